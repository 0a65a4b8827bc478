/*
 * Wraps the category endpoints of the remote API as asynchronous calls. Each call is registered
 * through addSubscription. Its result is reported to a ResultCallback as onSuccess or
 * onError(message).
 */
package unnamed;

import java.util.List;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.CategoryApi;
import org.yy.vip.service.api.bean.Category;

/**
 * 分类仓库<br/>
 *
 */
public class CategoryRepository extends BaseRepository {

    public CategoryApi categoryApi;

    public CategoryRepository() {
        // The API proxy is fetched once from the shared ApiRetrofit instance when the repository
        // is built.
        this.categoryApi = ApiRetrofit.getInstance().getApi(CategoryApi.class);
    }

    public void deleteCategory(String categoryId, final ResultCallback callback) {
        // The delete request body is a Category that carries only its _id.
        Category category = new Category();
        category._id = categoryId;
        // Errors pass only the message to the callback; the code is dropped.
        addSubscription(categoryApi.delete(category), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (callback != null) {
                    // Delete reports success with a null result. A null callback skips the report.
                    callback.onSuccess(null);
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

    /**
     * The request uses MAppliction.shopId as read at call time. Success hands response.data on unchanged,
     * possibly null, and errors pass only the message. A null callback is ignored.
     */
    public void loadCategories(ResultCallback callback) {
        addSubscription(categoryApi.list(MAppliction.shopId), new BaseSubscriber<BaseResponse<List<Category>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Category>> response) {
                if (callback != null) {
                    callback.onSuccess(response.data);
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
