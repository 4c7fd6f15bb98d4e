/*
 * Main screen: a ViewPager of four blank fragments is driven by the menu icons and a page-change
 * handler, and the match button opens Eslesme. onCreate sets up OneSignal and reads a token, then
 * loadMembers fetches the member record for the stored mail and that token. loadMembers writes the
 * member id into the static matchId, which Eslesme's talk button reads, and stores vip in
 * preferences. onStart begins a 5-second repeating refresh, and onStop cancels it, so polling runs
 * only while the screen is visible.
 */
package com.telderia.appdvlpm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;
import com.onesignal.n0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import handlers.MatchButtonListener;
import handlers.PageChangeListener;
import handlers.MenuOneListener;
import handlers.MenuTwoListener;
import handlers.MenuFourListener;
import handlers.MenuFiveListener;

public class MainActivity extends AppCompatActivity {

    public ImageView menu1, menu2, menu4, menu5;
    public ViewPager viewPager;
    public SharedPreferences pref;
    public TextView msgcount;
    /**
     * Static, so Eslesme reads it without a reference to this activity. It stays "" until a
     * response carrying a "uye" entry has been parsed.
     */
    public static String matchId = "";
    public String token;
    public Handler handler;
    public Runnable r;

    public final class MatchPagerAdapter extends FragmentPagerAdapter {

        public int pageCount;

        public MatchPagerAdapter(FragmentManager manager) {
            super(manager);
            // Always 4, so the pager has exactly four pages.
            pageCount = 4;
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        // Each page is a blank fragment.
        @Override
        public final Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
            // so each page gets a fresh empty Fragment at most once per fragment manager.
            return new Fragment();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pref = getSharedPreferences("com.telderia.appdvlpm", Context.MODE_PRIVATE);
        msgcount = findViewById(R.id.msgcount);

        menu1 = findViewById(R.id.menu1);
        menu2 = findViewById(R.id.menu2);
        menu4 = findViewById(R.id.menu4);
        menu5 = findViewById(R.id.menu5);
        viewPager = findViewById(R.id.viewpager);
        // The limit of 6 is above the 4 pages, so every page stays attached however far the user
        // swipes.
        viewPager.setOffscreenPageLimit(6);

        MatchPagerAdapter adapter = new MatchPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        menu1.setOnClickListener(new MenuOneListener(this));
        menu2.setOnClickListener(new MenuTwoListener(this));
        menu4.setOnClickListener(new MenuFourListener(this));
        menu5.setOnClickListener(new MenuFiveListener(this));

        ImageView matchBtn = findViewById(R.id.eslesme_btn);
        matchBtn.setOnClickListener(new MatchButtonListener(this));

        viewPager.setOnPageChangeListener(new PageChangeListener(this));

        OneSignal.g = 7;
        OneSignal.f = 1;
        OneSignal.D(this);
        OneSignal.V(getString(R.string.one_signal_id));
        OneSignal.L(false,null);
        OneSignal.M(null,false);
        OneSignal.o();
        n0_2 status = OneSignal.o();
        // When the status is null the token is null, and the URL then carries "os=null".
        token = status != null ? status.a : null;

        System.out.println("Token: "+token);

        // The first fetch happens right away; the repeating refresh from onStart starts 5 seconds
        // later.
        loadMembers(token);

        // This is the same view as matchBtn, so this listener replaces the MatchButtonListener set
        // above, and a tap opens Eslesme directly.
        ImageView matchbtn = findViewById(R.id.eslesme_btn);
        matchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Eslesme.class));
            }
        });

    }

    public final void loadMembers(String token){
        // Only the mail is encoded; the token is appended as it is.
        String url = "https://service.example/api.php?param=UyeBilgileri&mail=" + Uri.encode(pref.getString("mail", null)) + "&os=" + token;
        w2.g_2 request = new w2.g_2(
                url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public final void onResponse(JSONObject response) {

                        try {
                            // A missing "uye" key throws a JSONException, which is caught and
                            // printed, leaving matchId and the stored vip as they were.
                            JSONArray jsonArray = response.getJSONArray("uye");

                            // Every entry overwrites matchId and vip, so the last one wins. For
                            // example, entries with ids "5" and "9" leave matchId as "9". If an
                            // entry lacks "cinsiyet", matchId is already updated but vip is not.
                            for(int i= 0; i < jsonArray.length(); i++){
                                JSONObject data = jsonArray.getJSONObject(i);
                                matchId = data.getString("id");

                                String cinsiyet = data.getString("cinsiyet");

                                String ulke = data.getString("ulke");

                                int kucuk_yas = data.getInt("kucuk_yas");
                                int buyuk_yas = data.getInt("buyuk_yas");
                                // apply() writes in the background, so a read right after this
                                // still sees the value in memory.
                                pref.edit().putInt("vip", data.getInt("vip")).apply();

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new ErrorLogger()
        );
        // Each call builds a new request queue, so the 5-second refresh creates a new queue on
        // every run.
        Volley.newRequestQueue(this).add(request);

    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new Handler and Runnable are made on each onStart. The handler uses the main thread's
        // looper, because onStart runs on the main thread.
        handler = new Handler();

        // Refreshes the member data every 5 seconds.
        r = new Runnable() {
            @Override
            public final void run() {
                loadMembers(token);
                // The Runnable posts itself again after each run. Since loadMembers only queues a
                // request, the time to get a response does not stretch the 5-second interval.
                handler.postDelayed(this, 5000);
            }
        };

        handler.postDelayed(r, 5000);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removes the Runnable created in the latest onStart, which stops the polling until the
        // screen starts again.
        handler.removeCallbacks(r);
    }

}
