/*
 * Asks the card API for the preset cards of the shop that is logged in at call time. The list or
 * the error message goes to the callback, and the request is registered through addSubscription.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.card.api.CardApi;
import org.yy.vip.card.api.bean.PreCard;

import java.util.List;

/**
 * Fetches the shop's preset cards from preCard/list.
 */
public class PreCardPresenter extends BaseRepository {

    public CardApi cardApi = ApiRetrofit.getInstance().getApi(CardApi.class);

    public void fetchPreCards(ResultCallback<List<PreCard>> callback) {
        addSubscription(cardApi.list(MAppliction.shopId), BaseSubscriber.forward(callback));
    }
}
