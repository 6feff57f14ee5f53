/*
 * Lists the RTO offices of the saved state, grouped by district, in a RecyclerView. onCreate hides
 * the action bar, starts loading two interstitials, shows a progress dialog and calls LodJson.
 * That method's Volley response listener clears and refills the static model_office list and
 * attaches an OfficeAdapter over it. Back and Up go through the same ad-then-finish flow as
 * RTOCodeActivity.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.adapte.OfficeAdapter;
import com.lannevia.rtoexamdrivingtest.modelsclases.Office;
import com.lannevia.rtoexamdrivingtest.modelsclases.Offices;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTOOfficeActivity extends AppCompatActivity {

    private RecyclerView allListRecycleview;
    /**
     * Saved state name; only district groups whose first entry has exactly this state are kept.
     */
    String stateName;
    String languageName;


    ProgressDialog progressDialog;

    /**
     * Static, so the lists outlive this activity instance and any class can reach them; each
     * successful parse clears both first.
     */
    public static ArrayList<Offices> model_office = new ArrayList<>();
    public static ArrayList<Office> officeArrayList = new ArrayList<>();


    SharedPreferences preferences;
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;
    /**
     * Covers the 1.5 s pause before an interstitial is shown.
     */
    private ProgressDialog adprocess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtooffice);
        MyUtils.showBannerAdMob(this);
        preferences = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        stateName = preferences.getString("state", null);
        languageName = preferences.getString("language", null);
        getSupportActionBar().hide();

        adprocess = new ProgressDialog(this);
        adprocess.setMessage("Ads Loading");
        adprocess.setCanceledOnTouchOutside(false);

        fbfull = new com.facebook.ads.InterstitialAd(this, "FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ADMOB_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());


        allListRecycleview = findViewById(R.id.allListRecycleview);
        allListRecycleview.setLayoutManager(new LinearLayoutManager(this));
        allListRecycleview.setItemAnimator(new DefaultItemAnimator());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting RTO Office  Data...");
        progressDialog.show();
        // Set after show() but still applies, so a tap outside the dialog will not close it.
        progressDialog.setCanceledOnTouchOutside(false);


        LodJson();

    }


    /**
     * Fetches the same feed as RTOCodeActivity and turns it into Offices groups, one per district
     * run belonging to the saved state.
     */
    private void LodJson() {

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, MyUtils.RTO_OFFICE_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Dismissed before parsing, so a JSONException still leaves the dialog closed.
                progressDialog.dismiss();
                try {
                    JSONArray office = response.getJSONArray("rto_offices");
                    // Cleared because the lists are static; without this, a second load would
                    // append duplicate groups.
                    officeArrayList.clear();
                    model_office.clear();
                    // A group starts only where the district differs from the previous entry's.
                    // Districts A, A, B, A start groups at indexes 0, 2 and 3, so A appears twice.
                    String lastDistrict = "";
                    for (int i = 0; i < office.length(); i++) {
                        JSONObject jsonObject = office.getJSONObject(i);
                        if (!TextUtils.equals(lastDistrict, jsonObject.getString("district")) ){
                            // collect every office sharing this entry's district
                            ArrayList<Office> list = new ArrayList<>();
                            // Scans the entire array, not just the current run, so a group gets
                            // entries with its district from any position; n entries cost up to
                            // n*n reads.
                            for (int j = 0; j < office.length(); j++) {
                                JSONObject object = office.getJSONObject(j);
                                String id = object.getString("id");
                                String code = object.getString("code");
                                String district = object.getString("district");
                                String state = object.getString("state");
                                String address = object.getString("address");
                                String phone = object.getString("phone");
                                String website = object.getString("website");

                                // Matches on the district name alone, so the list holds every
                                // entry with that name whatever its state.
                                if (TextUtils.equals(jsonObject.getString("district"), object.getString("district"))) {
                                    Office di = new Office(id, code, district, state, address, phone, website);
                                    list.add(di);
                                }
                            }

                            // The group's header code comes from the entry that started the group.
                            if(stateName.equals(jsonObject.getString("state"))){
                                Offices offices = new Offices(jsonObject.getString("district"), jsonObject.getString("code"), list);
                                model_office.add(offices);
                            }

                        }

                        // Updated on every entry, including ones that started no group or were
                        // dropped for another state.
                        lastDistrict = jsonObject.getString("district");
                        // A new adapter is attached on each pass, so after the loop the list shows
                        // the complete model_office.
                        allListRecycleview.setAdapter(new OfficeAdapter(RTOOfficeActivity.this, model_office));
                    }

                } catch (JSONException e) {
                    // Groups built before the bad entry stay in model_office and remain visible
                    // through the last adapter attached.
                    e.printStackTrace();
                    Toast.makeText(RTOOfficeActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(RTOOfficeActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Same ordering as RTOCodeActivity: the Facebook ad first, then AdMob, otherwise finish at
     * once; super is never called.
     */
    @Override
    public void onBackPressed() {
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            adprocess.show();
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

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
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
            // After 1500 ms the loading dialog closes and the ad shows; the listener set above
            // finishes the activity when the ad is dismissed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adprocess.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            Log.e("Load Ad", "AdMob");
            adprocess.show();
            admobfull.setAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adprocess.dismiss();
                    admobfull.show();
                }
            }, 1500);

        } else {
            // No ad is loaded, so the activity closes immediately.
            Log.e("Load Ad", "No");

            finish();
        }
    }

}
