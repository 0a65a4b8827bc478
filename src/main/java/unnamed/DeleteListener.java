/*
 * Implemented by a screen to receive the item that a row wants removed.
 */
package unnamed;

/**
 * A row asks for its item to be deleted.
 */
public interface DeleteListener<T> {
    void onDelete(T item);
}
