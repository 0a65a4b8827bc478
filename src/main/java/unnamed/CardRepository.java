/*
 * Sends a new card to the server through a CardApi obtained from the shared Retrofit wrapper and
 * reports the outcome to a ResultCallback. The request is registered with addSubscription from
 * BaseRepository, paired with a subscriber that forwards either the response data or the error
 * message.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.card.api.CardApi;
import org.yy.vip.card.api.bean.PreCard;

public class CardRepository extends BaseRepository {

    public CardApi cardApi;

    public CardRepository() {
        cardApi = ApiRetrofit.getInstance().getApi(CardApi.class);
    }

    /**
     * Overwrites any shopId already on the card with MAppliction.shopId before sending. With a null
     * callback both results are dropped.
     */
    public void createCard(PreCard card, ResultCallback callback) {
        card.shopId = MAppliction.shopId;
        addSubscription(cardApi.create(card), new BaseSubscriber<BaseResponse<PreCard>>() {
            @Override
            public void onSuccess(BaseResponse<PreCard> baseResponse) {
                if (callback != null) {
                    callback.onSuccess(baseResponse.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // The numeric error code is dropped; the caller receives only the message.
                    callback.onError(msg);
                }
            }
        });
    }
}
