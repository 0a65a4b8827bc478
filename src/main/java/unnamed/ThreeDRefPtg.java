/*
 * Formula token for a cell reference on another sheet, holding an extern-sheet index plus the row
 * and column coordinates. The constructor reads the index as a short and then the coordinates,
 * which is the order serialize writes them after the token byte. Formula text needs a workbook to
 * resolve the sheet name; the form without a workbook throws.
 */
package unnamed;

public final class ThreeDRefPtg extends RefPtgBase implements FormulaToken {
    public int field_1_index_extern_sheet;

    public ThreeDRefPtg(BinaryInput in) {
        // Read order has to match serialize: sheet index first, then the coordinates.
        this.field_1_index_extern_sheet = in.readShort();
        readCoordinates(in);
    }

    @Override
    public int getSize() {
        // Fixed total of 7 bytes: one token byte and two for the sheet index, which leaves four
        // for the coordinates.
        return 7;
    }

    @Override
    public void serialize(BinaryOutput out) {
        // The token byte is the ptg class value plus 58.
        out.writeByte(getPtgClass() + 58);
        out.writeShort(getSheetIndex());
        writeCoordinates(out);
    }

    @Override
    public String toFormulaString() {
        throw new RuntimeException("3D references need a workbook to determine formula text");
    }

    public int getSheetIndex() {
        return this.field_1_index_extern_sheet;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(ThreeDRefPtg.class.getName());
        sb.append(" [");
        sb.append("sheetIx=");
        sb.append(getSheetIndex());
        sb.append(" ! ");
        sb.append(formatReferenceAsString());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public String toFormulaString(FormulaWorkbook book) {
        // Prepends the sheet name, resolved from the workbook by extern-sheet index, to the
        // reference text.
        return ExternSheetNameResolver.prependSheetName(book, this.field_1_index_extern_sheet, formatReferenceAsString());
    }
}
