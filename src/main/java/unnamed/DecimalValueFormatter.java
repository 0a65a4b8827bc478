/*
 * Turns a float into text with a java.text.DecimalFormat whose pattern setDecimalDigits rebuilds;
 * formatValue only reads whatever formatter is current.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Formats values with grouping and a fixed number of decimal digits.
 */
public class DecimalValueFormatter extends ChartValueFormatter {

    public DecimalFormat formatter;

    public DecimalValueFormatter(int digits) {
        setDecimalDigits(digits);
    }

    /**
     * The point goes in only before the first zero, so 2 digits gives ###,###,###,##0.00 and 0 or
     * a negative count gives a whole-number pattern with no point.
     */
    public void setDecimalDigits(int digits) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String formatValue(float value) {
        return formatter.format(value);
    }
}
