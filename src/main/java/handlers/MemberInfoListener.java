/*
 * Fills the Eslesme header from the member answer: the name from isim and the gold count from
 * altin; the vip value is kept on the screen.
 */
package handlers;

import com.android.volley.Response;
import com.telderia.appdvlpm.Eslesme;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the member's own info on the match screen: name, gold and vip.
 */
public final class MemberInfoListener implements Response.Listener<JSONObject> {
    public final Eslesme eslesme;

    public MemberInfoListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A missing key, a wrong type or an empty uye array throws JSONException. Only the stack
        // trace is printed, and any fields set before the failing read stay set.
        try {
            JSONObject uye = response.getJSONArray("uye").getJSONObject(0);
            eslesme.myName.setText(uye.getString("isim"));
            eslesme.goldText.setText(String.valueOf(uye.getInt("altin")));
            eslesme.vip = uye.getInt("vip");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
