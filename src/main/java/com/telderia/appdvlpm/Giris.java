/*
 * Login screen: onCreate draws the layout under a transparent status bar, sets up OneSignal and
 * reads a token into player_id, then binds the form. Register and login taps go to
 * RegisterClickListener and LoginClickListener, which both receive this activity and can read its
 * public fields. A privacy link opens Gizlilik.
 */
package com.telderia.appdvlpm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.onesignal.OneSignal;
import com.onesignal.n0_2;

import handlers.RegisterClickListener;
import handlers.LoginClickListener;

public class Giris extends AppCompatActivity {

    public TextView mail,sifre,kaydol;
    public AppCompatButton giris;
    public RequestQueue queue;
    public LottieAnimationView kalp;
    /**
     * player_id starts with a fixed value, and onCreate replaces it with the OneSignal result, or
     * with null when that result is null.
     */
    public String device_id,player_id = "23456-1231-2345-453433";
    public RadioButton rb;

    public SharedPreferences pref;

    /**
     * Clears FLAG_TRANSLUCENT_STATUS because a window with that flag ignores setStatusBarColor;
     * onCreate calls this before setting the color to transparent.
     */
    public static void turnOffTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giris);

        // Lets the layout extend under the status bar, so the transparent bar shows the screen's
        // own background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        turnOffTranslucentStatusBar(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        pref = getSharedPreferences("com.telderia.appdvlpm", Context.MODE_PRIVATE);

        queue = Volley.newRequestQueue(this);
        // ANDROID_ID is read once, when the screen is created.
        device_id = Settings.System.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);

        OneSignal.g = 7;
        OneSignal.f = 1;

        OneSignal.D(this);
        OneSignal.V(getString(R.string.one_signal_id));

        OneSignal.L(false,null);
        OneSignal.M(null,false);
        OneSignal.o();

        n0_2 status = OneSignal.o();
        player_id = status != null ? status.a : null;

        System.out.println("Token: "+player_id);

        Log.d("htn", "OneSignal Token: "+player_id);

        mail = findViewById(R.id.mail);
        sifre = findViewById(R.id.sifre);
        giris = findViewById(R.id.giris);
        kaydol = findViewById(R.id.kaydol);
        kalp = findViewById(R.id.kalp);

        TextView privacy = findViewById(R.id.privacy_link);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(Giris.this, Gizlilik.class));
            }
        });
        rb = findViewById(R.id.rb_sozlesme);
        // The agreement button starts unchecked every time this screen is created.
        rb.setChecked(false);



        kaydol.setOnClickListener(new RegisterClickListener(this));
        giris.setOnClickListener(new LoginClickListener(this));
    }
}
