package unnamed;

import org.apache.poi.ss.formula.SheetNameFormatter;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.poi.ss.util.CellReference;

/**
 * A cell rectangle with inclusive 0-based bounds. The constructor rejects inverted bounds, so
 * every instance has firstRow <= lastRow and firstCol <= lastCol.
 */
public class CellRange extends CellRangeAddressBase {


    /**
     * @param firstRow - first row index (0-based)
     * @param lastRow - last row index (0-based)
     * @param firstCol - first column index (0-based)
     * @param lastCol - last column index (0-based)
     */
    public CellRange(int firstRow, int lastRow, int firstCol, int lastCol) {
        // The bounds are checked only after the super constructor has stored them. An inverted
        // range is thrown away and never returned.
        super(firstRow, lastRow, firstCol, lastCol);

        if (lastRow < firstRow|| lastCol < firstCol) {
            throw new IllegalArgumentException("lastRow < firstRow || lastCol < firstCol");
        }
    }



    /**
     * Writes four 16-bit values in a fixed order: first row, last row, first column, last column.
     * A reader must consume them in the same order.
     */
    public void writeTo(DataWriter out) {
        out.writeShort(getFirstRow());
        out.writeShort(getLastRow());
        out.writeShort(getFirstColumn());
        out.writeShort(getLastColumn());
    }

    /**
     * Simple copy (no cloning)
     */
    public CellRange copy() {
        return new CellRange(getFirstRow(), getLastRow(), getFirstColumn(), getLastColumn());
    }
    /**
     * Same as formatRange with no sheet prefix and relative references, e.g. "A1" or "A1:Z5".
     */
    public String toRangeString() {
        return formatRange(null, false);
    }
    /**
     * Formats and returns the range as a range label using the specified sheet name.
     *
     * <p>If the range has only one cell, then a single simple reference will be returned. E.g. 'A1'</p>
     *
     * <p>If the range covers more than one cell then a range of this format will be returned
     * E.g. 'A1:Z5' (For a sheet name parameter of <code>null</code>)
     *
     * @param sheetName the name of the sheet to use, or <code>null</code> if no sheet name is
     *                  required (e.g. to format a local sheet range)
     */
    public String formatRange(String sheetName, boolean useAbsolute) {
        StringBuffer sb = new StringBuffer();
        if (sheetName != null) {
            sb.append(SheetNameFormatter.format(sheetName));
            sb.append("!");
        }
        CellReference refFirst = new CellReference(getFirstRow(), getFirstColumn(), useAbsolute, useAbsolute);
        CellReference refLast = new CellReference(getLastRow(), getLastColumn(), useAbsolute, useAbsolute);

        sb.append(refFirst.formatAsString());
        // An entire row or column keeps the ':' part even when both corner references format the
        // same.
        if (!refFirst.equals(refLast) || isFullRowRange() || isFullColumnRange()) {
            sb.append(':');
            sb.append(refLast.formatAsString());
        }

        return sb.toString();
    }

    /**
     * Converts a byte count to a bit count, e.g. 3 -> 24. This can overflow for i above
     * Integer.MAX_VALUE / 8.
     */
    public static int toBitOffset(int i){
        return i * 8;
    }
}
