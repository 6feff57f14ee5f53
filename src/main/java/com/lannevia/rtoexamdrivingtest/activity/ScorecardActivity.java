/*
 * Shows the result of a finished test: it reads the answered questions and the right and wrong
 * counts from the "AnsArray" preferences, lists the questions in a RecyclerView through
 * ScoreCardAdapter, and relabels the toolbar and buttons for the language stored in
 * "stateANDLanguage". Interstitial ads from Facebook and AdMob start loading in onCreate. Every
 * way out (Home, Try again, back) tries the Facebook ad first, then AdMob, and otherwise leaves at
 * once. When an ad is shown, navigation waits for its dismiss or close callback. Home and Try
 * again clear the stored answers before leaving; back does not.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.adapte.ScoreCardAdapter;
import com.lannevia.rtoexamdrivingtest.lang.Bangali;
import com.lannevia.rtoexamdrivingtest.lang.Gujarati;
import com.lannevia.rtoexamdrivingtest.lang.Hindi;
import com.lannevia.rtoexamdrivingtest.lang.Kannada;
import com.lannevia.rtoexamdrivingtest.lang.Malayalam;
import com.lannevia.rtoexamdrivingtest.lang.Marathi;
import com.lannevia.rtoexamdrivingtest.lang.Tamil;
import com.lannevia.rtoexamdrivingtest.lang.Telugu;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no result state of its own beyond what onCreate reads from preferences, so the screen can
 * be rebuilt entirely from the "AnsArray" file while that file is still filled.
 */
public class ScorecardActivity extends AppCompatActivity {

    /**
     * The answered questions decoded from JSON in onCreate; the same list object is handed to the
     * adapter.
     */
    ArrayList<question> lstArrayList;
    RecyclerView itemDisplay;
    TextView tvRightCount, tvWrongCount;
    /**
     * Preference key under which the question list is stored as a Gson JSON array.
     */
    String key = "Key";
    /**
     * Counts kept as strings in preferences and put straight into the TextViews without parsing.
     */
    String wrongAns, rightAns, countValue;
    Button btnHome, btnTry;
    /**
     * Points at the "AnsArray" preferences; the click listeners clear this file so the next test
     * starts with no saved answers.
     */
    SharedPreferences shref;
    /**
     * Read from "stateANDLanguage"; only languageName drives any behaviour in this class.
     */
    String stateName, languageName;

