/*
 * Registration screen: it reads the device id and the locale's country code in onCreate. On a
 * register tap it checks the agreement button and then name, mail and password in that order. It
 * queues one RegisterRequest, built from this activity with a RegisterSuccessListener, only when
 * every check passes; the first failed check shows its toast and stops there. Links open the
 * privacy page and the login screen.
 */
package com.telderia.appdvlpm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import handlers.RegisterSuccessListener;
import handlers.RegisterRequest;

public class Kaydol extends AppCompatActivity{

    public EditText mail,sifre,isim;
    public TextView giris,gizlilik_link;
    public AppCompatButton kaydol;
    public LottieAnimationView kalp;
    public String device_id;

    /**
     * A fixed value that nothing in this class changes.
     */
    public String player_id = "345676-98765-9087-098654";
    /**
     * Starts empty and stays "" when the locale has no country, since Locale.getCountry returns an
     * empty string in that case.
     */
    public String country = "";

    public RequestQueue queue;
    public SharedPreferences pref;
    public RadioButton rb;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaydol);

        pref = getSharedPreferences("com.telderia.appdvlpm", Context.MODE_PRIVATE);
        queue = Volley.newRequestQueue(this);

        kalp = findViewById(R.id.kalp);
        kaydol = findViewById(R.id.kaydol);
        mail = findViewById(R.id.mail);
        sifre = findViewById(R.id.sifre);
        isim = findViewById(R.id.isim);

        giris = findViewById(R.id.giris);
        gizlilik_link = findViewById(R.id.privacy_link_kayit);

        device_id = Settings.System.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);

        rb = findViewById(R.id.rb_sozlesme);
        rb.setChecked(false);
        // On API 24 and up the first entry of the locale list is used; older versions fall back to
        // the single, deprecated locale field.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            country =getApplicationContext().getResources().getConfiguration().getLocales().get(0).getCountry();
        }else {
            country = getApplicationContext().getResources().getConfiguration().locale.getCountry();
        }

        gizlilik_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(Kaydol.this, Gizlilik.class));
            }
        });

        kaydol.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // The checks run in a fixed order. For example, with the button ticked but both
                // name and mail empty, only the lutfen_isim_gir toast appears.
                if(rb.isChecked()){

                // trim() makes input made only of spaces count as empty.
                String name_txt = isim.getText().toString().trim();
                String mail_txt = mail.getText().toString().trim();
                String sifre_txt = sifre.getText().toString().trim();

                if(name_txt.length() > 0){

                    if(mail_txt.length() > 0){

                        if(sifre_txt.length() > 0){

                        // The heart animation is shown just before the request is queued.
                        kalp.setVisibility(View.VISIBLE);
                         RegisterRequest request = new RegisterRequest(Kaydol.this, new RegisterSuccessListener(Kaydol.this), new ErrorLogger());
                         // Each attempt may take up to 100000 ms (100 s), with Volley's default
                         // retry count and backoff multiplier.
                         request.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                         // The queue is shared, so each valid tap adds one more request, even
                         // while an earlier one is still waiting.
                         queue.add(request);

                        }else{
                            Toast.makeText(Kaydol.this,getString(R.string.lutfen_sifre_gir), Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        Toast.makeText(Kaydol.this,getString(R.string.lutfen_mail_gir), Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(Kaydol.this,getString(R.string.lutfen_isim_gir), Toast.LENGTH_SHORT).show();
                }
                }else{
                    Toast.makeText(Kaydol.this,getString(R.string.policy_title), Toast.LENGTH_SHORT).show();
                }

            }
        });

        giris.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Opens the login screen on top of this one without finishing it.
                startActivity(new Intent(Kaydol.this, Giris.class));
            }
        });

    }
}
