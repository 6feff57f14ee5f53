/*
 * Shows the exam instruction screen in the language saved in shared preferences, and puts an
 * interstitial ad in front of two exits. onCreate starts loading a Facebook and an AdMob
 * interstitial. It then fills the action-bar title, heading, three bullet lines and start button
 * from the matching lang class. A tap on the start button, or back or up, shows whichever ad has
 * loaded (Facebook first) behind a short "Ads Loading" dialog. Only after that ad is dismissed
 * does the screen open StartExamActivity or finish; with no ad loaded it acts at once. The click
 * handler and onBackPressed share the ad fields and the dialog.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ExamActivity extends AppCompatActivity {

    /**
     * Views bound in onCreate and relabelled there by the language switch.
     */
    TextView intr;
    Button btnStartExam;
    TextView textView1, textView2, textView3;

    /**
     * Read once in onCreate from the "stateANDLanguage" preferences. A translation applies only
     * when languageName equals one of the native-script case labels exactly.
     */
    String stateName, languageName;
    // Ads...
    private InterstitialAd admobfull;
    /**
     * Both interstitials are created and start loading in onCreate, so one of them may already be
     * ready when the user taps the button or goes back.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    /**
     * Modal dialog shown during the 1500 ms delay before an interstitial appears; touches outside
     * it do not cancel it.
     */
    private ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF9D2A")));

        View customNav = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        // The custom title view wraps its width, fills the bar height and aligns left; its text
        // starts as the resource string and is overwritten below for known languages.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView textview = (TextView) customNav.findViewById(R.id.actionbar_textview);
        textview.setText(R.string.exam_activiy);

        //Banner Ad...
        MyUtils.showBannerRect(this);

        // Ads Code...
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        //Facebook, Initialize InterstitialAd...
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // loadAd is asynchronous; isAdLoaded in the click and back handlers reports whether this
        // request has finished.
        fbfull.loadAd();
        //AdMob, Initialize InterstitialAd...
        admobfull = new InterstitialAd(this);
        // A plain AdRequest starts the AdMob load; isLoaded is checked later at tap time rather
        // than waiting on a load callback.
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        admobfull.loadAd(request);


        // The built-in title is hidden so that only the custom view shows in the bar.
        getSupportActionBar().setCustomView(customNav,layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Both values are null when nothing has been saved. stateName is kept, but the texts on
        // this screen depend only on languageName.
        SharedPreferences pref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        stateName = pref.getString("state", null);
        languageName = pref.getString("language", null);

        btnStartExam = (Button) findViewById(R.id.btnStartExam);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        intr = (TextView) findViewById(R.id.intr);

        // Each case swaps in the six strings from one lang class. A language with no case keeps
        // the layout texts and the resource title.
        switch (languageName) {
            case "हिन्दी":
                textview.setText(Hindi.exam_activiy);
                intr.setText(Hindi.Instructions);
                textView1.setText(Hindi.bullet_ed_list);
                textView2.setText(Hindi.bullet_ed_list1);
                textView3.setText(Hindi.bullet_ed_list2);
                btnStartExam.setText(Hindi.StartExam);
                break;

            case "తెలుగు":
                textview.setText(Telugu.exam_activiy);
                intr.setText(Telugu.Instructions);
                textView1.setText(Telugu.bullet_ed_list);
                textView2.setText(Telugu.bullet_ed_list1);
                textView3.setText(Telugu.bullet_ed_list2);
                btnStartExam.setText(Telugu.StartExam);
                break;

            case "বাংলা":

                textview.setText(Bangali.exam_activiy);
                intr.setText(Bangali.Instructions);
                textView1.setText(Bangali.bullet_ed_list);
                textView2.setText(Bangali.bullet_ed_list1);
                textView3.setText(Bangali.bullet_ed_list2);
                btnStartExam.setText(Bangali.StartExam);
                break;

            case "ગુજરાતી":
                textview.setText(Gujarati.exam_activiy);
                intr.setText(Gujarati.Instructions);
                textView1.setText(Gujarati.bullet_ed_list);
                textView2.setText(Gujarati.bullet_ed_list1);
                textView3.setText(Gujarati.bullet_ed_list2);
                btnStartExam.setText(Gujarati.StartExam);
                break;

            case "ಕನ್ನಡ":
                textview.setText(Kannada.exam_activiy);
                intr.setText(Kannada.Instructions);
                textView1.setText(Kannada.bullet_ed_list);
                textView2.setText(Kannada.bullet_ed_list1);
                textView3.setText(Kannada.bullet_ed_list2);
                btnStartExam.setText(Kannada.StartExam);
                break;

            case "മലയാളം":
                textview.setText(Malayalam.exam_activiy);
                intr.setText(Malayalam.Instructions);
                textView1.setText(Malayalam.bullet_ed_list);
                textView2.setText(Malayalam.bullet_ed_list1);
                textView3.setText(Malayalam.bullet_ed_list2);
                btnStartExam.setText(Malayalam.StartExam);
                break;

            case "मराठी":
                textview.setText(Marathi.exam_activiy);
                intr.setText(Marathi.Instructions);
                textView1.setText(Marathi.bullet_ed_list);
                textView2.setText(Marathi.bullet_ed_list1);
                textView3.setText(Marathi.bullet_ed_list2);
                btnStartExam.setText(Marathi.StartExam);
                break;

            case "தமிழ்":
                textview.setText(Tamil.exam_activiy);
                intr.setText(Tamil.Instructions);
                textView1.setText(Tamil.bullet_ed_list);
                textView2.setText(Tamil.bullet_ed_list1);
                textView3.setText(Tamil.bullet_ed_list2);
                btnStartExam.setText(Tamil.StartExam);
                break;
        }

        // The ad is chosen when the button is tapped, so an ad that finished loading after
        // onCreate is still picked up.
        btnStartExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Facebook is tried first; AdMob is consulted only when no Facebook ad has loaded.
                if (fbfull.isAdLoaded()) {
                    Log.e("Load Ad", "Facebook");
                    progressDialog.show();
                    // The listener is set right before showing and replaces any earlier one, so
                    // this display decides the navigation.
                    fbfull.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            // Navigation waits for dismissal; a new load is then requested so a
                            // later tap can show an ad again.
                            startActivity(new Intent(ExamActivity.this, StartExamActivity.class));
                            fbfull.loadAd();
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
                    });
                    // Handler() binds to the main thread's looper here. After 1500 ms the dialog
                    // is dismissed and the ad is shown on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            fbfull.show();
                        }
                    }, 1500);
                } else if (admobfull.isLoaded()) {
                    Log.e("Load Ad","AdMob");
                    progressDialog.show();
                    // Only onAdClosed is overridden. It starts the exam, then requests a new ad
                    // for a later tap, mirroring the Facebook branch.
                    admobfull.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(new Intent(ExamActivity.this, StartExamActivity.class));
                            admobfull.loadAd(new AdRequest.Builder().build());
                        }
                    });

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            admobfull.show();
                        }
                    }, 1500);
                } else {
                    // With neither ad ready, the exam opens immediately and no dialog is shown.
                    Log.e("Load Ad","No");
                    startActivity(new Intent(ExamActivity.this, StartExamActivity.class));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses the same Facebook-then-AdMob order as the start button. Here the ad's dismissal
        // finishes the activity instead of opening another one, and no reload is requested because
        // the screen is closing.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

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
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            Log.e("Load Ad","AdMob");
            progressDialog.show();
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
            }, 1500);
        } else {
            Log.e("Load Ad","No");
            // No ad is ready, so the screen closes straight away.
            finish();
        }
    }

    /**
     * Routes the action-bar up arrow through onBackPressed so it passes the same ad gate;
     * returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
