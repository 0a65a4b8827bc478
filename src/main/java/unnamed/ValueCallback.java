/*
 * A single-method interface, so a lambda can receive the one value.
 */
package unnamed;

/**
 * One value handed back: a chosen row, a confirmed dialog, an entered text.
 */
public interface ValueCallback<T> {
    void onResult(T data);
}
