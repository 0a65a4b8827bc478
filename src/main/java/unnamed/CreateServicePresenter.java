/*
 * Copies the form's strings into a ServiceBody, together with the shop id from MAppliction, and
 * posts it through ServiceApi.create. BaseSubscriber.forward then passes the created ServiceItem,
 * or the failure, to the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.ServiceApi;
import org.yy.vip.service.api.bean.ServiceBody;
import org.yy.vip.service.api.bean.ServiceItem;

/**
 * Creates a service in a category of the logged-in shop.
 */
public class CreateServicePresenter extends BaseRepository {

    public void createService(String name, String value, String percentage, String categoryId, String desc,
                              final ResultCallback<ServiceItem> callback) {
        ServiceBody body = new ServiceBody();
        body.shopId = MAppliction.shopId;
        body.categoryId = categoryId;
        body.name = name;
        // Value and percentage stay strings as typed; no parsing or range check happens here, so
        // the server receives the raw text.
        body.value = value;
        body.percentage = percentage;
        body.description = desc;
        addSubscription(ApiRetrofit.getInstance().getApi(ServiceApi.class).create(body),
                BaseSubscriber.forward(callback));
    }
}
