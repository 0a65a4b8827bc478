/*
 * Two-way result interface that presenters forward network answers into.
 */
package unnamed;

/**
 * The answer of one request: the data on success, the service's or the network's message on failure.
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}
