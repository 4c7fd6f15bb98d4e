package handlers;

import android.view.View;

import com.android.volley.Response;
import com.telderia.appdvlpm.Eslesme;

import org.json.JSONObject;

/**
 * Shows the partner that the search found, with the hearts and the talk and skip buttons; when
 * none is found, shows the modal and the start box again.
 */
public final class SearchSuccessListener implements Response.Listener<JSONObject> {
    public final Eslesme eslesme;

    public SearchSuccessListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onResponse(JSONObject response) {
        eslesme.eslesmeBox.setVisibility(View.GONE);
        JSONObject uye = response.optJSONObject("uye");
        if (response.optInt("durum") != 1 || uye == null) {
            eslesme.modalContent.setVisibility(View.VISIBLE);
            eslesme.startBox.setVisibility(View.VISIBLE);
            return;
        }
        eslesme.matchFound = true;
        eslesme.arama++;
        eslesme.guestId = uye.optString("id");
        eslesme.userName = uye.optString("isim");
        eslesme.userImage = uye.optString("resim");
        eslesme.identity = uye.optString("kimlik");
        eslesme.approval = uye.optInt("onay");
        eslesme.partnerName.setText(eslesme.userName);
        eslesme.startBox.setVisibility(View.GONE);
        eslesme.matchLayout.setVisibility(View.VISIBLE);
        eslesme.heartsAnimation.setVisibility(View.VISIBLE);
    }
}
