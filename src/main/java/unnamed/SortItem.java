/*
 * A plain holder for a sort option's title, key and whether it is the one in use. All fields are
 * public and mutable.
 */
package unnamed;

/**
 * One entry of the member list's sort list; value is the service's sort key, null for the default.
 */
public class SortItem {
    public String title;
    public String value;
    public boolean selected;

    public SortItem(String title, String value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }
}
