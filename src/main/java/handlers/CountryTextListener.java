/*
 * Shows the country box of an Eslesme screen and then starts the show animation on it, the
 * counterpart of CountryCloseListener.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Opens the country box.
 */
public final class CountryTextListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public CountryTextListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        // Made visible first, so the animation starts on a shown view.
        eslesme.countryBox.setVisibility(View.VISIBLE);
        eslesme.countryBox.startAnimation(eslesme.showAnimation);
    }
}
