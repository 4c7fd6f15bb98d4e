/*
 * Opens the Eslesme match search screen from MainActivity on a click. MainActivity is not
 * finished, so back from the match screen returns to it.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.telderia.appdvlpm.Eslesme;
import com.telderia.appdvlpm.MainActivity;

/**
 * Match button: opens the match search screen.
 */
public final class MatchButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public MatchButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, Eslesme.class));
    }
}
