/*
 * Hides the Eslesme modal on a click without searching again, unlike ModalButtonListener, which
 * also restarts the search.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Closes the modal.
 */
public final class ModalContentListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public ModalContentListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        eslesme.modalContent.setVisibility(View.GONE);
    }
}
