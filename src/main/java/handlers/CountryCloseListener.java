/*
 * Hides the country box of an Eslesme screen after starting its hide animation on it;
 * CountryTextListener shows the box again with the show animation.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Closes the country box.
 */
public final class CountryCloseListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public CountryCloseListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        eslesme.countryBox.startAnimation(eslesme.hideAnimation);
        eslesme.countryBox.setVisibility(View.GONE);
    }
}
