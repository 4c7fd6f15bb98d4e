/*
 * Match-search screen: onCreate binds the views and sends two Volley requests, one for the country
 * picker list and one for the current member's data. It then wires the gender, country, modal and
 * black-area views to handler classes, each given this activity, whose fields are all public. The
 * start and skip buttons both go through startSearch, which queues a SearchRequest. The talk
 * button packs the current match's details into a Bundle, opens Mesaj and finishes this screen.
 * The country list already holds one fixed entry before the server answers.
 */
package com.telderia.appdvlpm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.Volley;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import handlers.FemaleButtonListener;
import handlers.MaleButtonListener;
import handlers.MemberInfoListener;
import handlers.ModalContentListener;
import handlers.ModalButtonListener;
import handlers.SearchSuccessListener;
import handlers.SearchRequest;
import handlers.CountryTextListener;
import handlers.CountryCloseListener;
import handlers.GenderClickListener;
import handlers.BlackAreaListener;

public class Eslesme extends AppCompatActivity {

    /**
     * arama is set back to 0 by the skip button before each new search.
     */
    public int adim = 0,arama = 0;
    /**
     * Cleared by the skip button before the next search is sent.
     */
    public boolean matchFound = false;
    public int vip;
    public RelativeLayout startBox,startButton,slotOne,slotTwo,eslesmeBox,blackArea,header;
    public CircleImageView searchImage,partnerImage,myImage;
    public TextView partnerName,myName,goldText,genderText,femaleButton,maleButton;
    public Animation showAnimation,hideAnimation;
    public LinearLayout matchLayout,matchPeopleLayout,genderLayout;
    public LottieAnimationView heartsAnimation;
    public AppCompatButton talkButton,skipButton;
    /**
     * These strings, together with approval and vip, go to Mesaj under the keys "isim", "resim",
     * "kimlik", "misafirid", "onay" and "vip" when the talk button is tapped.
     */
    public String userImage,userName,identity,guestId;
    public int approval;
    public RelativeLayout modalContent,modalPopup;
    public AppCompatButton modalButton;
    public LinearLayout countryBox;
    public TextView countryText;
    public RecyclerView countryList;
    public CountryAdapter mAdapter;
    /**
     * Backs the country picker. onCreate clears it and seeds it with ("Turkey", "TR") before the
     * country request is sent, so the list is never empty while that request is in flight or if it
     * fails.
     */
    public ArrayList<Country> arama_kayitlari;
    public GridLayoutManager gridLayoutManager;
    public ImageView countryClose;
    /**
     * Holds the kod of the country row last tapped, set by CountryItemClickListener together with
     * the visible countryText.
     */
    public String selectedCountry;
    public SharedPreferences pref;

    /**
     * Holds one country row's ulke_adi text. The click listener set here does nothing, and
     * onBindViewHolder replaces it with a CountryItemClickListener on every bind.
     */
    public final class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView ad;

        public CountryViewHolder (View itemView) {
            super(itemView);
            ad = itemView.findViewById(R.id.ulke_adi);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {

        }
    }

    /**
     * A country row's click: picks that country for the search and closes the box.
     */
    public final class CountryItemClickListener implements View.OnClickListener {
        public final CountryAdapter adapter;
        public final int position;
        public final Country country;

        public CountryItemClickListener(CountryAdapter adapter, int position, Country country) {
            this.adapter = adapter;
            this.position = position;
            this.country = country;
        }

        @Override
        public final void onClick(View v) {
            // The code is stored before the label changes. performClick then runs the close icon's
            // CountryCloseListener, so picking a row closes the box exactly as a manual tap on the
            // close icon would.
            selectedCountry = country.kod;
            countryText.setText(country.ad);
            countryClose.performClick();
        }
    }

    /**
     * An inner, non-static class, so each instance is tied to an Eslesme. That is why onCreate can
     * write new Eslesme.Country(...) without naming an outer instance.
     */
    public final class Country {
        public String ad, kod;
        public Country(String ad, String kod) {
            this.ad = ad;
            this.kod = kod;
        }
    }

    /**
     * Keeps the list passed to its constructor by reference, not a copy, so later changes to that
     * list appear once the adapter is notified.
     */
    public final class CountryAdapter extends RecyclerView.Adapter {
        public List<Country> arama_kayitlari;

        // Inflates a country row.
        @Override
        public final Eslesme.CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ulke_listesi, parent, false);
            return new Eslesme.CountryViewHolder(rowView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // This cast holds because onCreateViewHolder only ever creates CountryViewHolder
            // instances.
            final Eslesme.CountryViewHolder vh = (Eslesme.CountryViewHolder) holder;
            final Country arama_kaydi = arama_kayitlari.get(position);
            // String.valueOf shows a null name as the text "null" instead of throwing.
            vh.ad.setText(String.valueOf(arama_kaydi.ad));

            // A new listener is built on every bind and captures this position's Country, so a
            // recycled row never keeps the previous country it showed.
            vh.itemView.setOnClickListener(new CountryItemClickListener(this, position, arama_kaydi));
        }

