/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
 * a small working replacement written from the app's callers. A row of page titles over a
 * ViewPager, with a line under the current one; the titles and the line follow the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title is being left: leavePercent runs from 0 (still current) to 1 (left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title is being entered: enterPercent runs from 0 to 1 (current). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
