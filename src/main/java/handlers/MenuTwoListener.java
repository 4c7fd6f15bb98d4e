package handlers;

import android.view.View;

import com.telderia.appdvlpm.MainActivity;

/**
 * Menu button that shows page 1 of the main pager.
 */
public final class MenuTwoListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
    }
}
