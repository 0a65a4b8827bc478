/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir), which no registry here serves: a small
 * working replacement written from the app's callers. It puts a frame where the target was and shows
 * either the target (success) or the layout of one callback.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Map<Class<?>, View> views = new HashMap<>();
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadService(Object target, List<Callback> callbacks, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener listener) {
        this.callbacks = callbacks;
        this.listener = listener;
        if (target instanceof Activity) {
            ViewGroup parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else {
            content = (View) target;
        }
        Context context = content.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        // getCurrentCallback gives null after this in this stub, unlike LoadSir, whose showSuccess
        // makes the current callback SuccessCallback.class.
        current = null;
        for (View view : views.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        View shown = null;
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                shown = views.get(callbackClass);
                if (shown == null) {
                    shown = callback.createView(loadLayout.getContext());
                    // In this stub a tap reloads only when the callback's reloadOnClick returns
                    // true, unlike LoadSir, which reloads on a tap unless the callback's
                    // onReloadEvent returns true.
                    if (callback.reloadOnClick() && listener != null) {
                        shown.setOnClickListener(v -> listener.onReload(v));
                    }
                    views.put(callbackClass, shown);
                    loadLayout.addView(shown);
                }
            }
        }
        if (shown == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered");
        }
        current = callbackClass;
        content.setVisibility(View.INVISIBLE);
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
