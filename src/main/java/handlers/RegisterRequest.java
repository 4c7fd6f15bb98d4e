/*
 * A POST to the UyeKaydet endpoint that reads its parameters from the Kaydol form when getParams
 * is called, not when the request is built. The answer goes to RegisterSuccessListener and errors
 * go to the ErrorLogger.
 */
package handlers;

import com.android.volley.Request;
import com.telderia.appdvlpm.ErrorLogger;
import com.telderia.appdvlpm.Kaydol;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the sign-up form: name, mail, password, device id, push id and country.
 */
public final class RegisterRequest extends w2.g_2 {
    public final Kaydol kaydol;

    public RegisterRequest(Kaydol kaydol, RegisterSuccessListener listener, ErrorLogger errorListener) {
        super(Request.Method.POST, "https://service.example/api.php?param=UyeKaydet", listener, errorListener);
        this.kaydol = kaydol;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The text fields are trimmed, so the mail sent is the same trimmed value that
        // RegisterSuccessListener stores on success.
        params.put("isim", kaydol.isim.getText().toString().trim());
        params.put("mail", kaydol.mail.getText().toString().trim());
        params.put("sifre", kaydol.sifre.getText().toString().trim());
        // String.valueOf turns the ids into text; an object that is null would be sent as the text
        // null.
        params.put("device_id", String.valueOf(kaydol.device_id));
        params.put("player_id", String.valueOf(kaydol.player_id));
        params.put("ulke", kaydol.country);
        return params;
    }
}
