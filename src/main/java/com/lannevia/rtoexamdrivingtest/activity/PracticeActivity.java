/*
 * Sets up the practice-question screen. onCreate preloads a Facebook and an AdMob interstitial and
 * shows a banner. It then looks up the question, option and navigation views, hides the Previous
 * button, and copies the bundled asset "data_bengali.db" byte for byte to the file named by
 * dbPath. On a back press, the Facebook interstitial is tried first, then AdMob, and otherwise the
 * activity finishes at once; when an ad is shown, finishing waits until the ad is closed.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.DBHelper;
import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PracticeActivity extends AppCompatActivity {

    int count = 0;
    List<question> allQuestion;
    String dbPath = "";

    Button btnPrev;
    Button btnNext;

    ArrayList<question> lstArrayList;
    question allQuestionDeteails;

    TextView tvId;
    TextView tvQuestion;
    ImageView imgSign;
    TextView tvOp1;
    TextView tvOp2;
    TextView tvOp3;
    LinearLayout linerOp1;
    LinearLayout linerOp2;
    LinearLayout linerOp3;
    ArrayList<question> myListData;
    int flag = 1;
    String key = "Key";
    DBHelper dbHelper;

    int rightAns = 0;
    int wrongAns = 0;
    int textflag = 0;
    private ProgressDialog progressDialog;
    private InterstitialAd admobfull;
    private com.facebook.ads.InterstitialAd fbfull;
    SharedPreferences shref;
    SharedPreferences shref2;

    String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        // The spinner is shown for the 1500 ms between a back press and the interstitial
        // appearing.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        // FB ADS Interstitial
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // The ads start loading early so one may be ready when onBackPressed checks it.
        fbfull.loadAd();

        // Admob ADS Interstitial
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        admobfull.loadAd(new AdRequest.Builder().build());

        MyUtils.showBannerAdMob(PracticeActivity.this);

        tvId = (TextView) findViewById(R.id.tvId);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);
        imgSign = (ImageView) findViewById(R.id.imgSign);
        tvOp1 = (TextView) findViewById(R.id.tvOp1);
        tvOp2 = (TextView) findViewById(R.id.tvOp2);
        tvOp3 = (TextView) findViewById(R.id.tvOp3);

        linerOp1 = (LinearLayout) findViewById(R.id.linerOp1);
        linerOp2 = (LinearLayout) findViewById(R.id.linerOp2);
        linerOp3 = (LinearLayout) findViewById(R.id.linerOp3);

        btnPrev = (Button) findViewById(R.id.btnPrev);
        btnNext = (Button) findViewById(R.id.btnNext);
        // The Previous button starts hidden; only Next is visible on entry.
        btnPrev.setVisibility(View.GONE);

        try {
            InputStream myInput = getResources().getAssets().open("data_bengali.db"); // File input

            FileOutputStream fs = new FileOutputStream(dbPath);

            // The buffer is sized from available(), and the loop copies that many bytes per read
            // until read returns 0 or -1. If available() reports 0, the buffer is empty, read
            // returns 0 at once, and nothing is copied.
            byte[] buffer = new byte[myInput.available()];

            int byteread;

            while ((byteread = myInput.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }

            // The output is flushed before the stream is closed, so all written bytes reach the
            // file before the input stream is closed.
            fs.flush();

            fs.close();

            myInput.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // The Facebook ad is preferred; AdMob is checked only when the Facebook ad is not loaded.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad","Facebook");
            progressDialog.show();
            // Closing the ad finishes the activity; onError only logs.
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

            // After 1500 ms, the spinner is dismissed and the ad is shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);

        } else if (admobfull.isLoaded()){
            Log.e("Load Ad","AdMob");
            progressDialog.show();
            // The AdMob fallback finishes the activity when its ad is closed.
            admobfull.setAdListener(new AdListener(){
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
        }

        else {
            Log.e("Load Ad","No");
            // With no ad loaded, the activity finishes immediately.
            finish();
        }
    }

}
