/*
 * Picks women in the Eslesme gender picker: it selects the female button, clears the male one and
 * copies the female label into the gender text.
 */
package handlers;

import android.view.View;

import com.telderia.appdvlpm.Eslesme;

/**
 * Picks women in the gender picker and closes it.
 */
public final class FemaleButtonListener implements View.OnClickListener {
    public final Eslesme eslesme;

    public FemaleButtonListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onClick(View v) {
        // SearchRequest reads this selected state and sends K, so after this click only the female
        // button is selected.
        eslesme.femaleButton.setSelected(true);
        eslesme.maleButton.setSelected(false);
        eslesme.genderText.setText(eslesme.femaleButton.getText());
        // Closes the picker through the black area's own click handler instead of hiding the views
        // here.
        eslesme.blackArea.performClick();
    }
}
