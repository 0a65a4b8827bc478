/*
 * Two callbacks, select and cancel, each receiving a Glide LifecycleListener.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface SelectionListener {
    void onSelect(LifecycleListener listener);
    void onCancel(LifecycleListener listener);
}
