/*
 * Opens the Kaydol sign-up screen from Giris. Giris is not finished, so going back from sign-up
 * returns to the log-in form.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.telderia.appdvlpm.Giris;
import com.telderia.appdvlpm.Kaydol;

/**
 * Opens the sign-up screen from the log-in screen.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final Giris giris;

    public RegisterClickListener(Giris giris) {
        this.giris = giris;
    }

    @Override
    public final void onClick(View v) {
        giris.startActivity(new Intent(giris, Kaydol.class));
    }
}
