package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.DBHelper;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeViewActivity extends AppCompatActivity {


    TextView tvTotalQuestion;
    int count = 0;

    DBHelper dbHelper;

    String key = "Key";
    List<question> lstArrayList;
    SharedPreferences shref, shref2;
    ArrayList<question> myListData;
    private com.facebook.ads.InterstitialAd fbfull;
    private InterstitialAd admobfull;
    private ProgressDialog adpro;
    
    /**
     * Reads the whole asset in one call into a buffer sized by available(), and returns null if
     * the file cannot be opened or read.
     */
    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("menu_items_json_english.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    
    
    public void allInsertQuestion() {
        
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        
        Cursor m = db.rawQuery("select * from tblHindiQuestion1", null);
        // Seeding runs only while the table has no rows, so later launches do not insert the same
        // questions again.
        if (m.getCount() == 0) {
            hindiQuestion();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                boolean result = dbHelper.insertHindiQuestion1(item.getId(), item.getQuestion(),
                        item.getAns(),
                        item.getOp1(),
                        item.getOp2(),
                        item.getOp3(),
                        item.getImg(),
                        0);
                if (result) {
                    Log.e("response", "success");
                } else {
                    
                    Log.e("response", " not success");
                }
            }
        }
        
        Cursor e = db.rawQuery("select * from tblEnglishQuestion1", null);
        // Each table check below overwrites this label, so only the Tamil count survives; 100 rows
        // there show "/101".
        tvTotalQuestion.setText("/" + (e.getCount() + 1));
        if (e.getCount() == 0) {
            try {
                // A parse failure is only logged; the insert loop below still writes whatever
                // questions were collected before it.
                JSONObject obj = new JSONObject(loadJSONFromAsset(PracticeViewActivity.this));
                JSONArray m_jArry = obj.getJSONArray("Questions");
                for (int i = 0; i < m_jArry.length(); i++) {
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    int id = jo_inside.getInt("id");
                    String question = jo_inside.getString("question");
                    String correctans = jo_inside.getString("correctans");
                    String option1 = jo_inside.getString("option1");
                    String option2 = jo_inside.getString("option2");
                    String option3 = jo_inside.getString("option3");
                    String photo = jo_inside.getString("photo");
                    question f = new question(id, question, correctans, option1, option2, option3, photo);
                    myListData.add(f);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertEnglishQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor g = db.rawQuery("select * from tblGujaratiQuestion1", null);
        tvTotalQuestion.setText("/" + (g.getCount() + 1));
        if (g.getCount() == 0) {
            // Emptying the list first keeps the previous table's questions out of this table's
            // inserts.
            myListData.clear();
            gujaratiQuestions();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertGujaratiQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor m1 = db.rawQuery("select * from tblMarathiQuestion1", null);
        tvTotalQuestion.setText("/" + (m1.getCount() + 1));
        if (m1.getCount() == 0) {
            myListData.clear();
            marathiQuestions();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertTamilQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor t = db.rawQuery("select * from tblTamilQuestion1", null);
        tvTotalQuestion.setText("/" + (t.getCount() + 1));
        if (t.getCount() == 0) {
            myListData.clear();
            tamilQuestion();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertTamilQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
    }
    
    
    
    
    @Override
    public void onBackPressed() {
        // A loaded Facebook interstitial takes priority; AdMob is tried only when none is ready.
        if (fbfull.isAdLoaded()){
            Log.e("Load Ad","Facebook");
            adpro.show();
            // The listener is attached before show() so that dismissing the ad is what leaves the
            // screen.
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
                
                @Override
                public void onAdLoaded(Ad ad) {
                }
                
                @Override
                public void onAdClicked(Ad ad) {
                }
                
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    onback();
                }
                
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("Ad Error","Facebook - StartActivity");
                }
                
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
    
            // The progress dialog stays up for 1500 ms before the ad is shown and the dialog
            // removed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adpro.dismiss();
                    fbfull.show();
                }
            },1500);
        }
        else if (admobfull.isLoaded()){
            Log.e("Load Ad","AdMob");
            adpro.show();
            // Leaving the screen waits for the AdMob ad to close.
            admobfull.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
    
                    onback();
                }
            });
    
    
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adpro.dismiss();
                    admobfull.show();
                }
            },1500);
        }
        else{
            Log.e("Load Ad","No");
           
            onback();
        }
       
    }
    /**
     * Saves progress and closes the screen; called either after an ad is closed or directly when
     * no ad was shown.
     */
    private void onback(){

        
        // The current count is kept as a string in the private "arrayCount" file, separate from
        // the question list.
        shref2=getSharedPreferences("arrayCount",0);
        SharedPreferences.Editor edt2=shref2.edit();
        edt2.putString("countValue", String.valueOf(count));
        edt2.apply();
        
        Gson gsonObj = new Gson();
        TypeToken<List<question>> token = new TypeToken<List<question>>() {
        };
        // The stored list is parsed and serialised again with the same type token before being
        // written back.
        lstArrayList = gsonObj.fromJson(shref.getString(key, ""), token.getType());
        String jsonString1 = gsonObj.toJson(lstArrayList);
        SharedPreferences.Editor edt = shref.edit();
        // The old entry is removed and committed synchronously before the new value is written.
        edt.remove(key).commit();
        edt.putString(key, jsonString1);
        // The "countValue" entry in this preferences file is blanked; the live count is kept only
        // in "arrayCount".
        edt.putString("countValue", "");
        edt.commit();
        
        // Closing happens only after both preference files have been written.
        finish();
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through the same ad-then-save path as the back button.
        onBackPressed();
        return true;
    }
}
