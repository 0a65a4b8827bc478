/*
 * Keeps a MagicIndicator in step with a ViewPager by forwarding each of the pager's three
 * page-change callbacks to the indicator's method of the same name, with the same arguments.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerIndicatorBinder {

    /**
     * Adds a listener rather than replacing one, so calling this twice for the same pager forwards
     * each event twice.
     */
    public static void bindIndicator(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

}
