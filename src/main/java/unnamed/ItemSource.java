/*
 * Supplies a set of Item values to whoever asks.
 */
package unnamed;

import java.util.Set;

public interface ItemSource {
    Set<Item> getItems();
}
