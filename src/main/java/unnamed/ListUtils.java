/*
 * Converts lists to and from JSON with one shared Gson, and turns any object into text for the
 * log.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers for lists kept as text, and a readable form of any object for the log.
 */
public class ListUtils {

    public static final Gson GSON = new Gson();

    public static String toJson(List<?> list) {
        return GSON.toJson(list);
    }

    /** The list kept as JSON text; empty for empty text. */
    public static <T> List<T> parseList(String json, Class<T> type) {
        // Null text, empty text and the JSON literal null all end as a new empty ArrayList, so
        // callers such as LoginPresenter.handleConfig can add and remove entries without a null
        // check.
        List<T> list = json == null || json.isEmpty() ? null
                : GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static String describe(Object o) {
        return String.valueOf(o);
    }
}
