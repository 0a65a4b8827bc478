/*
 * A titled row that shows a text and keeps a value picked alongside it. The constructor reads the
 * title and content from the choose styleable. setContent then updates the shown text, and
 * getValue returns whatever the int overload last stored.
 */
package org.yy.vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.yy.vip.R;

import unnamed.ChooseItemBinding;

public class ChooseItem extends FrameLayout {
    public ChooseItemBinding binding;
    public Object value;

    public ChooseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(R.layout.support_simple_spinner_dropdown_item, this);
        binding = ChooseItemBinding.bind(root.findViewById(R.id.rootView));

        // Index 0 is the title and index 1 the content; a missing attribute gives null, which the
        // TextViews show as empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.choose);
        String title = typedArray.getString(0);
        String content = typedArray.getString(1);
        typedArray.recycle();

        binding.title.setText(title);
        binding.content.setText(content);
    }

    public void setContent(int text, Object value) {
        binding.content.setText(text);
        this.value = value;
    }

    /**
     * Leaves value untouched, so getValue may still return a value from an earlier setContent(int,
     * Object).
     */
    public void setContent(String text) {
        binding.content.setText(text);
    }

    public Object getValue() {
        return value;
    }
}
