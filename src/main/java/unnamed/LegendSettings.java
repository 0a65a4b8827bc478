/*
 * Legend layout options held in public fields, with defaults of top alignment, one row and one
 * column, no offset and no word wrap.
 */
package unnamed;

public class LegendSettings extends ChartComponent {
    public VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
    public int horizontalSpace;
    public int verticalSpace;
    public int maxRows = 1;
    public int maxColumns = 1;
    public float offset = 0;
    public boolean wordWrapEnabled = false;

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public float getOffset() {
        return offset;
    }

    public enum VerticalAlignment {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }

    public LegendSettings() {
        // The inherited spacing starts at 4dp, converted to pixels.
        spacing = DisplayUtils.dpToPixels(4f);
    }
}
