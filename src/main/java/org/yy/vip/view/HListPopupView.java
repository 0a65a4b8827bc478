/*
 * A popup body that holds a four-column grid list and a dismiss callback. The constructor inflates
 * the layout in init, then attaches the caller's adapter and listener. Item selection is left to
 * the adapter; the listener only receives onDismiss.
 */
package org.yy.vip.view;

import org.yy.vip.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HListPopupView extends LinearLayout {

    public OnItemSelectListener itemSelectListener;
    public RecyclerView recyclerView;

    public HListPopupView(Context context, RecyclerView.Adapter adapter, OnItemSelectListener selectListener) {
        super(context);
        // init must run first because it creates recyclerView, which the next line uses.
        init();

        recyclerView.setAdapter(adapter);
        itemSelectListener = selectListener;
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(2131361954, this, false);
        // Both click handlers read itemSelectListener at click time, so assigning it after init
        // still works. A tap on the inflated root or on btnCancel dismisses the popup.
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) itemSelectListener.onDismiss();
            }
        });
        v.findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) itemSelectListener.onDismiss();
            }
        });

        this.addView(v);

        recyclerView = v.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(manager);
    }

    public interface OnItemSelectListener {
        void onDismiss();
    }

}
