/*
 * Handles the UyeKaydet answer for Kaydol. It always hides kalp first. When durum is 1, it stores
 * the trimmed mail in preferences, opens MainActivity and finishes the sign-up screen. Any other
 * answer shows the mail-already-registered toast.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.telderia.appdvlpm.Kaydol;
import com.telderia.appdvlpm.MainActivity;
import com.telderia.appdvlpm.R;

import org.json.JSONObject;

/**
 * Acts on the sign-up answer: accepted keeps the mail and opens the main screen; refused shows a
 * toast.
 */
public final class RegisterSuccessListener implements Response.Listener<JSONObject> {
    public final Kaydol kaydol;

    public RegisterSuccessListener(Kaydol kaydol) {
        this.kaydol = kaydol;
    }

    @Override
    public final void onResponse(JSONObject response) {
        kaydol.kalp.setVisibility(View.GONE);
        // optInt gives 0 for a missing or non-numeric durum, which lands in the refusal branch.
        if (response.optInt("durum") == 1) {
            // The mail is read from the field again and trimmed as RegisterRequest does, so it
            // equals the value that was sent unless the field changed in the meantime.
            kaydol.pref.edit().putString("mail", kaydol.mail.getText().toString().trim()).apply();
            kaydol.startActivity(new Intent(kaydol, MainActivity.class));
            kaydol.finish();
        } else {
            Toast.makeText(kaydol, kaydol.getString(R.string.mail_kayitli), Toast.LENGTH_SHORT).show();
        }
    }
}
