/*
 * loadDetail chains two requests. It asks for the member detail first, and then, only if data came
 * back, requests the records with userId, 0 and RECENT. Both results arrive in one DetailResult
 * whose records list is never null. An error from either step reaches the callback as its message
 * only; the code is dropped. delete reports success with null.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.record.api.RecordApi;
import org.yy.vip.record.api.bean.Record;
import org.yy.vip.vip.api.VipApi;
import org.yy.vip.vip.api.bean.UserIdBody;
import org.yy.vip.vip.api.bean.VipDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * A member through vip/detail with their latest records through record/vip, and deleting the
 * member through vip/delete.
 */
public class VipDetailRepository extends BaseRepository {

    /** Records shown under a member's detail. */
    public static final int RECENT = 5;

    public void loadDetail(String userId, ResultCallback<DetailResult> callback) {
        UserIdBody body = new UserIdBody();
        body.userId = userId;
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).detail(body), new BaseSubscriber<BaseResponse<VipDetail>>() {
            @Override
            public void onSuccess(BaseResponse<VipDetail> response) {
                DetailResult result = new DetailResult();
                result.detail = response.data;
                result.records = new ArrayList<>();
                // With no detail, the callback succeeds with a null detail and empty records, and
                // no record request is made. Callers must check detail.
                if (result.detail == null) {
                    callback.onSuccess(result);
                    return;
                }
                // The record request starts only inside the detail's success, so it is sent only
                // after the member has been found.
                addSubscription(ApiRetrofit.getInstance().getApi(RecordApi.class).getVipRecords(userId, 0, RECENT),
                        new BaseSubscriber<BaseResponse<List<Record>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<Record>> records) {
                                // Null record data leaves the list empty rather than failing the
                                // load.
                                if (records.data != null) {
                                    result.records.addAll(records.data);
                                }
                                callback.onSuccess(result);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // A failed record request fails the whole load, so the detail
                                // already fetched is not delivered.
                                callback.onError(message);
                            }
                        });
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }

    public void delete(String userId, ResultCallback callback) {
        UserIdBody body = new UserIdBody();
        body.userId = userId;
        addSubscription(ApiRetrofit.getInstance().getApi(VipApi.class).delete(body), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The response body is ignored. null only signals that the delete succeeded.
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(message);
            }
        });
    }
}
