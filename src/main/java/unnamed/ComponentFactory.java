/*
 * Creates a Component from a Context and a Component.Listener; implementations choose how.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    Component create(Context context, Component.Listener listener);
}
