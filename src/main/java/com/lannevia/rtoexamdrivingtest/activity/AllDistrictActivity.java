/*
 * Shows the districts and office codes of one state in a searchable list, and puts an interstitial
 * ad in front of leaving the screen. onCreate reads a serialized list of Office objects and a
 * state name from the launching intent. It copies the matching offices into maps and binds them
 * through a SimpleAdapter whose filter is driven by the search field. Both interstitials start
 * loading in onCreate so onBackPressed can check which one is ready; the activity then finishes
 * from that ad's dismiss callback, or at once when neither is loaded.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.Office;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class AllDistrictActivity extends AppCompatActivity {

    /**
     * Created in onCreate and shown only by onBackPressed, for the 1.5 s before an interstitial
     * appears.
     */
    private ProgressDialog progressDialog;
    /**
     * Rows backing the list; each map holds the keys "dis" and "code", which must match the from
     * array used by the adapter below.
     */
    private ArrayList<HashMap<String, String>> fillmaps;
    private InterstitialAd admobfull;
    private com.facebook.ads.InterstitialAd fbfull;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_district_display);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bfa1")));

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.actionbar_titletext_layout, null);

        MyUtils.showBannerAdMob(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        // Loading starts here, long before a back press, so the ad has time to become ready by the
        // time onBackPressed checks it.
        fbfull = new com.facebook.ads.InterstitialAd(this,"YOUR_FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());

        TextView title = alertLayout.findViewById(R.id.actionbar_textview);


        // The inflated custom view stands in for the title, and the built-in title is turned off
        // so only the state name shows.
        getSupportActionBar().setCustomView(alertLayout, new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ListView lvCode = (ListView) this.findViewById(R.id.lvCode);
        EditText tvSearch = findViewById(R.id.tvSerach);

        // The caller must put an ArrayList of Office under this key; the loop below calls size()
        // on it with no null check.
        ArrayList<Office> list = (ArrayList<Office>) getIntent().getSerializableExtra("QuestionListExtra");
        title.setText(getIntent().getStringExtra("state"));

        String state = getIntent().getStringExtra("state");

        // Keep only the offices of the selected state
        fillmaps = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < list.size(); i++) {
            Office office = list.get(i);
            // Exact, case-sensitive match: with state "Kerala", an office whose getState() returns
            // "kerala" is left out.
            if (office.getState().equals(state)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("dis", office.getDistrict());
                map.put("code", office.getCode());
                fillmaps.add(map);
            }
        }
        String[] from = {"dis", "code"};
        // For each map, SimpleAdapter puts the "dis" value into tvDistName and the "code" value
        // into tvCode of the all_district_display row layout.
        final SimpleAdapter spinnerAdaptor = new SimpleAdapter(getApplicationContext(), fillmaps,  R.layout.all_district_display, from,
                new int[] {R.id.tvDistName, R.id.tvCode})
        {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                View v = super.getView(position, convertView, parent);

                return v;
            }
        };
        lvCode.setAdapter(spinnerAdaptor);

        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // SimpleAdapter's filter runs off the main thread and keeps rows where any bound
                // value, or any space-separated word in it, starts with the typed text, ignoring
                // case. Typing "sur" keeps a row whose district is "Surat"; clearing the field
                // brings back every row.
                spinnerAdaptor.getFilter().filter(s.toString());
                spinnerAdaptor.notifyDataSetChanged();
            }
        });
    }

    // Shows a loaded interstitial (Facebook first, then AdMob) before leaving the screen
    @Override
    public void onBackPressed() {
        // Facebook is tried first; AdMob is checked only when the Facebook ad is not loaded.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            // The listener is attached just before showing, so closing the ad is what ends the
            // activity.
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("Ad Error", "Facebook - StartActivity");
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
            // The 1500 ms delay keeps the "Ads Loading" dialog up first, and the dialog is
            // dismissed before show() so it does not stay on top of the ad.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            Log.e("Load Ad", "AdMob");
            progressDialog.show();
            admobfull.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    admobfull.show();
                }
            }, 1500);
        } else {
            // No ad is ready, so the screen closes right away.
            Log.e("Load Ad", "No");
            finish();
        }
    }

}
