/*
 * Lets greenDAO store a member's card list as one JSON string and rebuild it through ListUtils
 * when a row is read.
 */
package unnamed;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.yy.vip.vip.api.bean.Card;

import java.util.List;

/**
 * A member's cards in one TEXT column, as JSON.
 */
public class CardsConverter implements PropertyConverter<List<Card>, String> {

    @Override
    public List<Card> convertToEntityProperty(String databaseValue) {
        return ListUtils.parseList(databaseValue, Card.class);
    }

    @Override
    public String convertToDatabaseValue(List<Card> entityProperty) {
        // A null list is stored as SQL NULL rather than as a JSON text.
        return entityProperty == null ? null : ListUtils.toJson(entityProperty);
    }
}
