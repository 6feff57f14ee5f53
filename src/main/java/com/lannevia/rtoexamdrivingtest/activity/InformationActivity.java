/*
 * Shows two localized information pages in WebViews, chosen by the language saved in shared
 * preferences, and puts an interstitial ad in front of leaving the screen. onCreate starts loading
 * a Facebook and an AdMob interstitial and sets up a custom action-bar title. It then loads a pair
 * of bundled asset pages and a localized title for the chosen language. Back and the up arrow show
 * whichever ad is ready (Facebook first) behind a 1.5 s "Ads Loading" dialog, then finish the
 * activity when the ad closes. When neither ad is ready, the screen finishes at once.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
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

public class InformationActivity extends AppCompatActivity {

    /**
     * webView shows the main page and webView2 the second page of each language pair; both pages
     * come from the app's asset folder.
     */
    WebView webView, webView2;

    String stateName, languageName;

    /**
     * Shown only while an interstitial is about to appear; outside touches do not cancel it.
     */
    private ProgressDialog progressDialog;
    // Ads...
    private InterstitialAd admobfull;
    private com.facebook.ads.InterstitialAd fbfull;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        //AdMob Banner Ad...
        MyUtils.showBannerAdMob(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        //Facebook, Initialize InterstitialAd...
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Both ad loads start here and run asynchronously; onBackPressed checks which one has
        // finished.
        fbfull.loadAd();
        //AdMob, Initialize InterstitialAd...
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest request = new AdRequest.Builder().build();
        admobfull.loadAd(request);

        // Both values are null when no choice has been saved; only languageName drives the choice
        // of page and title.
        SharedPreferences pref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        stateName = pref.getString("state", null);
        languageName = pref.getString("language", null);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0E9AA5")));
        // The custom title view's text defaults to the information string resource and is replaced
        // per language in the switch below.
        View customNav = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView textview = (TextView) customNav.findViewById(R.id.actionbar_textview);
        textview.setText(R.string.information);
        getSupportActionBar().setCustomView(customNav,layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        webView = findViewById(R.id.webview);
        webView2 = findViewById(R.id.webview1);

        // Each case loads the "<lang>1.html" page into webView2 and "<lang>.html" into webView.
        // The title and the page loads touch different views, so their order within a case does
        // not matter. An unmatched language falls to default, which loads the fallback pages and
        // keeps the resource title.
        switch (languageName) {
            case "हिन्दी":
                webView2.loadUrl("file:///android_asset/hindi1.html");
                webView.loadUrl("file:///android_asset/hindi.html");
                textview.setText(Hindi.information);
                break;
            case "తెలుగు":
                webView2.loadUrl("file:///android_asset/telugu1.html");
                webView.loadUrl("file:///android_asset/telugu.html");
                textview.setText(Telugu.information);
                break;
            case "বাংলা":
                webView2.loadUrl("file:///android_asset/bangali1.html");
                webView.loadUrl("file:///android_asset/bangali.html");
                textview.setText(Bangali.information);
                break;
            case "ગુજરાતી":
                webView2.loadUrl("file:///android_asset/gujarati1.html");
                webView.loadUrl("file:///android_asset/gujarati.html");
                textview.setText(Gujarati.information);
                break;
            case "ಕನ್ನಡ":
                webView2.loadUrl("file:///android_asset/kannada1.html");
                webView.loadUrl("file:///android_asset/kannada.html");
                textview.setText(Kannada.information);
                break;
            case "മലയാളം":
                textview.setText(Malayalam.information);
                webView2.loadUrl("file:///android_asset/malayalam1.html");
                webView.loadUrl("file:///android_asset/malayalam.html");
                break;
            case "मराठी":
                textview.setText(Marathi.information);
                webView2.loadUrl("file:///android_asset/marathi1.html");
                webView.loadUrl("file:///android_asset/marathi.html");
                break;
            case "தமிழ்":
                textview.setText(Tamil.information);
                webView2.loadUrl("file:///android_asset/tamil1.html");
                webView.loadUrl("file:///android_asset/tamil.html");
                break;
            default:
                webView2.loadUrl("file:///android_asset/infromation2.html");
                webView.loadUrl("file:///android_asset/information.html");
                break;
        }
    }

    @Override
    public void onBackPressed() {


        // Facebook is preferred. Its listener is set right before the delayed show, so closing
        // that ad finishes the activity.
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
            // After 1500 ms on the main thread, the dialog goes away and the ad is shown; the
            // activity stays open until the ad is closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);
        } else if (admobfull.isLoaded()) {
            // AdMob is used only when Facebook has no ad ready. Its close callback finishes the
            // screen without reloading, since the activity is ending.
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
            // Nothing has loaded, so the screen closes immediately with no dialog.
            Log.e("Load Ad","No");
            finish();
        }
    }

    /**
     * Sends the up arrow through the same ad-gated back path and reports it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
