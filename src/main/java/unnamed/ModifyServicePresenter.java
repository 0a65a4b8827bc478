/*
 * Copies the given fields into a ServiceBody for the current shop and sends it, passing the
 * outcome to the callback through BaseSubscriber.forward.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.ServiceApi;
import org.yy.vip.service.api.bean.ServiceBody;

/**
 * Saves a changed service; the answer carries no data.
 */
public class ModifyServicePresenter extends BaseRepository {

    public void modifyService(String name, String value, String percentage, String categoryId, String id,
                              String desc, final ResultCallback callback) {
        ServiceBody body = new ServiceBody();
        // shopId is read when the call is made; _id names the service being changed.
        body.shopId = MAppliction.shopId;
        body._id = id;
        body.categoryId = categoryId;
        body.name = name;
        // value and percentage are sent as text without parsing, so the caller must check them.
        body.value = value;
        body.percentage = percentage;
        body.description = desc;
        addSubscription(ApiRetrofit.getInstance().getApi(ServiceApi.class).modify(body),
                BaseSubscriber.forward(callback));
    }
}
