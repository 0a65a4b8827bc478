/*
 * The builder collects a layout id, a width, a height and click listeners keyed by view id. build
 * inflates the layout, attaches each listener to its view, then sizes the window. Positive sizes
 * count as dp and are converted to pixels. Zero or negative values pass through unchanged, which
 * is how WRAP_CONTENT and MATCH_PARENT work.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog made from any layout, with click listeners on the layout's views; the width is given
 * in dp, the height in dp or as a LayoutParams constant.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        /**
         * Both sizes default to WRAP_CONTENT; the layout defaults to 0, so setLayout must be
         * called before build.
         */
        private int layout, width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addViewClickListener(int id, View.OnClickListener listener) {
            // A second listener for the same id replaces the first.
            listeners.put(id, listener);
            return this;
        }

        public CustomDialog build() {
            CustomDialog dialog = new CustomDialog(context);
            View root = LayoutInflater.from(context).inflate(layout, null);
            for (int i = 0; i < listeners.size(); i++) {
                // Throws NullPointerException when a registered id is not in the layout.
                root.findViewById(listeners.keyAt(i)).setOnClickListener(listeners.valueAt(i));
            }
            dialog.setContentView(root);
            // For example, a width of 300 becomes dpToPx(300) pixels, MATCH_PARENT (-1) is passed
            // unchanged, and 0 also passes unchanged as zero pixels.
            dialog.getWindow().setLayout(width > 0 ? ResourceUtils.dpToPx(width) : width,
                    height > 0 ? ResourceUtils.dpToPx(height) : height);
            return dialog;
        }
    }
}
