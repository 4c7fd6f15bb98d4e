/*
 * Keeps the MainActivity menu buttons in step with the pager. Each time a page is selected, its
 * button is selected and the other three are cleared.
 */
package handlers;

import androidx.viewpager.widget.ViewPager;

import com.telderia.appdvlpm.MainActivity;

/**
 * Marks the menu button of the page shown.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Position 2 maps to menu4 and position 3 to menu5, as in MenuFourListener and
        // MenuFiveListener; menu3 is not used here. A position above 3 clears all four buttons.
        activity.menu1.setSelected(position == 0);
        activity.menu2.setSelected(position == 1);
        activity.menu4.setSelected(position == 2);
        activity.menu5.setSelected(position == 3);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
