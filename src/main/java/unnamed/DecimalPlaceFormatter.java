/*
 * Formats floats with grouping separators and a fixed number of decimal places, using a
 * DecimalFormat pattern built once in the constructor.
 */
package unnamed;

import java.text.DecimalFormat;

public class DecimalPlaceFormatter extends ChartValueFormatter {

    public DecimalFormat formatter;
    public int decimalPlaces;

    public DecimalPlaceFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();

        // Builds the fraction part. Example: 2 places gives ".00", so the pattern becomes
        // ###,###,###,##0.00. Zero or negative counts add no fraction.
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0)
                b.append(".");

            b.append("0");
        }

        String format = "###,###,###,##0" + b.toString();
        formatter = new DecimalFormat(format);
    }


    @Override
    public String formatValue(float value) {
        return formatter.format(value);
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }
}
