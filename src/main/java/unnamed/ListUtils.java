package unnamed;

import com.google.gson.Gson;

/**
 * Gson helpers for lists kept as text, and a readable form of any object for the log.
 */
public class ListUtils {

    public static final Gson GSON = new Gson();

    public static String describe(Object o) {
        return String.valueOf(o);
    }
}