        @Override
        public final int getItemCount() {
            return arama_kayitlari.size();
        }

        public CountryAdapter(List<Country> countries) {
            arama_kayitlari = countries;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eslesme);

        // The same preferences file is used by the other screens; the "mail" key read below comes
        // from it.
        pref = getSharedPreferences("com.telderia.appdvlpm", Context.MODE_PRIVATE);

        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.goster);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.kapan);

        goldText = findViewById(R.id.altin_txt);
        arama_kayitlari = new ArrayList<Country>();
        header = findViewById(R.id.header);
        startBox = findViewById(R.id.baslat_box);
        startButton = findViewById(R.id.baslat);
        genderText = findViewById(R.id.cinsiyet_txt);
        genderLayout = findViewById(R.id.cinsiyet_alani);

        blackArea = findViewById(R.id.siyah_alan);
        slotOne = findViewById(R.id.t1);
        slotTwo = findViewById(R.id.t2);
        eslesmeBox = findViewById(R.id.eslesme_box);
        matchLayout = findViewById(R.id.eslesme);
        matchPeopleLayout = findViewById(R.id.eslesme_kisiler);
        searchImage = findViewById(R.id.resim_arama);
        partnerImage = findViewById(R.id.r_resim);
        myImage = findViewById(R.id.m_resim);
        partnerName = findViewById(R.id.r_isim);
        myName = findViewById(R.id.m_isim);
        heartsAnimation = findViewById(R.id.kalpler);
        talkButton = findViewById(R.id.konus);
        skipButton = findViewById(R.id.gec);
        countryBox = findViewById(R.id.ulkebox);
        countryClose = findViewById(R.id.ulke_kapat);
        countryList = findViewById(R.id.ulke_rc);
        countryText = findViewById(R.id.ulke_txt);

        countryText.setOnClickListener(new CountryTextListener(this));
        countryClose.setOnClickListener(new CountryCloseListener(this));

        // The country request's result goes to CountryListListener; on failure ErrorLogger only
        // logs, and the seeded entry stays in place.
        String countryUrl = "https://service.example/api.php?param=UlkeGetir";
        arama_kayitlari.clear();
        arama_kayitlari.add(new Eslesme.Country("Turkey", "TR"));
        w2.g_2 countryRequest = new w2.g_2(
                countryUrl,
                new CountryListListener(this),
                new ErrorLogger());
        Volley.newRequestQueue(this).add(countryRequest);

        genderText.setOnClickListener(new GenderClickListener(this));
        blackArea.setOnClickListener(new BlackAreaListener(this));

        femaleButton = findViewById(R.id.cinsiyet_kadin_btn);
        maleButton = findViewById(R.id.cinsiyet_erkek_btn);

        femaleButton.setOnClickListener(new FemaleButtonListener(this));
        maleButton.setOnClickListener(new MaleButtonListener(this));

        // The stored mail is passed through Uri.encode so characters such as + or & cannot break
        // the query string.
        String url = "https://service.example/api.php?param=UyeBilgileri&mail=" + Uri.encode(pref.getString("mail", null));
        // Logs only the part before "&mail=", so the mail address itself never reaches the log.
        Log.d("asd",url.split("&mail=")[0]);
        w2.g_2 memberRequest = new w2.g_2(
                url,
                new MemberInfoListener(this),
                new ErrorLogger());
        // Each request in this class builds its own queue with Volley.newRequestQueue instead of
        // sharing one.
        Volley.newRequestQueue(this).add(memberRequest);

        modalContent = findViewById(R.id.modal_content);
        modalButton = findViewById(R.id.modal_btn);
        modalPopup = findViewById(R.id.modal_popup);

        modalContent.setOnClickListener(new ModalContentListener(this));
        modalButton.setOnClickListener(new ModalButtonListener(this));

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startSearch(Eslesme.this);
            }
        });

        // Resets the match state, shows the search box and hides the match layout and hearts
        // before calling startSearch, so the new search begins from the idle layout.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                matchFound = false;
                arama = 0;
                eslesmeBox.setVisibility(View.VISIBLE);
                matchLayout.setVisibility(View.GONE);
                heartsAnimation.setVisibility(View.GONE);
                startSearch(Eslesme.this);
            }
        });

        // "id" comes from MainActivity's static matchId, which MainActivity.loadMembers fills.
        // finish() removes this screen, so leaving Mesaj does not return here.
        talkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", MainActivity.matchId);
                bundle.putString("isim", userName);
                bundle.putString("resim", userImage);
                bundle.putString("kimlik",identity);
                bundle.putString("misafirid",guestId);
                bundle.putInt("onay",approval);
                bundle.putInt("vip",vip);
                Intent intent = new Intent(Eslesme.this, Mesaj.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });

    }



    // Sends the match search request.
    public static void startSearch(Eslesme eslesme){
        SearchRequest searchRequest = new SearchRequest(eslesme,new SearchSuccessListener(eslesme),new ErrorLogger());
        Volley.newRequestQueue(eslesme).add(searchRequest);
    }

    @Override
    public final void onStart() {
        super.onStart();

    }
}
