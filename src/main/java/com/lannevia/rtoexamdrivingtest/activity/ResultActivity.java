/*
 * Shows whether a finished quiz was passed or failed, then sends the user home, to the scorecard
 * or back, often through a full-screen ad. onCreate reads the chosen language and the stored
 * answer data from SharedPreferences and picks a pass or fail title and message. It also starts
 * loading one Facebook and one AdMob interstitial. The Home, Scorecard and Back handlers share the
 * same order: show the Facebook ad if loaded, else the AdMob ad, else navigate at once. When an ad
 * is shown, navigation happens only in its dismiss or close callback, after a 1500 ms progress
 * dialog.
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

public class ResultActivity extends AppCompatActivity {

    /**
     * Both interstitials are created and loaded once in onCreate and shared by all three exit
     * paths, each of which installs its own listener just before showing.
     */
    private InterstitialAd admobfull;
    private com.facebook.ads.InterstitialAd fbfull;

    TextView tvTitle, tvMessage;
    String stateName;
    /**
     * Correct and wrong answer counts, parsed from strings stored in the "AnsArray" preferences;
     * rightAns alone decides pass or fail.
     */
    int rightAns, wrongAns;
    /**
     * Question list rebuilt from the JSON string kept under "Key" in the "AnsArray" preferences.
     */
    ArrayList<question> lstArrayList;
    /**
     * Kept as a field so the Home paths can clear these preferences from inside the ad callbacks.
     */
    SharedPreferences shref;

    /**
     * Covers the 1500 ms between choosing a loaded ad and calling show().
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        MyUtils.showBannerRect(this);
        // Touches outside the dialog don't close it, so it stays until the delayed runnable
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        /**
         * FB Full
         */
        fbfull = new com.facebook.ads.InterstitialAd(ResultActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Loading starts here so the ad may be ready when a button is pressed; if it isn't,
        // isAdLoaded() is false and the handlers try AdMob or skip ads.
        fbfull.loadAd();

        /**
         * AdMob Full
         */
        admobfull = new InterstitialAd(this);
        // The unit id must be set before loadAd is called.
        admobfull.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());

        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        Button btnHome = findViewById(R.id.btnHome);
        Button btnScoreCard = findViewById(R.id.btnScoreCard);

        // The "stateANDLanguage" preferences hold the user's chosen state and display language;
        // only the language affects this screen.
        SharedPreferences sp = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        stateName = sp.getString("state", null);
        String lang = sp.getString("language", null);

        /* get a SharedPreferences reference */
        shref = getSharedPreferences("AnsArray",MODE_PRIVATE);

        /* get the stored array list in json format */
        String jsonString = shref.getString("Key","");
        // Gson turns the stored JSON back into a list of question objects.
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic List<question> type, which erasure
        // would lose; without it Gson would not know to build question objects.
        Type type = new TypeToken<List<question>>(){}.getType();
        lstArrayList = gson.fromJson(jsonString, type);

        // The counts are stored as text, so they are parsed back to int here.
        rightAns = Integer.parseInt(shref.getString("rightAns",null));
        wrongAns = Integer.parseInt(shref.getString("wrongAns",null));//wrong answers

        //applying strings...
        if (lang.equals("हिन्दी")) {

            // The pass rule, the same in every branch: more than 4 correct answers passes, so 5
            // right shows the passed texts and 4 right shows the failed texts, whatever wrongAns
            // is.
            if (rightAns > 4) {
                tvTitle.setText(Hindi.result_passed_title);
                tvMessage.setText(Hindi.result_passed_message);
            } else {
                tvTitle.setText(Hindi.result_failed_title);
                tvMessage.setText(Hindi.result_failed_message);
            }

        } else if (lang.equals("తెలుగు")) {

            if (rightAns > 4) {
                tvTitle.setText(Telugu.result_passed_title);
                tvMessage.setText(Telugu.result_passed_message);
            } else {
                tvTitle.setText(Telugu.result_failed_title);
                tvMessage.setText(Telugu.result_failed_message);
            }

        } else if (lang.equals("বাংলা")) {

            if (rightAns > 4) {
                tvTitle.setText(Bangali.result_passed_title);
                tvMessage.setText(Bangali.result_passed_message);
            } else {
                tvTitle.setText(Bangali.result_failed_title);
                tvMessage.setText(Bangali.result_failed_message);
            }

        } else if (lang.equals("ગુજરાતી")) {

            if (rightAns > 4) {
                tvTitle.setText(Gujarati.result_passed_title);
                tvMessage.setText(Gujarati.result_passed_message);
            } else {
                tvTitle.setText(Gujarati.result_failed_title);
                tvMessage.setText(Gujarati.result_failed_message);
            }

        } else if (lang.equals("ಕನ್ನಡ")) {

            if (rightAns > 4) {
                tvTitle.setText(Kannada.result_passed_title);
                tvMessage.setText(Kannada.result_passed_message);
            } else {
                tvTitle.setText(Kannada.result_failed_title);
                tvMessage.setText(Kannada.result_failed_message);
            }

        } else if (lang.equals("മലയാളം")) {

            if (rightAns > 4) {
                tvTitle.setText(Malayalam.result_passed_title);
                tvMessage.setText(Malayalam.result_passed_message);
            } else {
                tvTitle.setText(Malayalam.result_failed_title);
                tvMessage.setText(Malayalam.result_failed_message);
            }

        } else if (lang.equals("मराठी")) {

            if (rightAns > 4) {
                tvTitle.setText(Marathi.result_passed_title);
                tvMessage.setText(Marathi.result_passed_message);
            } else {
                tvTitle.setText(Marathi.result_failed_title);
                tvMessage.setText(Marathi.result_failed_message);
            }

        } else if (lang.equals("தமிழ்")) {

            if (rightAns > 4) {
                tvTitle.setText(Tamil.result_passed_title);
                tvMessage.setText(Tamil.result_passed_message);
            } else {
                tvTitle.setText(Tamil.result_failed_title);
                tvMessage.setText(Tamil.result_failed_message);
            }
        } else {

            // Default branch: uses R.string ids, so Android's normal resource lookup picks the
            // text.
            if (rightAns > 4) {
                tvTitle.setText(R.string.result_passed_title);
                tvMessage.setText(R.string.result_passed_message);
            } else {
                tvTitle.setText(R.string.result_failed_title);
                tvMessage.setText(R.string.result_failed_message);
            }
        }

        // Home button: the answer data is cleared on every path, so the next quiz does not start
        // with this result's answers and counts.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Facebook is tried first and AdMob only when no Facebook ad is loaded; only one
                // ad is ever shown per press.
                if (fbfull.isAdLoaded()) {
                    Log.e("Load Ad", "Facebook");
                    progressDialog.show();
                    // The listener is replaced on each press, so the dismiss callback always leads
                    // to the Home screen.
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            //Now we clear the stored answers array list
                            shref.edit().clear().apply();
                            startActivity(new Intent(ResultActivity.this,MainActivity.class));
                            // Finishing removes this screen from the back stack, so Back from the
                            // Home screen does not return to the result.
                            finish();
                        }

                        @Override
                        public void onError(Ad ad, final AdError adError) {
                            // Only logs; leaving the screen depends on the dismiss callback.
                            Log.e("Ad Error","Facebook - StartActivity");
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
                    });
                    // A Handler built with no Looper argument posts to the current thread's
                    // looper, here the main thread, so the dialog and the ad are touched on the UI
                    // thread after 1500 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            fbfull.show();
                        }
                    }, 1500);
                } else if (admobfull.isLoaded()) {
                    Log.e("Load Ad", "AdMob");
                    progressDialog.show();
                    // AdMob counterpart: navigation waits for onAdClosed, when the user closes the
                    // ad.
                    admobfull.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            //Now we clear the stored answers array list
                            shref.edit().clear().apply();
                            startActivity(new Intent(ResultActivity.this,MainActivity.class));
                            finish();
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            admobfull.show();
                        }
                    },1500);
                } else {
                    // No ad ready: clear the answers and go home without a delay or dialog.
                    Log.e("Load Ad","No");
                    //Now we clear the stored answers array list
                    shref.edit().clear().apply();
                    startActivity(new Intent(ResultActivity.this,MainActivity.class));
                    finish();
                }
            }
        });

        // Scorecard button: same ad order as Home, but it opens ScorecardActivity and never clears
        // "AnsArray", so the stored answers and counts stay in place.
        btnScoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fbfull.isAdLoaded()) {
                    Log.e("Load Ad", "Facebook");
                    progressDialog.show();
                    // Replaces any listener an earlier press set, so dismissing this ad opens the
                    // scorecard rather than the Home screen.
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            startActivity(new Intent(ResultActivity.this,ScorecardActivity.class));
                            finish();
                        }

                        @Override
                        public void onError(Ad ad, final AdError adError) {
                            Log.e("Ad Error","Facebook - StartActivity");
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
                    });
                    // Same 1500 ms pause before show() as the Home path.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            fbfull.show();
                        }
                    }, 1500);
                } else if (admobfull.isLoaded()) {
                    Log.e("Load Ad", "AdMob");
                    progressDialog.show();
                    // On close, open the scorecard and finish, so Back from the scorecard skips
                    // this screen.
                    admobfull.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(ResultActivity.this,ScorecardActivity.class));
                            finish();
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            admobfull.show();
                        }
                    },1500);
                } else {
                    // No ad loaded: open the scorecard at once.
                    Log.e("Load Ad","No");
                    startActivity(new Intent(ResultActivity.this,ScorecardActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Back does not call super; it finishes this screen, either after an ad is dismissed or at
     * once, and never clears the stored answers or starts another screen.
     */
    @Override
    public void onBackPressed() {
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            // Dismissing the ad only finishes this screen, which returns to whatever is below it
            // in the back stack.
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onError(Ad ad, final AdError adError) {
                    // Only logs; the screen stays open.
                    Log.e("Ad Error","Facebook - StartActivity");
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
            });
            // The delay gives the dialog time to show before the interstitial covers the screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            Log.e("Load Ad", "AdMob");
            progressDialog.show();
            // When the AdMob ad is closed, finish this screen and return to the one below it.
            admobfull.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    admobfull.show();
                }
            },1500);
        } else {
            // No ad loaded: finish immediately.
            Log.e("Load Ad","No");
            finish();
        }
    }
}
