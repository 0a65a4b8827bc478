/*
 * Holds the about screen's views, looked up once by id on the inflated root. inflate builds the
 * binding, and getRoot returns the view for setContentView. A view missing from the layout leaves
 * its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.yy.vip.R;

/**
 * Views of the about screen (layout activity_about).
 */
public final class AboutBinding {
    public final View root, btnBack, btnPrivacy, btnProtocol;
    public final TextView tvVersion;

    public AboutBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btnBack);
        btnPrivacy = root.findViewById(R.id.btnPrivacy);
        btnProtocol = root.findViewById(R.id.btnProtocol);
        tvVersion = root.findViewById(R.id.tvVersion);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout parameters take effect only once it is
        // attached.
        return new AboutBinding(inflater.inflate(R.layout.activity_about, null));
    }

    public View getRoot() {
        return root;
    }
}
