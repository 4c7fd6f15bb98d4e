package handlers;

import android.view.View;

import com.telderia.appdvlpm.MainActivity;

/**
 * Menu button that shows page 3 of the main pager.
 */
public final class MenuFiveListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuFiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.viewPager.setCurrentItem(3);
    }
}
