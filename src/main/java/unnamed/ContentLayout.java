package unnamed;

/**
 * Adds the four content edge positions to ContentInsets.
 */
public interface ContentLayout extends ContentInsets {
    int getContentTop();
    int getContentBottom();
    int getContentLeft();
    int getContentRight();
}
