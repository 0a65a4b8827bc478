/*
 * Makes one NotificationApi.get call per load for the current MAppliction.shopId and hands the
 * list, or the error, to the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.notification.api.NotificationApi;
import org.yy.vip.notification.api.bean.NotificationInfo;

import java.util.List;

/**
 * Loads the logged-in shop's notices, newest first.
 */
public class NotificationLoader extends BaseRepository {

    public void load(ResultCallback<List<NotificationInfo>> callback) {
        // The API is asked from ApiRetrofit anew on each call.
        addSubscription(ApiRetrofit.getInstance().getApi(NotificationApi.class).get(MAppliction.shopId),
                BaseSubscriber.forward(callback));
    }
}
