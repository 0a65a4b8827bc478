/*
 * The replacement service's preset card endpoints (see ShopService): the cards each shop offers
 * (Store.ShopData.preCards), newest first.
 */
package service;

import org.yy.vip.card.api.bean.PreCard;

import java.util.ArrayList;
import java.util.List;

public class CardEndpoints {

    public static void register(ShopService service) {
        service.secured("preCard/list", call -> {
            Store.ShopData shop = call.ownShop(call.param("shopId"));
            synchronized (shop.preCards) {
                return new ArrayList<>(shop.preCards);
            }
        });
        service.secured("preCard/create", call -> {
            PreCard card = call.body(PreCard.class);
            card._id = service.store.newId();
            card.shopId = call.shop().shopId;
            synchronized (call.shop().preCards) {
                call.shop().preCards.add(0, card);
            }
            return card;
        });
        service.secured("preCard/update", call -> {
            PreCard card = call.body(PreCard.class);
            card.shopId = call.shop().shopId;
            List<PreCard> cards = call.shop().preCards;
            synchronized (cards) {
                cards.set(indexOf(cards, card._id), card);
            }
            return card;
        });
        service.secured("preCard/delete", call -> {
            List<PreCard> cards = call.shop().preCards;
            synchronized (cards) {
                return cards.remove(indexOf(cards, call.param("_id")));
            }
        });
    }

    /** Where the shop keeps the card with this id; a card of another shop is not found. */
    static int indexOf(List<PreCard> cards, String id) {
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i)._id.equals(id)) {
                return i;
            }
        }
        throw new ShopService.Failure(404, "该预设卡不存在");
    }
}
