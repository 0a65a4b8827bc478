/*
 * Formats dates in Locale.CHINA, building a new SimpleDateFormat per call, so no formatter
 * instance, which is not thread-safe, is shared.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today as "/M/d", the end of a birthday kept as "y/M/d". */
    public static String today() {
        return format(new Date(), "/M/d");
    }
}
