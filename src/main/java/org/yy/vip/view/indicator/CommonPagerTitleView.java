/*
 * A pager title that, on top of the color blend from its base class, also scales its text size
 * between a normal and a selected value as the indicator moves.
 */
package org.yy.vip.view.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CommonPagerTitleView extends ColorTransitionPagerTitleView {
    public float normalTextSize;
    public float selectTextSize;

    public CommonPagerTitleView(Context context) {
        // With both sizes at 16 the interpolation below always yields 16, so only the color
        // changes.
        this(context, 16f, 16f);
    }

    public CommonPagerTitleView(Context context, float normal, float select) {
        super(context);
        normalTextSize = normal;
        selectTextSize = select;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear blend from normal to selected size; e.g. normal 14, selected 18 and enterPercent
        // 0.5 give 16.
        setTextSize(normalTextSize + enterPercent * (selectTextSize - normalTextSize));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter; e.g. 14/18 with leavePercent 0.25 gives 17, and leavePercent 1 lands
        // back on the normal size.
        setTextSize(selectTextSize - leavePercent * (selectTextSize - normalTextSize));
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
    }
}
