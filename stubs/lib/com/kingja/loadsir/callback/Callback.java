/*
 * Stand-in for LoadSir's Callback (com.kingja.loadsir), which no registry here serves: a small
 * working replacement written from the app's callers. A callback names the layout that a LoadService
 * swaps in for its target while in that state.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout shown while this callback is the current one. */
    protected abstract int onCreateView();

    /** Called once the layout is inflated, so a callback can fill its views. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Whether a tap on this callback's view asks for a reload. */
    public boolean reloadOnClick() {
        return false;
    }

    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        onViewCreate(context, view);
        return view;
    }
}
