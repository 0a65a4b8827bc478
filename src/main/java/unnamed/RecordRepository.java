/*
 * Wraps the record API's delete and detail calls and registers each request with addSubscription
 * from BaseRepository. Results go back through a ResultCallback.
 */
package unnamed;

import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.base.api.bean.ID;
import org.yy.vip.record.api.RecordApi;
import org.yy.vip.record.api.bean.Record;

public class RecordRepository extends BaseRepository {

    public RecordApi recordApi = ApiRetrofit.getInstance().getApi(RecordApi.class);

    /**
     * The id is sent inside an ID body. A null callback drops the outcome, and on failure only the
     * message reaches the callback, not the code.
     */
    public void deleteRecord(String id, final ResultCallback callback) {
        addSubscription(recordApi.delete(new ID(id)), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                if (callback != null) {
                    callback.onSuccess(result.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }

    /** One record, read for its detail screen. */
    public void loadDetail(String id, final ResultCallback<Record> callback) {
        // Callback handling here is left entirely to BaseSubscriber.forward instead of the
        // hand-written subscriber used for deletion.
        addSubscription(recordApi.detail(id), BaseSubscriber.forward(callback));
    }
}
