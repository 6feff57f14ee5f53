/*
 * Shows the driving-licence process screen as two local HTML pages in two WebViews, picked by the
 * language saved in shared preferences, under a custom action bar title. onCreate reads the
 * preferences, sets up the title and a progress dialog, starts loading a Facebook and an AdMob
 * interstitial plus a banner, and then loads the pages. Back and Up navigation share one exit
 * path. If the Facebook ad has loaded it is shown, otherwise the AdMob ad if loaded, otherwise the
 * activity finishes at once. When an ad is shown, the activity finishes only after that ad is
 * dismissed.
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

public class ProcessDrivingLicenseActivity
        extends AppCompatActivity {

    String stateName;
    /**
     * Language display name in its own script, as stored under the "language" key; it picks both
     * HTML assets and the title text.
     */
    String languageName;
    /**
     * Receives the asset without the "1" suffix, for example hindi.html.
     */
    WebView webView;
    /**
     * Receives the asset with the "1" suffix, for example hindi1.html.
     */
    WebView webView2;

    /**
     * Created in onCreate and shown by onBackPressed while an interstitial is about to appear.
     */
    private ProgressDialog progressDialog;
    /**
     * Loading starts in onCreate, and onBackPressed checks isAdLoaded, so only an ad that finished
     * loading by then is shown.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_driving_license);

        // Same preferences file and keys as the question bank screen; both values are null when
        // nothing was saved.
        SharedPreferences sharedPreferences = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        stateName = sharedPreferences.getString("state", null);
        languageName = sharedPreferences.getString("language", null);

        // The custom view is inflated without a parent and attached through setCustomView with
        // left-aligned, full-height layout params.
        View view = getLayoutInflater().inflate(R.layout.actionbar_white_text, null);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView title = view.findViewById(R.id.actionbar_textview);
        // Resource title set first; the language switch below overwrites it.
        title.setText(getResources().getString(R.string.process_of_driving_licence));
        getSupportActionBar().setCustomView(view, layout);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Hides the default title so only the custom TextView shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
        //Progress Dialog
        progressDialog = new ProgressDialog(ProcessDrivingLicenseActivity.this);
        progressDialog.setMessage("Ads Loading");
        // Touches outside the dialog do not close it while the ad delay runs.
        progressDialog.setCanceledOnTouchOutside(false);

        //Facebook Ads Full
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        //AdMob Ads Full
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Banner loading goes through MyUtils after both interstitial loads have started.
        admobfull.loadAd(new AdRequest.Builder().build());

        //Load Banner Ads
        MyUtils.showBannerAdMob(ProcessDrivingLicenseActivity.this);

        webView = findViewById(R.id.webview);
        webView2 = findViewById(R.id.webview1);

        // Matches the exact stored display name, so any other value, including an English one,
        // takes the default branch; a null language makes a String switch throw
        // NullPointerException, so a language must have been saved before this screen opens.
        switch (languageName) {
            case "हिन्दी":
                // For "हिन्दी", webView2 gets hindi1.html and webView gets hindi.html from the
                // app's assets folder, and the title comes from Hindi.
                webView2.loadUrl("file:///android_asset/hindi1.html");
                webView.loadUrl("file:///android_asset/hindi.html");
                title.setText(Hindi.process_of_driving_licence);
                break;
            case "తెలుగు":
                webView2.loadUrl("file:///android_asset/telugu1.html");
                webView.loadUrl("file:///android_asset/telugu.html");
                title.setText(Telugu.information);
                break;
            case "বাংলা":
                webView2.loadUrl("file:///android_asset/bangali1.html");
                webView.loadUrl("file:///android_asset/bangali.html");
                title.setText(Bangali.information);
                break;
            case "ગુજરાતી":
                webView2.loadUrl("file:///android_asset/gujarati1.html");
                webView.loadUrl("file:///android_asset/gujarati.html");
                title.setText(Gujarati.information);
                break;
            case "ಕನ್ನಡ":
                webView2.loadUrl("file:///android_asset/kannada1.html");
                webView.loadUrl("file:///android_asset/kannada.html");
                title.setText(Kannada.information);
                break;
            case "മലയാളം":
                title.setText(Malayalam.process_of_driving_licence);
                webView2.loadUrl("file:///android_asset/malayalam1.html");
                webView.loadUrl("file:///android_asset/malayalam.html");
                break;
            case "मराठी":
                title.setText(Marathi.process_of_driving_licence);
                webView2.loadUrl("file:///android_asset/marathi1.html");
                webView.loadUrl("file:///android_asset/marathi.html");
                break;
            case "தமிழ்":
                title.setText(Tamil.process_of_driving_licence);
                webView2.loadUrl("file:///android_asset/tamil1.html");
                webView.loadUrl("file:///android_asset/tamil.html");
                break;
            // Fallback pages and the resource title, used for every language without its own case.
            default:
                webView2.loadUrl("file:///android_asset/infromation2.html");
                webView.loadUrl("file:///android_asset/information.html");
                title.setText(getResources().getString(R.string.process_of_driving_licence));
                break;
        }


    }

    @Override
    public void onBackPressed() {
        // Facebook is checked first, so AdMob is used only when the Facebook ad is not loaded.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            // The listener is attached just before showing, so finish() runs when the user closes
            // the ad; onError only logs and does not finish.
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
            // A Handler created here posts to the main thread; after 1500 ms the dialog is
            // dismissed and the ad is shown.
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
                    // The activity closes only once the AdMob ad has been closed.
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
            // With neither ad loaded, back closes the screen immediately.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up reuses the back path, so it gets the same ad-then-finish flow; returning true marks
        // the navigation as handled.
        onBackPressed();
        return true;
    }
}
