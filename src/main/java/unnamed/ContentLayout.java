package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Adds the four content edge positions to IPagerTitleView.
 */
public interface ContentLayout extends IPagerTitleView {
    int getContentTop();
    int getContentBottom();
    int getContentLeft();
    int getContentRight();
}
