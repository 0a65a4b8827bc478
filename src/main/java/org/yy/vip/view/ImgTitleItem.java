/*
 * A view showing an image and a title, both taken from the img_title styleable attributes when it
 * is built from XML.
 */
package org.yy.vip.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.yy.vip.R;

import unnamed.ImgTitleItemBinding;

public class ImgTitleItem extends FrameLayout {
    public ImgTitleItemBinding binding;

    public ImgTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = LayoutInflater.from(context).inflate(2131361951, this);
        binding = ImgTitleItemBinding.bind(root.findViewById(R.id.rootView));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.img_title);
        // -1 marks a missing image attribute; only a real resource id is applied as the image's
        // background.
        int imgId = typedArray.getResourceId(0, -1);
        String title = typedArray.getString(1);
        typedArray.recycle();

        binding.title.setText(title);
        if (imgId != -1) binding.image.setBackgroundResource(imgId);
    }
}
