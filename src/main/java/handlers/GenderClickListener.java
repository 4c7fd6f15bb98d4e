/*
 * Opens the gender picker of an Eslesme screen by showing the black area and the picker, then
 * animating the picker in; BlackAreaListener hides both again.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Opens the gender picker over the black area.
 */
public final class GenderClickListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public GenderClickListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        eslesme.blackArea.setVisibility(View.VISIBLE);
        eslesme.genderLayout.setVisibility(View.VISIBLE);
        eslesme.genderLayout.startAnimation(eslesme.showAnimation);
    }
}
