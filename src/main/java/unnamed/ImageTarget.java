/*
 * Declares what an image load target must support: showing a placeholder, fallback, error or final
 * resource, registering and removing size callbacks, holding its current Glide `Request`, and
 * receiving lifecycle events through `LifecycleListener`.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends LifecycleListener{
    public void showPlaceholder(Drawable placeholder);

    public void showFallback(Drawable fallback);

    public void showError(Drawable errorDrawable);

    public void showResource(R resource, Transition<? super R> transition);

    public void addSizeCallback(SizeReadyCallback cb);

    public void removeSizeCallback(SizeReadyCallback cb);

    public Request getRequest();

    public void setRequest(Request request);
}
