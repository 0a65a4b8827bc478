/*
 * Holds one precompiled pattern for eleven consecutive ASCII digits.
 */
package unnamed;

import java.util.regex.Pattern;

public class PhoneNumberPattern {
    public static final Pattern phonePattern = Pattern.compile("\\d{11}", Pattern.CASE_INSENSITIVE);
}
