/*
 * A POST to the EslesmeAra endpoint whose parameters come from the Eslesme screen state when
 * getParams is called; SearchSuccessListener handles the answer.
 */
package handlers;

import com.android.volley.Request;
import com.telderia.appdvlpm.ErrorLogger;
import com.telderia.appdvlpm.Eslesme;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a match search: the member's mail, the chosen country and gender (empty for any).
 */
public final class SearchRequest extends w2.g_2 {
    public final Eslesme eslesme;

    public SearchRequest(Eslesme eslesme, SearchSuccessListener listener, ErrorLogger errorListener) {
        super(Request.Method.POST, "https://service.example/api.php?param=EslesmeAra", listener, errorListener);
        this.eslesme = eslesme;
    }

    @Override
    protected final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The mail stored under mail in the screen's preferences, or an empty string when none is
        // stored.
        params.put("mail", eslesme.pref.getString("mail", ""));
        params.put("ulke", eslesme.selectedCountry == null ? "" : eslesme.selectedCountry);
        // Female is checked first: K for female, E for male, and an empty string when neither
        // button is selected, for example before any pick.
        params.put("cinsiyet", eslesme.femaleButton.isSelected() ? "K" : eslesme.maleButton.isSelected() ? "E" : "");
        return params;
    }
}
