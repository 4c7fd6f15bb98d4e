/*
 * Reads the response's ulkeler array into the screen's arama_kayitlari list as Country entries,
 * then builds a new adapter and a two-column grid and attaches both to countryList.
 */
package com.telderia.appdvlpm;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the service's country list into the match screen's list.
 */
public final class CountryListListener implements Response.Listener<JSONObject> {
    public final Eslesme eslesme;

    public CountryListListener(Eslesme eslesme) {
        this.eslesme = eslesme;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A malformed entry ends the loop early, but the countries read before it stay in the list
        // and are still shown.
        try {
            JSONArray ulkeler = response.getJSONArray("ulkeler");
            for (int i = 0; i < ulkeler.length(); i++) {
                JSONObject ulke = ulkeler.getJSONObject(i);
                // Each entry needs ad and kod strings; entries are appended, so a second response
                // adds to the earlier ones rather than replacing them.
                eslesme.arama_kayitlari.add(eslesme.new Country(ulke.getString("ad"), ulke.getString("kod")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        eslesme.mAdapter = eslesme.new CountryAdapter(eslesme.arama_kayitlari);
        // Two spans per row; the screen itself serves as the layout manager's context.
        eslesme.gridLayoutManager = new GridLayoutManager(eslesme, 2);
        eslesme.countryList.setLayoutManager(eslesme.gridLayoutManager);
        eslesme.countryList.setAdapter(eslesme.mAdapter);
    }
}
