/*
 * Shows the question bank as two tabs over a ViewPager, with tab labels and title picked by the
 * language saved in shared preferences. onCreate sets an orange action bar with a custom title,
 * starts a banner and two interstitial loads, adds exactly two localized tabs, and only then
 * builds a QuestionBankAdapter from the tab count. A page-change listener and a tab-selected
 * listener keep pager and tabs in step both ways. Back and Up share one exit path: a loaded
 * Facebook interstitial is shown first, else a loaded AdMob one, else the activity finishes. When
 * an ad is shown, the activity finishes only after the ad is dismissed.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.adapte.QuestionBankAdapter;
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
import com.google.android.material.tabs.TabLayout;

public class QuestionBankActivity
        extends AppCompatActivity {
    /**
     * Covers the 1.5-second gap between a back press and the interstitial appearing.
     */
    private ProgressDialog progressDialog;
    /**
     * Loading starts in onCreate; onBackPressed checks isAdLoaded to decide whether to show it.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;
    TabLayout tabLayout;
    ViewPager viewPager;
    String stateName;
    /**
     * Language display name in its own script, as stored under the "language" key; it selects
     * title and tab labels.
     */
    String languageName;
    /**
     * Set to the position of each newly selected tab; starts at 0, the first tab.
     */
    int tab1 = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);

        // Shares the "stateANDLanguage" file with the driving-licence screen; missing keys give
        // null.
        SharedPreferences sharedPreferences = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        stateName = sharedPreferences.getString("state", null);
        languageName = sharedPreferences.getString("language", null);

        // Orange background is set before the custom title view is attached.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff9100")));

        // Inflated without a parent; setCustomView attaches it with left-aligned, full-height
        // layout params.
        View view = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView title = view.findViewById(R.id.actionbar_textview);
        // Resource title set first; the language switch overwrites it.
        title.setText(getResources().getString(R.string.questionBank));
        getSupportActionBar().setCustomView(view, layout);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //Show Banner Ads
        MyUtils.showBannerAdMob(QuestionBankActivity.this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Tabs stretch to share the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //Progress Dialog
        progressDialog = new ProgressDialog(QuestionBankActivity.this);
        progressDialog.setMessage("Ads Loading");
        // Touches outside the dialog do not close it during the ad delay.
        progressDialog.setCanceledOnTouchOutside(false);

        //Facebook Ads Full
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        //AdMob Ads Full
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        admobfull.loadAd(new AdRequest.Builder().build());

        // Every branch adds exactly two tabs, so getTabCount() below returns 2 for any language; a
        // null language would make this String switch throw NullPointerException, so one must be
        // saved beforehand.
        switch (languageName) {
            case "हिन्दी":
                // For "हिन्दी", the title becomes Hindi.questionBank and the tabs read
                // Hindi.navigation1 then Hindi.navigation2.
                title.setText(Hindi.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Hindi.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Hindi.navigation2));
                break;
            case "తెలుగు":
                title.setText(Telugu.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Telugu.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Telugu.navigation2));
                break;
            case "বাংলা":
                title.setText(Bangali.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Bangali.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Bangali.navigation2));
                break;
            case "ગુજરાતી":
                title.setText(Gujarati.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Gujarati.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Gujarati.navigation2));
                break;
            case "ಕನ್ನಡ":
                title.setText(Kannada.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Kannada.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Kannada.navigation2));
                break;
            case "മലയാളം":
                title.setText(Malayalam.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Malayalam.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Malayalam.navigation2));
                break;
            case "मराठी":
                title.setText(Marathi.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Marathi.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Marathi.navigation2));
                break;
            case "தமிழ்":
                title.setText(Tamil.questionBank);
                tabLayout.addTab(tabLayout.newTab().setText(Tamil.navigation1));
                tabLayout.addTab(tabLayout.newTab().setText(Tamil.navigation2));
                break;
            default:
                // Fallback resource strings, used for any language without its own case.
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.navigation1)));
                tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.navigation2)));
                title.setText(getResources().getString(R.string.questionBank));
                break;
        }
        //Add Fragment in ViewPager
        viewPager.setAdapter(new QuestionBankAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager moves the tab indicator to the matching tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab moves the pager, which with the page listener above keeps both views in
        // sync.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembers the tapped tab position before moving the pager to the same index.
                tab1 = tab.getPosition();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        //Show Facebook Full Screen Ads
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            // The listener is attached right before showing, so finish() runs when the ad is
            // dismissed; onError only logs and leaves the activity open.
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
            // The Handler posts to the main thread; after 1500 ms the dialog is closed and the ad
            // is shown.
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
            admobfull.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The activity finishes once the AdMob ad is closed.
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
            Log.e("Load Ad", "No");
            // No ad is ready, so the screen closes at once.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up uses the same ad-then-finish path as back; returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }

}
