/*
 * Builds a PreCard holding only the card's id and the shop id from MAppliction and posts it
 * through cardApi.delete. forward hands the untyped answer to the callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.card.api.CardApi;
import org.yy.vip.card.api.bean.PreCard;

/**
 * Deletes a preset card through preCard/delete, which takes the card by its id and shop.
 */
public class DeleteCardPresenter extends BaseRepository {

    /**
     * The API proxy is made once per presenter and reused by every delete.
     */
    public CardApi cardApi = ApiRetrofit.getInstance().getApi(CardApi.class);

    public void deleteCard(String cardId, ResultCallback callback) {
        PreCard card = new PreCard();
        card._id = cardId;
        card.shopId = MAppliction.shopId;
        addSubscription(cardApi.delete(card), BaseSubscriber.forward(callback));
    }
}
