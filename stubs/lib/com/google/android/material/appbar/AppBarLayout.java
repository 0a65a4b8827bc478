/*
 * Stand-in for Material Components' AppBarLayout, which SmartRefreshLayout names in its
 * CoordinatorLayout support (DesignUtil): the JVM's verifier must find the class before any
 * SmartRefreshLayout can be attached, though that code acts only inside a CoordinatorLayout,
 * which the app never uses. Only the members SmartRefreshLayout names are here.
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
