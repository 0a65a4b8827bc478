package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notify.api.NotifyApi;
import org.yy.vip.notify.api.bean.NotifyStatus;

//消息提醒
public class NotifyRepository extends BaseRepository {

    public NotifyApi notifyApi = ApiRetrofit.getInstance().getApi(NotifyApi.class);

    public void getNotifyStatus(final ResultCallback callback) {
        // MAppliction.shopId is read when the request is made. A null callback means the result is
        // dropped. onError passes on only the message, not the code.
        addSubscription(notifyApi.get(MAppliction.shopId), new BaseSubscriber<BaseResponse<NotifyStatus>>() {
            @Override
            public void onSuccess(BaseResponse<NotifyStatus> result) {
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
}
