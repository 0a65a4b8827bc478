/*
 * Holds one list entry: a title, an optional Card and three flags, all false until assigned.
 */
package unnamed;

import org.yy.vip.vip.api.bean.Card;

public class CardItem {
    public String title;
    public Card card;

    /**
     * 是否选中
     * */
    public boolean selected = false;

    /**
     * 是否过期
     * */
    public boolean expired = false;

    /**
     * 是否可用
     * */
    public boolean enabled;

    public CardItem(String title, Card card) {
        this.title = title;
        this.card = card;
    }

    /**
     * Leaves card null; the other constructor leaves enabled false.
     */
    public CardItem(String title, boolean enabled) {
        this.title = title;
        this.enabled = enabled;
    }
}
