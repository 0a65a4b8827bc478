package unnamed;

import java.util.List;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.service.api.CategoryApi;
import org.yy.vip.service.api.bean.Category;

public class CategoryRepository2 extends BaseRepository {

    public CategoryApi api;

    public CategoryRepository2() {
        api = ApiRetrofit.getInstance().getApi(CategoryApi.class);
    }

    /**
     * The request uses MAppliction.shopId as read at call time. Success hands r.data on unchanged,
     * possibly null, and errors pass only the message. A null callback is ignored.
     */
    public void loadCategories(ResultCallback callback) {
        addSubscription(api.list(MAppliction.shopId), new BaseSubscriber<BaseResponse<List<Category>>>() {
            @Override
            public void onSuccess(BaseResponse<List<Category>> r) {
                if (callback != null) {
                    callback.onSuccess(r.data);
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
