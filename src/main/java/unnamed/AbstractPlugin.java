/*
 * Base plugin that reports itself as always enabled and does nothing on init; subclasses override
 * either method to change that.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractPlugin extends BasePlugin implements Plugin {

    public boolean isEnabled() {
        return true;
    }

    @Override
    public void init(Context context, PluginHost host) {

    }
}
