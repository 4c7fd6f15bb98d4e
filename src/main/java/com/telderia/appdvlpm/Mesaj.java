package com.telderia.appdvlpm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The talk screen: shows whom the talk is with, from the extras that the match screen hands on.
 */
public class Mesaj extends AppCompatActivity {

    public TextView isim;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesaj);

        ImageView geri = findViewById(R.id.geri);
        geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });

        isim = findViewById(R.id.mesaj_isim);
        isim.setText(getIntent().getStringExtra("isim"));
    }
}
