/*
 * A labeled option whose icon switches among three looks: normal, highlighted and expanded. The
 * label text comes from the option styleable. Each state method sets the text's selected flag,
 * swaps the icon drawable and records whether the option is expanded.
 */
package org.yy.vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.yy.vip.R;

public class OptionView extends LinearLayout {

    public ImageView iconView;
    public TextView textView;
    public boolean expand = false;

    public OptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_option, this);

        iconView = findViewById(R.id.icon);
        textView = findViewById(R.id.text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, org.yy.vip.R.styleable.option);
        String text = typedArray.getString(0);
        typedArray.recycle();

        textView.setText(text);
    }

    public void highlight() {
        textView.setSelected(true);
        iconView.setImageResource(R.drawable.option_highlight);
        expand = false;
    }

    public void normal() {
        textView.setSelected(false);
        iconView.setImageResource(R.drawable.option_normal);
        expand = false;
    }

    /**
     * Highlighted and expanded both select the text, so isExpand is what tells them apart; only
     * this method sets expand to true.
     */
    public void expand() {
        textView.setSelected(true);
        iconView.setImageResource(R.drawable.option_expand);
        expand = true;
    }

    public boolean isExpand() {
        return expand;
    }
}
