/*
 * Stand-in for Material Components' AppBarLayout, which no registry here serves. SmartRefreshLayout
 * names it (with its offset listener) for its optional app-bar support; the JVM's verifier needs the
 * types to exist before any SmartRefreshLayout is attached. The app itself uses no app bar.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
