/*
 * Sends a Category holding the id to change, the new name and the shop id to CategoryApi.modify.
 * BaseSubscriber.forward passes the outcome to a raw ResultCallback, so the caller gets no typed
 * value.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.CategoryApi;
import org.yy.vip.service.api.bean.Category;

/**
 * Renames a category; the answer carries no data.
 */
public class CategoryUpdatePresenter extends BaseRepository {

    public void updateCategory(String name, String categoryId, final ResultCallback callback) {
        Category category = new Category();
        // The id selects the record to change, and the shop id from MAppliction ties the request
        // to the logged-in shop.
        category._id = categoryId;
        category.name = name;
        category.shopId = MAppliction.shopId;
        addSubscription(ApiRetrofit.getInstance().getApi(CategoryApi.class).modify(category),
                BaseSubscriber.forward(callback));
    }
}
