package unnamed;

/**
 * One value handed back: a chosen row, a confirmed dialog, an entered text.
 */
public interface Callback2<T> {
    void onResult(T data);
}