    /**
     * Shown during the 1.5-second pause before an interstitial appears, and dismissed just before
     * show() is called.
     */
    private ProgressDialog progressDialog;
    /**
     * Both interstitials are created once per activity and shared by the three exit paths;
     * whichever reports loaded first in the checks below is the one shown.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;
    TextView tvToolbarTitle;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorecard);

        // Banner handling lives in MyUtils and gets this activity as its host.
        MyUtils.showBannerAdMob(this);

        // Touches outside the dialog do not cancel it, so the user cannot dismiss it during the
        // pre-ad delay.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);


        //INITIALIZED INTERSTITIAL FACEBOOK ADS
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Loading starts here so that by the time a button is pressed isAdLoaded() may already be
        // true.
        fbfull.loadAd();

        //INITIALIZED INTERSTITIAL ADMOB ADS
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // AdMob loads in parallel with Facebook; it is used only when the Facebook ad has not
        // loaded.
        admobfull.loadAd(new AdRequest.Builder().build());


        // Both values are expected to have been saved before this screen opens; a missing key
        // yields null.
        SharedPreferences preferences = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        stateName = preferences.getString("state", null);
        languageName = preferences.getString("language", null);


        itemDisplay = findViewById(R.id.itemDisplay);
        tvRightCount = findViewById(R.id.tvRightCount);
        tvWrongCount = findViewById(R.id.tvWrongCount);
        btnHome = findViewById(R.id.btnHome);
        btnTry = findViewById(R.id.btnTry);


        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);

        // A switch on a String throws NullPointerException when the value is null, so this needs
        // "language" to be present in the preferences. Any value not matched below leaves the
        // layout's own texts unchanged.
        switch (languageName) {
            // English keeps the texts set in the layout, so nothing is replaced.
            case "English":
                break;
            case "ગુજરાતી":
                tvToolbarTitle.setText(Gujarati.Scorecard);
                btnHome.setText(Gujarati.HOME);
                btnTry.setText(Gujarati.TryAGAIN);
                break;
            case "ಕನ್ನಡ":
                tvToolbarTitle.setText(Kannada.Scorecard);
                btnHome.setText(Kannada.HOME);
                btnTry.setText(Kannada.TryAGAIN);
                break;
            case "मराठी":
                tvToolbarTitle.setText(Marathi.Scorecard);
                btnHome.setText(Marathi.HOME);
                btnTry.setText(Marathi.TryAGAIN);
                break;
            case "తెలుగు":
                tvToolbarTitle.setText(Telugu.Scorecard);
                btnHome.setText(Telugu.HOME);
                btnTry.setText(Telugu.TryAGAIN);
                break;
            case "தமிழ்":
                tvToolbarTitle.setText(Tamil.Scorecard);
                btnHome.setText(Tamil.HOME);
                btnTry.setText(Tamil.TryAGAIN);
                break;
            case "বাংলা":
                tvToolbarTitle.setText(Bangali.Scorecard);
                btnHome.setText(Bangali.HOME);
                btnTry.setText(Bangali.TryAGAIN);
                break;
            case "മലയാളം":
                tvToolbarTitle.setText(Malayalam.Scorecard);
                btnHome.setText(Malayalam.HOME);
                btnTry.setText(Malayalam.TryAGAIN);
                break;
            case "हिन्दी":
                tvToolbarTitle.setText(Hindi.Scorecard);
                btnHome.setText(Hindi.HOME);
                btnTry.setText(Hindi.TryAGAIN);
                break;
        }

        // Same preferences file that the clear() calls below empty; reading it must happen before
        // any of those calls.
        shref = getSharedPreferences("AnsArray", MODE_PRIVATE);

        Gson gson = new Gson();
        // An empty default is used when nothing is stored under the key.
        String response = shref.getString(key, "");
        // The anonymous TypeToken subclass keeps the generic type List<question> so Gson can build
        // question objects rather than plain maps.
        Type type = new TypeToken<List<question>>() {
        }.getType();
        // Gson returns an ArrayList for a List type, which is what lets the cast to the ArrayList
        // field succeed.
        lstArrayList = gson.fromJson(response, type);
        //Right-Wrong
        wrongAns = shref.getString("wrongAns", null);
        rightAns = shref.getString("rightAns", null);
        countValue = shref.getString("countValue", null);

        // These are shown as stored; a missing key gives null and the TextView shows empty text.
        tvWrongCount.setText(wrongAns);
        tvRightCount.setText(rightAns);


        itemDisplay.setLayoutManager(new LinearLayoutManager(this));
        itemDisplay.setItemAnimator(new DefaultItemAnimator());
        // The application context is passed rather than the activity, so the adapter does not hold
        // the activity itself.
        itemDisplay.setAdapter(new ScoreCardAdapter(getApplicationContext(), lstArrayList));


        // Goes back to MainActivity, clearing the stored answers on every branch before starting
        // it.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Facebook has priority; AdMob is checked only when this is false.
                if (fbfull.isAdLoaded()) {
                    Log.e("Load Ad", "Facebook");
                    progressDialog.show();
                    // The listener is set just before showing, so the navigation in
                    // onInterstitialDismissed belongs to whichever button triggered the ad.
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError error) {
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

                        // Reloads the ad so a later screen in this activity could show one again,
                        // then clears answers and leaves; if the ad is never dismissed, the
                        // activity stays open.
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            fbfull.loadAd();
                            shref.edit().clear().apply();
                            startActivity(new Intent(ScorecardActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                    // The 1500 ms delay keeps the "Ads Loading" dialog visible before the ad
                    // covers the screen; the Handler uses the main thread's looper, so show() runs
                    // on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            fbfull.show();
                        }
                    }, 1500);
                } else if (admobfull.isLoaded()) {
                    Log.e("Load Ad", "AdMob");
                    progressDialog.show();
                    // Only onAdClosed is overridden; the other AdListener callbacks keep their
                    // default empty behaviour.
                    admobfull.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // A new request is started before leaving, mirroring the Facebook
                            // reload above.
                            admobfull.loadAd(new AdRequest.Builder().build());
                            shref.edit().clear().apply();
                            startActivity(new Intent(ScorecardActivity.this, MainActivity.class));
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
                    // With no ad ready, the same clearing and navigation run at once with no
                    // dialog or delay.
                    Log.e("Load Ad", "No");
                    shref.edit().clear().apply();
                    startActivity(new Intent(ScorecardActivity.this, MainActivity.class));
                    finish();
                }
            }
        });


        // Same ad sequence as Home, but each branch starts ExamActivity so a new test begins with
        // the answers already cleared.
        btnTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fbfull.isAdLoaded()) {
                    Log.e("Load Ad", "Facebook");
                    progressDialog.show();
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError error) {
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

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            fbfull.loadAd();
                            shref.edit().clear().apply();
                            // ExamActivity starts only after the answers are cleared, so it cannot
                            // read the previous test's list.
                            startActivity(new Intent(ScorecardActivity.this, ExamActivity.class));
                            finish();
                        }
                    });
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
                            admobfull.loadAd(new AdRequest.Builder().build());
                            shref.edit().clear().apply();
                            startActivity(new Intent(ScorecardActivity.this, ExamActivity.class));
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
                    // No ad ready: clear and restart the exam immediately.
                    Log.e("Load Ad", "No");
                    shref.edit().clear().apply();
                    startActivity(new Intent(ScorecardActivity.this, ExamActivity.class));
                    finish();
                }
            }
        });

    }


    /**
     * Replaces the default back action. Every branch goes to MainActivity, but unlike Home it
     * leaves the "AnsArray" preferences untouched and does not reload the ads.
     */
    @Override
    public void onBackPressed() {
        // Same priority as the buttons: Facebook, then AdMob, then no ad.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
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

                // Navigation happens only on dismissal. An error reported to onError only logs, so
                // in that case this activity is not finished by this path.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The application context is used for the Intent; the start itself still goes
                    // through the activity's startActivity.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    ScorecardActivity.this.finish();
                }
            });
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
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    ScorecardActivity.this.finish();
                }
            });
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                    admobfull.show();
                }
            }, 1500);
        } else {
            // No ad loaded: return to MainActivity right away, so super.onBackPressed() is never
            // called on any branch.
            Log.e("Load Ad", "No");
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            ScorecardActivity.this.finish();
        }

    }
}
