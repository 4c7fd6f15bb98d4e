/*
 * Handles the log-in button of Giris. Without the agreement button ticked, it only shows the
 * policy toast and sends nothing. Otherwise it shows the kalp view and adds a POST to the UyeGiris
 * endpoint to the screen's queue, carrying the trimmed mail and password. When the answer's durum
 * is 1, it stores the mail in preferences, opens MainActivity and finishes Giris. Any other answer
 * hides kalp and shows the failed log-in toast. Request errors are handed to an ErrorLogger.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Request;
import com.telderia.appdvlpm.ErrorLogger;
import com.telderia.appdvlpm.Giris;
import com.telderia.appdvlpm.MainActivity;
import com.telderia.appdvlpm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Log-in button: with the agreement ticked, sends mail and password to the service; on success
 * keeps the mail and opens the main screen, otherwise shows a toast.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final Giris giris;

    public LoginClickListener(Giris giris) {
        this.giris = giris;
    }

    @Override
    public final void onClick(View v) {
        if (!giris.rb.isChecked()) {
            Toast.makeText(giris, giris.getString(R.string.policy_title), Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed once here and captured by both the answer handler and getParams, so the mail
        // that is stored is exactly the mail that was sent.
        final String mail = giris.mail.getText().toString().trim();
        final String sifre = giris.sifre.getText().toString().trim();
        giris.kalp.setVisibility(View.VISIBLE);
        giris.queue.add(new w2.g_2(Request.Method.POST, "https://service.example/api.php?param=UyeGiris", response -> {
            giris.kalp.setVisibility(View.GONE);
            // optInt gives 0 when durum is missing or not a number, so such answers take the
            // failure branch.
            if (response.optInt("durum") == 1) {
                giris.pref.edit().putString("mail", mail).apply();
                giris.startActivity(new Intent(giris, MainActivity.class));
                // Finishing Giris keeps back from MainActivity from returning to the log-in form.
                giris.finish();
            } else {
                Toast.makeText(giris, giris.getString(R.string.giris_hatali), Toast.LENGTH_SHORT).show();
            }
        }, new ErrorLogger()) {
            @Override
            protected final Map<String, String> getParams() {
                // The two parameters are the trimmed values captured above, under the keys mail
                // and sifre.
                Map<String, String> params = new HashMap<>();
                params.put("mail", mail);
                params.put("sifre", sifre);
                return params;
            }
        });
    }
}
