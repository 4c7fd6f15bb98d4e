/*
 * Hides both the gender picker and the black area of an Eslesme screen; the female and male button
 * listeners reach this close by clicking the black area.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Closes the gender picker and the black area.
 */
public final class BlackAreaListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public BlackAreaListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        eslesme.genderLayout.setVisibility(View.GONE);
        eslesme.blackArea.setVisibility(View.GONE);
    }
}
