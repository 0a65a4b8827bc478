/*
 * Sends a modified card to the card API for the current shop and relays the outcome to an optional
 * callback.
 */
package unnamed;

import org.yy.vip.base.MAppliction;
import org.yy.vip.base.api.ApiRetrofit;
import org.yy.vip.base.api.BaseRepository;
import org.yy.vip.base.api.BaseResponse;
import org.yy.vip.base.api.BaseSubscriber;
import org.yy.vip.card.api.CardApi;
import org.yy.vip.card.api.bean.PreCard;

public class CardModifyRepository extends BaseRepository {

    /**
     * Obtained from ApiRetrofit.getInstance() when the repository is created.
     */
    public CardApi cardApi = ApiRetrofit.getInstance().getApi(CardApi.class);

    public void modifyCard(PreCard card, ResultCallback callback) {
        // Overwrites any shopId the caller set with MAppliction.shopId, changing the passed card in
        // place before it is sent.
        card.shopId = MAppliction.shopId;
        addSubscription(cardApi.modify(card), new BaseSubscriber<BaseResponse<PreCard>>() {
            @Override
            public void onSuccess(BaseResponse<PreCard> response) {
                if (callback != null) callback.onSuccess(response.data);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message reaches the callback; the numeric code is dropped, and a null
                // callback ignores both success and error.
                if (callback != null) callback.onError(msg);
            }
        });
    }
}
