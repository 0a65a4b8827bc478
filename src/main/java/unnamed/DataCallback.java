/*
 * Callback contract: report a loaded result or a failure, and supply a payload.
 */
package unnamed;

public interface DataCallback {

    void onLoaded(LoadResult result);

    void onFailed(Resource<?> resource, DataSource source, boolean isEmpty);

    Object getPayload();
}
