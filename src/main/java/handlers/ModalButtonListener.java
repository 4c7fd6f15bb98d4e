/*
 * Hides the Eslesme modal and starts a new search at once through Eslesme.startSearch, which lets
 * a no-match modal retry.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Closes the modal and searches again.
 */
public final class ModalButtonListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public ModalButtonListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        eslesme.modalContent.setVisibility(View.GONE);
        Eslesme.startSearch(eslesme);
    }
}
