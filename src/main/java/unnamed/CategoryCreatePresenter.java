/*
 * Builds a Category holding only the name and the shop id from MAppliction. It posts the Category
 * through CategoryApi.create and registers the call on this repository. BaseSubscriber.forward
 * then passes the server's answer to the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.CategoryApi;
import org.yy.vip.service.api.bean.Category;

/**
 * Creates a category in the logged-in shop and hands back the stored one.
 */
public class CategoryCreatePresenter extends BaseRepository {

    public void createCategory(String name, final ResultCallback<Category> callback) {
        Category category = new Category();
        category.name = name;
        category.shopId = MAppliction.shopId;
        addSubscription(ApiRetrofit.getInstance().getApi(CategoryApi.class).create(category),
                BaseSubscriber.forward(callback));
    }
}
