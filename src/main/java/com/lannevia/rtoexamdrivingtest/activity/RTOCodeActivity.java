/*
 * Shows the distinct state names found in the RTO office feed as a searchable list, and opens
 * AllDistrictActivity for the tapped state. onCreate reads the saved language, sets a localized
 * action-bar title, starts loading two interstitial ads, shows a progress dialog and calls
 * LodJson. The Volley response listener fills allOffice and the state list, then attaches the
 * item-click and search listeners, so neither exists until the feed has arrived. Back and Up both
 * go through onBackPressed, which shows whichever interstitial is ready, trying the Facebook one
 * first, and finishes the activity when that ad closes, or at once if no ad is ready.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Bangali;
import com.lannevia.rtoexamdrivingtest.lang.Gujarati;
import com.lannevia.rtoexamdrivingtest.lang.Hindi;
import com.lannevia.rtoexamdrivingtest.lang.Kannada;
import com.lannevia.rtoexamdrivingtest.lang.Malayalam;
import com.lannevia.rtoexamdrivingtest.lang.Marathi;
import com.lannevia.rtoexamdrivingtest.lang.Tamil;
import com.lannevia.rtoexamdrivingtest.lang.Telugu;
import com.lannevia.rtoexamdrivingtest.modelsclases.Office;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTOCodeActivity extends AppCompatActivity {

    /**
     * Holds one row per distinct state name; its adapter is set only inside the response listener.
     */
    ListView lvState;
    /**
     * Search box whose text drives the adapter's filter; typing before the feed loads has no
     * effect because the watcher is added later.
     */
    EditText tvSerach;
    String stateName;
    /**
     * Native-script language name that picks which localized title the switch below applies.
     */
    String languageName;


    /**
     * Every office parsed from the feed, across all states, in feed order; the whole list is
     * handed to AllDistrictActivity on each tap.
     */
    ArrayList<Office> allOffice;

    SharedPreferences preferences;
    ProgressDialog progressDialog;

    /**
     * Both interstitials start loading in onCreate and are checked only in onBackPressed;
     * adprogress covers the 1.5 s pause before one is shown.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;
    private ProgressDialog adprogress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtocode);
        MyUtils.showBannerAdMob(this);
        // Both keys come from the shared "stateANDLanguage" preferences file and are null if they
        // were never saved.
        preferences = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        stateName = preferences.getString("state", null);
        languageName = preferences.getString("language", null);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00bfa1")));
        View v = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        // Left-aligned, full-height layout so the inflated title view fills the action bar the way
        // a normal title would.
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView title = (TextView) v.findViewById(R.id.actionbar_textview);
        // Resource default; it stays only when languageName matches none of the eight cases below.
        title.setText(R.string.code);

        adprogress = new ProgressDialog(this);
        adprogress.setMessage("Ads Loading");
        adprogress.setCanceledOnTouchOutside(false);

        // Loading starts here so an ad has the whole visit to become ready; isAdLoaded/isLoaded
        // stay false until then.
        fbfull = new com.facebook.ads.InterstitialAd(this, "FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ADMOB_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());

        // The custom view replaces the built-in title, which is hidden so the two don't show
        // together.
        getSupportActionBar().setCustomView(v, params);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        lvState = findViewById(R.id.lvState);
        tvSerach = findViewById(R.id.tvSerach);
        allOffice = new ArrayList<>();

        // title text in the chosen language
        switch (languageName) {
            case "हिन्दी":
                title.setText(Hindi.code);
                break;
            case "తెలుగు":
                title.setText(Telugu.code);
                break;
            case "বাংলা":
                title.setText(Bangali.code);
                break;
            case "ગુજરાતી":
                title.setText(Gujarati.code);
                break;
            case "ಕನ್ನಡ":
                title.setText(Kannada.code);

                break;
            case "മലയാളം":
                title.setText(Malayalam.code);

                break;
            case "मराठी":
                title.setText(Marathi.code);
                break;
            case "தமிழ்":
                title.setText(Tamil.code);

                break;

        }

        // Shown before the request is queued and closed by whichever listener runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting State  Data...");
        // Dismissed inside the response and error listeners.
        progressDialog.show();


        LodJson();
    }

    /**
     * Sends a single GET for MyUtils.RTO_OFFICE_URL on a new Volley queue; Volley delivers both
     * listeners on the main thread, which lets them touch views directly.
     */
    private void LodJson() {

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, MyUtils.RTO_OFFICE_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    progressDialog.dismiss();
                    // Expects a top-level "rto_offices" array whose elements each carry string
                    // fields "state", "code" and "district"; a missing key throws JSONException,
                    // and offices added before it stay in allOffice.
                    JSONArray officeArray = response.getJSONArray("rto_offices");
                    ArrayList<String> group = new ArrayList<>();
                    for (int i = 0; i < officeArray.length(); i++) {
                        JSONObject jsonObject = officeArray.getJSONObject(i);
                        String get_states = jsonObject.getString("state");

                        Office office = new Office();
                        office.setState(get_states);
                        office.setCode(jsonObject.getString("code"));
                        office.setDistrict(jsonObject.getString("district"));

                        allOffice.add(office);

                        // Keeps each state once, in first-appearance order: states Goa, Kerala,
                        // Goa give [Goa, Kerala]. The empty-list branch does the same as the
                        // contains check.
                        if (group.size() == 0) {
                            group.add(get_states);
                        } else {
                            if (!group.contains(get_states))
                                group.add(get_states);
                        }
                    }
                    // Declared final because the TextWatcher below captures it to run the filter.
                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(RTOCodeActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, group);
                    lvState.setAdapter(arrayAdapter);
                    progressDialog.dismiss();

                    lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Reads the row's text, not position i, because after filtering
                            // positions no longer line up with the group list.
                            String val = String.valueOf( ((TextView)view).getText()) ;
                            Intent in = new Intent(RTOCodeActivity.this, AllDistrictActivity.class);
                            // Sends the full office list plus the tapped state name, so the next
                            // screen gets every state's offices.
                            in.putExtra("QuestionListExtra", allOffice);
                            in.putExtra("state", val);
                            startActivity(in);
                        }
                    });

                    tvSerach.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // ArrayAdapter's default filter works asynchronously and keeps items
                            // whose text, or any space-separated word in it, starts with the typed
                            // string, ignoring case; an empty string restores every state.
                            arrayAdapter.getFilter().filter(s.toString());
                            arrayAdapter.notifyDataSetChanged();
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(RTOCodeActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network and HTTP failures; the dialog has to be dismissed here as well,
                // or it would stay on screen.
                error.printStackTrace();
                progressDialog.dismiss();
                Toast.makeText(RTOCodeActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Up runs the same ad-then-finish flow as Back; returning true marks it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * super is never called: the activity closes only through finish(), either in an ad's close
     * callback or right away when no ad is loaded.
     */
    @Override
    public void onBackPressed() {
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            adprogress.show();
            // The listener is attached just before showing so that closing the ad is what finishes
            // the activity.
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
            // Keeps the "Ads Loading" dialog up for 1500 ms, then dismisses it and shows the ad.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adprogress.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            Log.e("Load Ad", "AdMob");
            adprogress.show();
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
                    adprogress.dismiss();
                    admobfull.show();
                }
            }, 1500);

        } else {
            // No ad is ready, so the activity closes at once.
            Log.e("Load Ad", "No");

            finish();
        }
    }


}
