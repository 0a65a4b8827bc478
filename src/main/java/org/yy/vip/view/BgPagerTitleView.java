/*
 * A pager tab title whose text and background colors blend between normal and selected values as
 * the pager scrolls. The constructor adds one centered TextView that fills the layout. onEnter and
 * onLeave recompute both colors from the scroll fraction, while onSelected and onDeselected do
 * nothing, so the colors come only from these scroll callbacks. The four color setters have to be
 * called before scrolling starts, because the fields default to 0, which is a fully transparent
 * color.
 */
package org.yy.vip.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.ColorUtils;

public class BgPagerTitleView extends LinearLayout implements IPagerTitleView {

    public TextView textView;
    public int mNormalColor, mSelectedColor;
    public int mNormalBgColor, mSelectedBgColor;

    public BgPagerTitleView(Context context) {
        super(context);
        textView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(textView, params);
        textView.setGravity(Gravity.CENTER);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /**
     * The fraction is passed first and the normal color comes before the selected one. This is the
     * reverse of onLeave, so a rising enterPercent here moves toward the selected colors.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        int color = ColorUtils.interpolateColor(enterPercent, mNormalColor, mSelectedColor);
        textView.setTextColor(color);

        // The background goes on the TextView, not on this layout, and it covers the whole tab
        // because the TextView fills the layout.
        int backgroundColor = ColorUtils.interpolateColor(enterPercent, mNormalBgColor, mSelectedBgColor);
        textView.setBackgroundColor(backgroundColor);

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        int color = ColorUtils.interpolateColor(leavePercent, mSelectedColor, mNormalColor);
        textView.setTextColor(color);

        int backgroundColor = ColorUtils.interpolateColor(leavePercent, mSelectedBgColor, mNormalBgColor);
        textView.setBackgroundColor(backgroundColor);
    }

    // set begin ==============================================================
    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public void setNormalBgColor(int mNormalBgColor) {
        this.mNormalBgColor = mNormalBgColor;
    }

    public void setSelectedBgColor(int mSelectedBgColor) {
        this.mSelectedBgColor = mSelectedBgColor;
    }
    // set end ================================================================

    // set begin ==============================================================
    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }
    // set end ================================================================
}
