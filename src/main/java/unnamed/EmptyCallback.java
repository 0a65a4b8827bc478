/*
 * Supplies the LoadSir layout for an empty list and, once the view is inflated, fills the title
 * and message views with the texts set through the Builder. A text left unset keeps whatever the
 * layout already shows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;

import org.yy.vip.R;

/**
 * The state shown when there is nothing to list; the Builder gives it its own title and message.
 */
public class EmptyCallback extends Callback {

    public String title, message;

    @Override
    protected int onCreateView() {
        return R.layout.callback_empty;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        // Null and empty strings both count as unset here, since TextUtils.isEmpty treats them
        // alike.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.empty_title)).setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) view.findViewById(R.id.empty_message)).setText(message);
        }
    }

    public static class Builder {
        /**
         * Each Builder wraps one instance, so build returns the same object every time and a
         * setter called after build still changes it.
         */
        private final EmptyCallback callback = new EmptyCallback();

        public Builder setTitle(String title) {
            callback.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            callback.message = message;
            return this;
        }

        public EmptyCallback build() {
            return callback;
        }
    }
}
