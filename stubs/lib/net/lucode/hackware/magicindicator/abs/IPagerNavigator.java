/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
 * a small working replacement written from the app's callers. A row of page titles over a
 * ViewPager, with a line under the current one; the titles and the line follow the pager.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * Unlike the library's interface, this declares no notifyDataSetChanged or attach and detach
 * callbacks.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
