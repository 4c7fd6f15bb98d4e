/*
 * Picks men in the Eslesme gender picker: it selects the male button, clears the female one and
 * copies the male label into the gender text.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Picks men in the gender picker and closes it.
 */
public final class MaleButtonListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public MaleButtonListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        // SearchRequest reads this selected state and sends E, so after this click only the male
        // button is selected.
        eslesme.maleButton.setSelected(true);
        eslesme.femaleButton.setSelected(false);
        eslesme.genderText.setText(eslesme.maleButton.getText());
        // Closes the picker through the black area's own click handler instead of hiding the views
        // here.
        eslesme.blackArea.performClick();
    }
}
