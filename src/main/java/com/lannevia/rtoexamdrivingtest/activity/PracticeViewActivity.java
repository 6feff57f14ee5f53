/*
 * Runs a driving-test practice quiz that shows one question at a time with three options, drawing
 * its questions from SQLite tables. onCreate reads the chosen language from preferences and has
 * allInsertQuestion fill the Hindi, English, Gujarati, Marathi and Tamil tables from JSON assets
 * when they are empty. It then either starts a fresh shuffled session through rendumValue or, when
 * the arrayQuestion preferences hold a saved list, asks whether to resume and restores that list
 * into lstArrayList for englishQuestionsDisplay. Prev and Next move the shared count index over
 * whichever list is on screen: lstArrayList when it is set, allQuestion otherwise. The option
 * handlers record a choice of 1 to 3 on the current question and colour the right and wrong
 * answers. Leaving goes through onBackPressed, which may show an interstitial first, and onback
 * then stores count in the arrayCount preferences and finishes.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.DBHelper;
import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Bangali;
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
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All quiz state lives in fields shared by onCreate, its anonymous listeners and the helper
 * methods. The order in which they assign count, lstArrayList, allQuestionDeteails and textflag
 * therefore decides what is drawn and what a tap changes. A maintainer moving a call should check
 * which of these fields it reads before they are set. For example, englishQuestionsDisplay reads
 * lstArrayList, so it may only run after a Yes listener has parsed the saved list.
 */
public class PracticeViewActivity extends AppCompatActivity {

    /**
     * AdMob interstitial requested during onCreate. onBackPressed shows it only when the Facebook
     * interstitial is not loaded and isLoaded reports true for this one; otherwise the back path
     * skips it.
     */
    private InterstitialAd admobfull;
    /**
     * Preferences file named arrayQuestion. Under key it holds the whole question list as Gson
     * JSON, written by rendumValue and rewritten by onback, and the resume check in onCreate reads
     * it. An empty string there is taken to mean no saved session.
     */
    SharedPreferences shref;
    /**
     * Preferences file named arrayCount, fetched again each time it is used. Its countValue entry
     * holds the saved question index as decimal text; onback writes it, and the No buttons remove
     * it before starting a new session.
     */
    SharedPreferences shref2;
    /**
     * Read together with languageName from the stateANDLanguage file at creation.
     */
    String stateName;
    /**
     * Language label stored by another screen. Every branch in onCreate and rendumValue compares
     * it by exact string equality, and a label that none of them matches falls to the English
     * table. onCreate calls equals on it directly, so it must be non-null by then.
     */
    String languageName;
    /**
     * Gson instances read later, at tap time, by the Yes listeners of the resume prompts. gson2 is
     * set only in the second-pass fill blocks, so those prompts parse with an instance separate
     * from the one the other branches assign.
     */
    Gson gson,gson2;
    /**
     * The saved session JSON, read from "arrayQuestion" at the resume check.
     */
    String savedSession;
    /**
     * Preference name under which the question list JSON sits in shref; the same name is used for
     * the write in rendumValue, the read at the resume check and the rewrite in onback.
     */
    String key = "Key";
    /**
     * List restored from saved JSON. It stays null until a Yes listener parses the saved session
     * or onback reparses it. Prev and Next test it for null to decide whether they index this list
     * or allQuestion.
     */
    List<question> lstArrayList;
    /**
     * Cursors used by onCreate only to count the rows of the selected language's table; their rows
     * are never read here.
     */
    Cursor cursor,rawQuery;
    /**
     * Parse scratch for the asset loops in onCreate: the Questions array of the English asset.
     */
    JSONArray jSONArray;
    /**
     * Holds the array entry being read in the asset loops that use fields instead of a local.
     */
    JSONObject jSONObject;
    /**
     * Facebook interstitial, requested in onCreate and checked first by onBackPressed.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    /**
     * Loop scratch holding the question being inserted in several fill loops of onCreate.
     */
    question question2;

    /**
     * Progress dialog shown for the 1500 ms before an interstitial appears; a touch outside it
     * doesn't close it.
     */
    private ProgressDialog adpro;
    /**
     * Option rows that take the answering taps and receive the green or red backgrounds.
     */
    LinearLayout linerOp1, linerOp2, linerOp3;
    /**
     * Number views beside the options. Prev, Next and the option handlers colour them along with
     * the rows, but rendumValue and englishQuestionsDisplay do not.
     */
    TextView tvTwo, tvThree, tvOne;
    /**
     * Fresh session list that rendumValue fills in random row order. Prev and Next read it while
     * lstArrayList is still null.
     */
    List<question> allQuestion;
    /**
     * Holds the questions parsed or built for the first-run table fill.
     */
    ArrayList<question> myListData;
    /**
     * Zero-based index of the question on screen. The labels show count + 1, so index 0 shows 1
     * and index 9 shows 10. Prev, Next, englishQuestionsDisplay and onback all read or change it.
     */
    int count = 0;
    /**
     * Created once in onCreate from the raw wrong resource and started by an option handler on
     * each wrong answer.
     */
    MediaPlayer mediaPlayer;
    /**
     * tvId and tvQuestionNo both show the one-based number. tvQuestionNo and tvTotalQuestion
     * belong to the custom action bar view, not the activity layout.
     */
    TextView tvId, tvQuestion, tvOp1, tvOp2, tvOp3, tvQuestionNo, tvTotalQuestion;
    ImageView imgSign;
    /**
     * Text of the id column of the first row in rendumValue's shuffled cursor.
     */
    String id = "0";
    ProgressDialog progressDialog;
    /**
     * Created before allInsertQuestion and before every branch query that depends on it.
     */
    DBHelper dbHelper;
    Button btnPrev, btnNext;
    /**
     * Question on screen. It is the list element itself, so setSelectId in an option handler
     * changes the entry in allQuestion or lstArrayList, and Prev or Next later redraws that
     * choice.
     */
    question allQuestionDeteails;
    /**
     * 0 while the question on screen can still take an answer, 1 after the first option tap. Prev
     * and Next reset it to 0, so it guards one visit; across visits the stored select id and the
     * clickable state carry the choice.
     */
    int textflag = 0;

    /**
     * Resume prompts built from blue_dailog_back. Each branch decides which of the two fields
     * holds its prompt, and its No and Yes listeners dismiss that same field.
     */
    Dialog dialog,dialog2;
    /**
     * Yes buttons of the resume prompts, found by the btnYes id; branches that look the button up
     * directly leave these fields untouched.
     */
    Button button,button2;
    /**
     * The English question-table query, which Bengali, Telugu, Kannada, Malayalam and every other
     * language read.
     */
    String englishQuery = "select * from tblEnglishQuestion1";

    /**
     * Sets up ads, views and the action bar, fills empty question tables, then starts or resumes a
     * session for languageName. The option, Prev and Next listeners are attached at the end, after
     * the first question has already been drawn by rendumValue or waits behind the resume prompt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_view);
        // Banner is requested first; the interstitials below load separately and are used only
        // when leaving.
        MyUtils.showBannerAdMob(this);
        // State and language chosen on another screen come from stateANDLanguage; getString
        // returns null for a key that was never stored.
        SharedPreferences sharedPreferences = getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        // Progress dialog for the back path. It is created here so onBackPressed can show it
        // without building one.
        adpro = new ProgressDialog(this);
        adpro.setMessage("Ads Loading");
        adpro.setCanceledOnTouchOutside(false);

        // The interstitial is requested at creation so it has the whole visit to load;
        // onBackPressed checks isAdLoaded before showing it.
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();

        // Second interstitial, requested the same way; onBackPressed falls back to it when the
        // Facebook one is not loaded.
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());

        // Both values are read once here; changing the language needs a new activity instance to
        // take effect.
        stateName = sharedPreferences.getString("state", null);
        languageName = sharedPreferences.getString("language", null);

        // dbHelper must exist before allInsertQuestion and the branch queries that follow.
        dbHelper = new DBHelper(this);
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
        tvThree = (TextView) findViewById(R.id.tvThree);
        tvOne = (TextView) findViewById(R.id.tvOne);
        tvTwo = (TextView) findViewById(R.id.tvTwo);
        // Prev starts hidden because the first question has no predecessor. Next and
        // englishQuestionsDisplay make it visible again.
        btnPrev.setVisibility(View.GONE);


        LayoutInflater inflater = getLayoutInflater();
        // The bar layout is inflated without a parent and set as the custom view below, so its
        // number and total views are found in this view rather than through the activity.
        View alertLayout = inflater.inflate(R.layout.actionbar_practice, null);


        ActionBar actionBar = getSupportActionBar();
        // The bar colour is parsed from a hex string and applied as a plain ColorDrawable.
        int color = Color.parseColor("#6390FF");
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
        // The custom view takes its content width and the full bar height, anchored to the left.
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView actionbarTitle = (TextView) alertLayout.findViewById(R.id.actionbar_textview);

        // tvTotalQuestion must be assigned before allInsertQuestion runs, since that method writes
        // the total label for each table it checks.
        tvTotalQuestion = (TextView) alertLayout.findViewById(R.id.tvTotalQuestion);
        tvQuestionNo = (TextView) alertLayout.findViewById(R.id.tvQuestionNo);
        // Default title; most language branches replace it with the Practice text of the matching
        // language class.
        actionbarTitle.setText(R.string.Practice);
        // The title is hidden so only the custom view's title and counters show in the bar.
        getSupportActionBar().setCustomView(alertLayout, params);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // shref must be set before the branches read the saved session from it and before
        // rendumValue writes a new one.
        shref = getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE);
        myListData = new ArrayList<>();
        allQuestion = new ArrayList<>();
        // Created once; an option handler starts it again on each wrong answer.
        mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
        // Needs dbHelper, myListData and tvTotalQuestion, all set above. It fills whichever of the
        // Hindi, English, Gujarati, Marathi and Tamil tables are empty, so the per-branch fills
        // below find rows in the usual case and skip their loops.
        allInsertQuestion();


        // Fill the question table on first run, then offer to resume a saved session
        if (languageName.equals("हिन्दी")) {

            actionbarTitle.setText(Hindi.Practice);
            // Only the row count is used. It sets the total label, for example "/50" for 50 rows,
            // and decides whether the Hindi table still needs filling.
            cursor = dbHelper.getReadableDatabase().rawQuery("select * from tblHindiQuestion1", null);
            tvTotalQuestion.setText("/" + cursor.getCount());
            if (cursor.getCount() == 0) {
                // allInsertQuestion can leave the last set it loaded in myListData, so it is
                // cleared before hindiQuestion appends the Hindi asset set.
                myListData.clear();
                hindiQuestion();

                for (int i = 0; i < myListData.size(); i++) {
                    question question1 = myListData.get(i);
                    // Each entry is inserted with a select value of 0, the state rendumValue
                    // requires in the first row before it builds a session.
                    dbHelper.insertHindiQuestion1(question1.getId(), question1.getQuestion(), question1.getAns(), question1.getOp1(), question1.getOp2(), question1.getOp3(), question1.getImg(), 0);
                }
            }

            gson = new Gson();
            savedSession = shref.getString(key, "");
            // getString returns the "" default when key is absent, so a missing or emptied save
            // starts a new shuffled session at once, without the prompt.
            if (savedSession.equals("")) {
                rendumValue();
            } else {
                // Resume prompt for the Hindi branch, held in the dialog field that its two
                // listeners dismiss.
                dialog = new Dialog(PracticeViewActivity.this);
                dialog.setContentView(R.layout.blue_dailog_back);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The shared button field holds this prompt's Yes button; only one language branch
                // runs, so no other branch overwrites it before the listener is attached.
                button = (Button) dialog.findViewById(R.id.btnYes);
                (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining clears the saved list under key. commit is used so the removal
                        // is written before rendumValue saves a new list.
                        SharedPreferences.Editor myEditorJobKey = shref.edit();
                        myEditorJobKey.remove(key);
                        myEditorJobKey.commit();

                        // The saved index lives in a different file, arrayCount, so it is removed
                        // through its own editor.
                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditorArray = shref2.edit();
                        myEditorArray.remove("countValue");
                        myEditorArray.commit();

                        // A new shuffled session is built and drawn before the prompt closes.
                        rendumValue();
                        dialog.dismiss();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // TypeToken subclass carrying the generic List of question type, which
                        // Gson needs to build a typed list rather than raw maps.
                        Type type = new TypeToken<List<question>>() {
                        }.getType();
                        // gson and savedSession are fields read when Yes is tapped, not when the
                        // listener is created. Any assignment to them before the tap changes what
                        // is restored.
                        lstArrayList = gson.fromJson(savedSession, type);

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        // countValue is the index onback stored. For example "4" resumes at the
                        // fifth question; an empty or missing value resumes at index 0. parseInt
                        // throws NumberFormatException on any other non-number text.
                        String countValue = shref2.getString("countValue", "");
                        if (countValue.equals("")) {
                            englishQuestionsDisplay(0);
                        } else {
                            count = Integer.parseInt(countValue);
                            // The field count is also set here, although englishQuestionsDisplay
                            // sets it again from its parameter.
                            englishQuestionsDisplay(count);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }


        } else if (languageName.equals("ગુજરાતી")) {
            // The Gujarati branch uses its own table and insertGujaratiQuestion1. It makes no
            // setText call on the title, which keeps the default Practice string.
            rawQuery = dbHelper.getReadableDatabase().rawQuery("select * from tblGujaratiQuestion1", null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                // Cleared for the same reason as in the Hindi branch: allInsertQuestion may leave
                // another language's set in the list.
                myListData.clear();
                gujaratiQuestions();

                for (int i = 0; i < myListData.size(); i++) {
                    // question2 is a field reused as scratch; the value left in it after the loop
                    // is not read later in this branch.
                    question2 = myListData.get(i);
                    dbHelper.insertGujaratiQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                }
            }
            // gson is assigned before the prompt is built; the Yes listener reads the field when
            // tapped, not now.
            gson = new Gson();
            savedSession = shref.getString(key, "");


            if (savedSession.equals("")) {
                rendumValue();
            } else {
                // The Gujarati prompt is held in dialog2, and its listeners dismiss dialog2.
                dialog2 = new Dialog(PracticeViewActivity.this);
                dialog2.setContentView(R.layout.blue_dailog_back);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The shared button field now holds this prompt's Yes button.
                button = (Button) dialog2.findViewById(R.id.btnYes);
                (dialog2.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining here clears the same two saved values as in the Hindi branch
                        // before a new session is built.
                        SharedPreferences.Editor myEditorJobKey = shref.edit();
                        myEditorJobKey.remove(key);
                        myEditorJobKey.commit();

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditorArray = shref2.edit();
                        myEditorArray.remove("countValue");
                        myEditorArray.commit();

                        rendumValue();
                        dialog2.dismiss();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Type type = new TypeToken<List<question>>() {
                        }.getType();
                        // The restored list replaces any earlier lstArrayList, so Prev and Next
                        // index it from here on.
                        lstArrayList = gson.fromJson(savedSession, type);

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        // Worked example: a stored "0" and an absent value both resume at the
                        // first question; "12" resumes at index 12, labelled 13.
                        String countValue = shref2.getString("countValue", "");
                        if (countValue.equals("")) {
                            englishQuestionsDisplay(0);
                        } else {
                            count = Integer.parseInt(countValue);
                            englishQuestionsDisplay(count);
                        }
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            }

        } else if (languageName.equals("বাংলা")) {

            // The title switches to the Bengali Practice text, but the questions come from the
            // English table and asset.
            actionbarTitle.setText(Bangali.Practice);
            // The English table is shared with Telugu, Kannada, Malayalam and the default branch,
            // so a fill started from any of them serves all of them.
            rawQuery = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                try {
                    // The asset's questions sit in the "Questions" array. Each entry needs an
                    // int "id" and the strings "question", "correctans", "option1" to "option3"
                    // and "photo". A missing key throws JSONException, which ends the loop, and
                    // the entries added so far are kept.
                    String jsonText = loadJSONFromAsset(this);
                    // The whole English asset is parsed here; loadJSONFromAsset returns null if
                    // the asset cannot be read.
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        JSONObject mobj = jSONArray.getJSONObject(i);
                        myListData.add(new question(mobj.getInt("id"), mobj.getString("question"), mobj.getString("correctans"), mobj.getString("option1"), mobj.getString("option2"), mobj.getString("option3"), mobj.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Every parsed entry is inserted with a select value of 0, whether or not the
                // parse loop stopped early.
                for (int i = 0; i < myListData.size(); i++) {
                    question question1 = myListData.get(i);
                    // Rows go to the English table, the same table that englishQuery reads.
                    dbHelper.insertEnglishQuestion1(question1.getId(), question1.getQuestion(), question1.getAns(), question1.getOp1(), question1.getOp2(), question1.getOp3(), question1.getImg(), 0);
                }
            }

            // The table is counted again after the first pass so that the label shows the rows
            // just inserted; for example a fill of 80 rows now shows "/80".
            cursor = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + cursor.getCount());
            // Reached only when the English table is still empty after the first pass; the usual
            // case goes to the else branch further down.
            if (cursor.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    // insertEnglishQuestion1 reports a Boolean; the resume check below runs inside
                    // the insert loop and depends on it being true.
                    Boolean dbinsert = dbHelper.insertEnglishQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                    if (dbinsert) {
                        // This block's Yes listener parses with gson2, not gson.
                        gson2 = new Gson();
                        savedSession = shref.getString(key, "");
                        if (savedSession.equals("")) {
                            rendumValue();
                        } else {
                            // The prompt here goes into the dialog field, and its Yes button into
                            // button2 rather than button.
                            dialog = new Dialog(PracticeViewActivity.this);
                            dialog.setContentView(R.layout.blue_dailog_back);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            button2 = (Button) dialog.findViewById(R.id.btnYes);
                            (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining clears both saved values before a new shuffled
                                    // session is built.
                                    SharedPreferences.Editor myEditorJobKey = shref.edit();
                                    myEditorJobKey.remove(key);
                                    myEditorJobKey.commit();

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor myEditorArray = shref2.edit();
                                    myEditorArray.remove("countValue");
                                    myEditorArray.commit();

                                    rendumValue();
                                    dialog.dismiss();
                                }
                            });
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Type type = new TypeToken<List<question>>() {
                                    }.getType();
                                    // gson2 and savedSession are read as fields when Yes is
                                    // tapped.
                                    lstArrayList = gson2.fromJson(savedSession, type);

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    String countValue = shref2.getString("countValue", "");
                                    if (countValue.equals("")) {
                                        englishQuestionsDisplay(0);
                                    } else {
                                        count = Integer.parseInt(countValue);
                                        englishQuestionsDisplay(count);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            } else {
                // Usual path for Bengali: the table already has rows, so the resume check runs
                // once with gson and the dialog field.
                gson = new Gson();
                savedSession = shref.getString(key, "");
                if (savedSession.equals("")) {
                    rendumValue();
                } else {
                    // Same prompt layout as the other branches; dialog holds it and both listeners
                    // dismiss it.
                    dialog = new Dialog(PracticeViewActivity.this);
                    dialog.setContentView(R.layout.blue_dailog_back);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    button = (Button) dialog.findViewById(R.id.btnYes);
                    (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Local editor names differ from the other branches, but the keys
                            // cleared are the same: key in arrayQuestion and countValue in
                            // arrayCount.
                            SharedPreferences.Editor myEditor = shref.edit();
                            myEditor.remove(key);
                            myEditor.commit();

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            SharedPreferences.Editor myEditor2 = shref2.edit();
                            myEditor2.remove("countValue");
                            myEditor2.commit();

                            rendumValue();
                            dialog.dismiss();
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Type type = new TypeToken<List<question>>() {
                            }.getType();
                            // The restored list becomes the one Prev and Next index;
                            // englishQuestionsDisplay then draws the saved position.
                            lstArrayList = gson.fromJson(savedSession, type);

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            String countValue = shref2.getString("countValue", "");
                            if (countValue.equals("")) {
                                englishQuestionsDisplay(0);
                            } else {
                                count = Integer.parseInt(countValue);
                                englishQuestionsDisplay(count);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }


        } else if (languageName.equals("తెలుగు")) {

            // Telugu shows its own title text while reading English questions.
            actionbarTitle.setText(Telugu.Practice);
            // The Telugu branch shares the English table, the English asset and englishQuery with
            // the Bengali, Kannada, Malayalam and default branches. It queries only once before the
            // resume check.
            rawQuery = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    // Same English asset parse as in the Bengali branch; entries are read into the
                    // jSONObject field one at a time.
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Rows are inserted with select value 0 into the shared English table.
                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    dbHelper.insertEnglishQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                }
            }
            // The resume check follows directly after the single fill, without a second count.
            gson = new Gson();
            savedSession = shref.getString(key, "");
            if (savedSession.equals("")) {
                rendumValue();
            } else {
                // The prompt is held in dialog2, and the shared button field takes its Yes button,
                // as in the Gujarati branch.
                dialog2 = new Dialog(PracticeViewActivity.this);
                dialog2.setContentView(R.layout.blue_dailog_back);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                button = (Button) dialog2.findViewById(R.id.btnYes);
                (dialog2.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining clears the saved list and index with commit before starting
                        // over.
                        SharedPreferences.Editor myEditorJobKey = shref.edit();
                        myEditorJobKey.remove(key);
                        myEditorJobKey.commit();

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditorArray = shref2.edit();
                        myEditorArray.remove("countValue");
                        myEditorArray.commit();

                        rendumValue();
                        dialog2.dismiss();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Type type = new TypeToken<List<question>>() {
                        }.getType();
                        // Parses the saved JSON read at the check; any later change to
                        // savedSession before the tap would change what is restored.
                        lstArrayList = gson.fromJson(savedSession, type);

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        String countValue = shref2.getString("countValue", "");
                        if (countValue.equals("")) {
                            englishQuestionsDisplay(0);
                        } else {
                            count = Integer.parseInt(countValue);
                            englishQuestionsDisplay(count);
                        }
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            }

        } else if (languageName.equals("मराठी")) {
            // Marathi has its own table, asset and insertMarathiQuestion1.
            actionbarTitle.setText(Marathi.Practice);
            rawQuery = dbHelper.getReadableDatabase().rawQuery("select * from tblMarathiQuestion1", null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                // Cleared so only the Marathi set is inserted.
                myListData.clear();
                marathiQuestions();

                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    dbHelper.insertMarathiQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                }
            }

            // Resume check for Marathi, using gson and the dialog2 field.
            gson = new Gson();
            savedSession = shref.getString(key, "");

            if (savedSession.equals("")) {
                rendumValue();
            } else {
                // Unlike most branches, the Yes button below is looked up inside dialog2 directly,
                // so the button field is left unchanged.
                dialog2 = new Dialog(PracticeViewActivity.this);
                dialog2.setContentView(R.layout.blue_dailog_back);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                (dialog2.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining removes the saved list and the saved index, then draws a new
                        // shuffled session.
                        SharedPreferences.Editor myEditorJobKey = shref.edit();
                        myEditorJobKey.remove(key);
                        myEditorJobKey.commit();

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditorArray = shref2.edit();
                        myEditorArray.remove("countValue");
                        myEditorArray.commit();

                        rendumValue();
                        dialog2.dismiss();
                    }
                });
                (dialog2.findViewById(R.id.btnYes)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Type type = new TypeToken<List<question>>() {
                        }.getType();
                        // The restored list replaces lstArrayList; englishQuestionsDisplay then
                        // reads it by the saved index.
                        lstArrayList = gson.fromJson(savedSession, type);

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        // An empty value starts at index 0, and a stored "3" resumes at the fourth
                        // question.
                        String countValue = shref2.getString("countValue", "");
                        if (countValue.equals("")) {
                            englishQuestionsDisplay(0);
                        } else {
                            count = Integer.parseInt(countValue);
                            englishQuestionsDisplay(count);
                        }
                        dialog2.dismiss();
                    }
                });

                dialog2.show();
            }
        } else if (languageName.equals("ಕನ್ನಡ")) {
            // Kannada shows its own title while reading the English table and asset.
            actionbarTitle.setText(Kannada.Practice);
            // Same two-pass fill as the Bengali branch.
            rawQuery = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question question1 = myListData.get(i);
                    dbHelper.insertEnglishQuestion1(question1.getId(), question1.getQuestion(), question1.getAns(), question1.getOp1(), question1.getOp2(), question1.getOp3(), question1.getImg(), 0);
                }
            }

            // Recount after the first pass; only a still-empty table reaches the second fill
            // below.
            cursor = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + cursor.getCount());
            if (cursor.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        // Second parse of the same English asset, appended to myListData after any
                        // entries left from the first pass.
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    // The resume check below sits inside the insert loop, guarded by the insert's
                    // result.
                    Boolean dbinsert = dbHelper.insertEnglishQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                    if (dbinsert) {
                        // gson2 backs this block's Yes listener; the dialog field holds the prompt
                        // and button2 its Yes button.
                        gson2 = new Gson();
                        savedSession = shref.getString(key, "");
                        if (savedSession.equals("")) {
                            rendumValue();
                        } else {
                            dialog = new Dialog(PracticeViewActivity.this);
                            dialog.setContentView(R.layout.blue_dailog_back);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            button2 = (Button) dialog.findViewById(R.id.btnYes);
                            (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedPreferences.Editor myEditorJobKey = shref.edit();
                                    myEditorJobKey.remove(key);
                                    myEditorJobKey.commit();

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor myEditorArray = shref2.edit();
                                    myEditorArray.remove("countValue");
                                    myEditorArray.commit();

                                    rendumValue();
                                    dialog.dismiss();
                                }
                            });
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Type type = new TypeToken<List<question>>() {
                                    }.getType();
                                    // gson2 and savedSession are read as fields at tap time.
                                    lstArrayList = gson2.fromJson(savedSession, type);

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    String countValue = shref2.getString("countValue", "");
                                    if (countValue.equals("")) {
                                        englishQuestionsDisplay(0);
                                    } else {
                                        count = Integer.parseInt(countValue);
                                        englishQuestionsDisplay(count);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            } else {
                // Usual Kannada path: the table has rows, and the prompt runs once with gson,
                // dialog and the button field.
                gson = new Gson();
                savedSession = shref.getString(key, "");
                if (savedSession.equals("")) {
                    rendumValue();
                } else {
                    dialog = new Dialog(PracticeViewActivity.this);
                    dialog.setContentView(R.layout.blue_dailog_back);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    button = (Button) dialog.findViewById(R.id.btnYes);
                    (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining clears both saved values with commit, then rebuilds a
                            // session.
                            SharedPreferences.Editor myEditorJobKey = shref.edit();
                            myEditorJobKey.remove(key);
                            myEditorJobKey.commit();

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            SharedPreferences.Editor myEditorArray = shref2.edit();
                            myEditorArray.remove("countValue");
                            myEditorArray.commit();

                            rendumValue();
                            dialog.dismiss();
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Type type = new TypeToken<List<question>>() {
                            }.getType();
                            // The restored list is drawn at the saved index by
                            // englishQuestionsDisplay.
                            lstArrayList = gson.fromJson(savedSession, type);

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            String countValue = shref2.getString("countValue", "");
                            if (countValue.equals("")) {
                                englishQuestionsDisplay(0);
                            } else {
                                count = Integer.parseInt(countValue);
                                englishQuestionsDisplay(count);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        } else if (languageName.equals("മലയാളം")) {
            // Malayalam shows its own title while reading the English table and asset, with the
            // same two counts as Kannada.
            actionbarTitle.setText(Malayalam.Practice);
            rawQuery = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        // Each entry needs the id, question, correctans, option1 to option3 and
                        // photo keys described for the Bengali loop.
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question question1 = myListData.get(i);
                    dbHelper.insertEnglishQuestion1(question1.getId(), question1.getQuestion(), question1.getAns(), question1.getOp1(), question1.getOp2(), question1.getOp3(), question1.getImg(), 0);
                }
            }

            // The second count decides between the second fill and the usual resume check.
            cursor = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + cursor.getCount());
            if (cursor.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    Boolean dbinsert = dbHelper.insertEnglishQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                    if (dbinsert) {
                        // Second-pass block: gson2, the dialog field and button2 back this prompt.
                        gson2 = new Gson();
                        savedSession = shref.getString(key, "");
                        if (savedSession.equals("")) {
                            rendumValue();
                        } else {
                            dialog = new Dialog(PracticeViewActivity.this);
                            dialog.setContentView(R.layout.blue_dailog_back);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            button2 = (Button) dialog.findViewById(R.id.btnYes);
                            (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedPreferences.Editor myEditorJobKey = shref.edit();
                                    myEditorJobKey.remove(key);
                                    myEditorJobKey.commit();

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor myEditorArray = shref2.edit();
                                    myEditorArray.remove("countValue");
                                    myEditorArray.commit();

                                    rendumValue();
                                    dialog.dismiss();
                                }
                            });
                            button2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Type type = new TypeToken<List<question>>() {
                                    }.getType();
                                    // Parsed with gson2 at tap time from the savedSession field.
                                    lstArrayList = gson2.fromJson(savedSession, type);

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    String countValue = shref2.getString("countValue", "");
                                    if (countValue.equals("")) {
                                        englishQuestionsDisplay(0);
                                    } else {
                                        count = Integer.parseInt(countValue);
                                        englishQuestionsDisplay(count);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            } else {
                // Usual Malayalam path: the table already has rows, so the prompt is built once.
                gson = new Gson();
                savedSession = shref.getString(key, "");
                if (savedSession.equals("")) {
                    rendumValue();
                } else {
                    dialog = new Dialog(PracticeViewActivity.this);
                    dialog.setContentView(R.layout.blue_dailog_back);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    button = (Button) dialog.findViewById(R.id.btnYes);
                    (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining clears the list in arrayQuestion and the index in
                            // arrayCount.
                            SharedPreferences.Editor myEditorJobKey = shref.edit();
                            myEditorJobKey.remove(key);
                            myEditorJobKey.commit();

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            SharedPreferences.Editor myEditorArray = shref2.edit();
                            myEditorArray.remove("countValue");
                            myEditorArray.commit();

                            rendumValue();
                            dialog.dismiss();
                        }
                    });
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Type type = new TypeToken<List<question>>() {
                            }.getType();
                            // The restored list replaces lstArrayList before the saved position is
                            // drawn.
                            lstArrayList = gson.fromJson(savedSession, type);

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            String countValue = shref2.getString("countValue", "");
                            if (countValue.equals("")) {
                                englishQuestionsDisplay(0);
                            } else {
                                count = Integer.parseInt(countValue);
                                englishQuestionsDisplay(count);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        } else if (languageName.equals("தமிழ்")) {
            // Tamil has its own table, asset and insertTamilQuestion1.
            actionbarTitle.setText(Tamil.Practice);
            rawQuery = dbHelper.getReadableDatabase().rawQuery("select * from tblTamilQuestion1", null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                // Cleared so only the Tamil set is inserted.
                myListData.clear();
                tamilQuestion();

                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    dbHelper.insertTamilQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                }
            }

            // Resume check for Tamil, with gson, dialog2 and the shared button field.
            gson = new Gson();
            savedSession = shref.getString(key, "");
            if (savedSession.equals("")) {
                rendumValue();
            } else {
                dialog2 = new Dialog(PracticeViewActivity.this);
                dialog2.setContentView(R.layout.blue_dailog_back);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The shared button field now refers to this prompt's Yes button.
                button = (Button) dialog2.findViewById(R.id.btnYes);
                (dialog2.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining clears both saved values and then builds a new session.
                        SharedPreferences.Editor myEditorJobKey = shref.edit();
                        myEditorJobKey.remove(key);
                        myEditorJobKey.commit();

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditorArray = shref2.edit();
                        myEditorArray.remove("countValue");
                        myEditorArray.commit();

                        rendumValue();
                        dialog2.dismiss();
                    }
                });
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Type type = new TypeToken<List<question>>() {
                        }.getType();
                        // The restored list is drawn at the saved index, or at 0 when none was
                        // saved.
                        lstArrayList = gson.fromJson(savedSession, type);

                        shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                        String countValue = shref2.getString("countValue", "");
                        if (countValue.equals("")) {
                            englishQuestionsDisplay(0);
                        } else {
                            count = Integer.parseInt(countValue);
                            englishQuestionsDisplay(count);
                        }
                        dialog2.dismiss();
                    }
                });
                dialog2.show();
            }
        } else {
            // Any label not matched above, including an English one, lands here and reads the
            // English table.
            rawQuery = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + rawQuery.getCount());
            if (rawQuery.getCount() == 0) {
                try {
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        // Same parse of the English asset as the other English-table branches.
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < myListData.size(); i++) {
                    question question1 = myListData.get(i);
                    dbHelper.insertEnglishQuestion1(question1.getId(), question1.getQuestion(), question1.getAns(), question1.getOp1(), question1.getOp2(), question1.getOp3(), question1.getImg(), 0);
                }
            }

            // Recount after the first pass; the title is then set back to the default Practice
            // string.
            cursor = dbHelper.getReadableDatabase().rawQuery(englishQuery, null);
            tvTotalQuestion.setText("/" + cursor.getCount());
            actionbarTitle.setText(R.string.Practice);
            if (cursor.getCount() == 0) {
                try {
                    // Second parse of the English asset, reached only when the recount finds no
                    // rows.
                    String jsonText = loadJSONFromAsset(this);
                    jSONArray = new JSONObject(jsonText).getJSONArray("Questions");
                    for (int i = 0; i <= jSONArray.length(); i++) {
                        jSONObject = jSONArray.getJSONObject(i);
                        myListData.add(new question(jSONObject.getInt("id"), jSONObject.getString("question"), jSONObject.getString("correctans"), jSONObject.getString("option1"), jSONObject.getString("option2"), jSONObject.getString("option3"), jSONObject.getString("photo")));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < myListData.size(); i++) {
                    question2 = myListData.get(i);
                    // The resume check below is guarded by the insert's Boolean result.
                    Boolean dbinsert = dbHelper.insertEnglishQuestion1(question2.getId(), question2.getQuestion(), question2.getAns(), question2.getOp1(), question2.getOp2(), question2.getOp3(), question2.getImg(), 0);
                    if (dbinsert) {
                        gson2 = new Gson();
                        // A final local copy, so the Yes listener restores the value read here.
                        // Later changes to savedSession do not affect it.
                        final String savedJson = shref.getString(key, "");
                        if (savedJson.equals("")) {
                            rendumValue();
                        } else {
                            // A local final Dialog shadows the dialog field, so the listeners
                            // below dismiss this local prompt and the field is left untouched.
                            final Dialog dialog = new Dialog(PracticeViewActivity.this);
                            dialog.setContentView(R.layout.blue_dailog_back);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            (dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SharedPreferences.Editor myEditorJobKey = shref.edit();
                                    myEditorJobKey.remove(key);
                                    myEditorJobKey.commit();

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor myEditorArray = shref2.edit();
                                    myEditorArray.remove("countValue");
                                    myEditorArray.commit();

                                    // A new shuffled session is built before this local prompt
                                    // closes.
                                    rendumValue();
                                    dialog.dismiss();
                                }
                            });
                            (dialog.findViewById(R.id.btnYes)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Type type = new TypeToken<List<question>>() {
                                    }.getType();
                                    // Parses savedJson, the local copy, with gson2.
                                    lstArrayList = gson2.fromJson(savedJson, type);

                                    shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                                    String countValue = shref2.getString("countValue", "");
                                    if (countValue.equals("")) {
                                        englishQuestionsDisplay(0);
                                    } else {
                                        count = Integer.parseInt(countValue);
                                        englishQuestionsDisplay(count);
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            } else {
                // Usual default path: the table has rows, so the prompt runs once and is held in
                // dialog2.
                gson = new Gson();
                savedSession = shref.getString(key, "");
                if (savedSession.equals("")) {
                    rendumValue();

                } else {
                    dialog2 = new Dialog(PracticeViewActivity.this);
                    dialog2.setContentView(R.layout.blue_dailog_back);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    (dialog2.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining clears the saved list with commit before the new session
                            // is stored.
                            SharedPreferences.Editor myEditorJobKey = shref.edit();
                            myEditorJobKey.remove(key);
                            myEditorJobKey.commit();

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            SharedPreferences.Editor myEditorArray = shref2.edit();
                            myEditorArray.remove("countValue");
                            myEditorArray.commit();

                            rendumValue();
                            dialog2.dismiss();
                        }
                    });
                    (dialog2.findViewById(R.id.btnYes)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the gson and savedSession fields as they are at tap time.
                            Type type = new TypeToken<List<question>>() {
                            }.getType();
                            lstArrayList = gson.fromJson(savedSession, type);

                            shref2 = getSharedPreferences("arrayCount", Context.MODE_PRIVATE);
                            String countValue = shref2.getString("countValue", "");
                            if (countValue.equals("")) {
                                englishQuestionsDisplay(0);
                            } else {
                                count = Integer.parseInt(countValue);
                                englishQuestionsDisplay(count);
                            }
                            dialog2.dismiss();
                        }
                    });
                    dialog2.show();
                }
            }
        }


        // Prev moves back one question and redraws it along with any choice stored on it.
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons are shown; the count == -1 case below hides Prev again when there
                // is no earlier question.
                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                // Backgrounds from the previous question are cleared before the new one is drawn.
                linerOp1.setBackgroundColor(getResources().getColor(R.color.white));
                linerOp2.setBackgroundColor(getResources().getColor(R.color.white));
                linerOp3.setBackgroundColor(getResources().getColor(R.color.white));
                tvOne.setBackgroundColor(getResources().getColor(R.color.white));
                tvTwo.setBackgroundColor(getResources().getColor(R.color.white));
                tvThree.setBackgroundColor(getResources().getColor(R.color.white));
                // textflag is reset so the question about to be drawn can take one answer if its
                // options are clickable.
                textflag = 0;
                // The labels set just after are provisional and are overwritten below. For example
                // count 5 becomes 4, briefly shows 3, and then shows 5 once count + 1 is written.
                count--;
                String pack = getPackageName();
                tvId.setText(String.valueOf(count - 1));
                tvQuestionNo.setText(String.valueOf(count - 1));

                // Prefix for getIdentifier. Appending the img value names a drawable in this
                // package, and getIdentifier returns 0 when no drawable has that name.
                String mDrawableName = pack + ":drawable/";
                // count is -1 only after Prev on the first question. Index count + 1, which is 0,
                // is drawn and labelled count + 2, which is 1, Prev is hidden again and count
                // returns to 0.
                if (count == -1) {
                    btnNext.setVisibility(View.VISIBLE);
                    btnPrev.setVisibility(View.GONE);
                    // lstArrayList is non-null after a resume or onback; otherwise the fresh
                    // allQuestion list is on screen.
                    if (lstArrayList==null) {
                        allQuestionDeteails = allQuestion.get(count + 1);
                    } else {
                        allQuestionDeteails = lstArrayList.get(count + 1);
                    }
                    tvId.setText(String.valueOf(count + 2));
                    tvQuestionNo.setText(String.valueOf(count + 2));
                    count = 0;
                    // Select value 0 means no recorded choice: options are clickable and the
                    // question is drawn without colours.
                    if (allQuestionDeteails.getSelectId() == 0) {
                        linerOp1.setClickable(true);
                        linerOp2.setClickable(true);
                        linerOp3.setClickable(true);
                        // The img value "nophoto" hides the image view; setImageResource still
                        // runs with whatever id the lookup yields.
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        } else {
                            imgSign.setVisibility(View.VISIBLE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        }
                    } else if (allQuestionDeteails.getSelectId() == 1) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Example: with the answer equal to option 2's text, option 1 goes
                            // red, option 3 fails to match, and option 2 goes green.
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                            tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        // Reached with a photo, or from the no-photo case when no option text
                        // equals the answer; the image is then made visible and the checks run
                        // again.
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                        tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    } else if (allQuestionDeteails.getSelectId() == 2) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Example: answer equal to option 1's text gives option 2 red and
                            // option 1 green, because option 3 fails first.
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                            tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        // Photo path for option 2, or the fallthrough when no text matched in the
                        // no-photo case.
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                        tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    } else if (allQuestionDeteails.getSelectId() == 3) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());

                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Example: answer equal to option 3's text turns option 3 green, and
                            // nothing else changes.
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                            tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        // Photo path for option 3, also reached when no option matched above.
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                        tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                }
                // Normal Prev path. It also runs after the count == -1 block when that block did
                // not return, which redraws index 0 in place.
                if (lstArrayList==null){
                    allQuestionDeteails = allQuestion.get(count);
                }else {
                    allQuestionDeteails = lstArrayList.get(count);
                }
                // Final labels: index 4 shows 5.
                tvId.setText(String.valueOf(count + 1));
                tvQuestionNo.setText(String.valueOf(count + 1));

                // A select value outside 0 to 3 matches no branch here, so only the labels change
                // and the old question text stays on screen.
                if (allQuestionDeteails.getSelectId() == 0) {

                    linerOp1.setClickable(true);
                    linerOp2.setClickable(true);
                    linerOp3.setClickable(true);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    } else {
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    }

                } else if (allQuestionDeteails.getSelectId() == 1) {

                    // A recorded choice locks the options; the colours below rebuild the earlier
                    // answer.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        // Here the final checks use else-if instead of return, with the same
                        // result because nothing follows them.
                        linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                        tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                    }

                } else if (allQuestionDeteails.getSelectId() == 2) {
                    // Same colouring for a recorded option 2; option 3 is tested before option 1.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        // The chosen option turns red before the search for the correct one among
                        // the other two.
                        linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                        tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                    }
                } else if (allQuestionDeteails.getSelectId() == 3) {
                    // Same colouring for a recorded option 3; option 2 is tested before option 1.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        // Option 3 turns red, then option 2 and then option 1 are tested for the
                        // answer.
                        linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                        tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                    }
                }
            }
        });
        // Next advances one question and redraws it along with any stored choice.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prev becomes available because after Next there is at least one earlier
                // question.
                btnPrev.setVisibility(View.VISIBLE);
                linerOp1.setBackgroundColor(getResources().getColor(R.color.white));
                linerOp2.setBackgroundColor(getResources().getColor(R.color.white));
                linerOp3.setBackgroundColor(getResources().getColor(R.color.white));
                // The number views get the rounded_number drawable back, clearing green or red
                // left from the last question.
                tvOne.setBackgroundResource(R.drawable.rounded_number);
                tvTwo.setBackgroundResource(R.drawable.rounded_number);
                tvThree.setBackgroundResource(R.drawable.rounded_number);
                textflag = 0;
                // count moves first and the labels follow; for example count 2 becomes 3 and shows
                // 4.
                count++;
                String pack = getPackageName();
                tvId.setText(String.valueOf(count + 1));
                tvQuestionNo.setText(String.valueOf(count + 1));

                String mDrawableName = pack + ":drawable/";
                // Next hides itself on the last question of the list on screen.
                List<question> shown = lstArrayList == null ? allQuestion : lstArrayList;
                // Example: with a list of 30, this fires when count becomes 29. Next then stays
                // hidden until Prev shows it again.
                if (count == shown.size() - 1) {
                    btnNext.setVisibility(View.GONE);
                    // shown is the same list that the general block below reads through its own
                    // null check.
                    allQuestionDeteails = shown.get(count);
                    tvId.setText(String.valueOf(count + 1));
                    tvQuestionNo.setText(String.valueOf(count + 1));
                    // Same drawing rules as Prev: 0 leaves the options clickable, and 1 to 3 lock
                    // them and colour the stored choice.
                    if (allQuestionDeteails.getSelectId() == 0) {
                        linerOp1.setClickable(true);
                        linerOp2.setClickable(true);
                        linerOp3.setClickable(true);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        } else {
                            imgSign.setVisibility(View.VISIBLE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        }
                    } else if (allQuestionDeteails.getSelectId() == 1) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Option 1 was chosen: green and return if it matches, otherwise red,
                            // then option 3 and option 2 are tried.
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                            tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        // Photo path, also reached from the no-photo case when nothing matched.
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                        tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    } else if (allQuestionDeteails.getSelectId() == 2) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Option 2 was chosen: checked first, then option 3 and option 1.
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                            tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                        tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    } else if (allQuestionDeteails.getSelectId() == 3) {
                        linerOp1.setClickable(false);
                        linerOp2.setClickable(false);
                        linerOp3.setClickable(false);
                        if (allQuestionDeteails.getImg().equals("nophoto")) {
                            imgSign.setVisibility(View.GONE);
                            tvQuestion.setText(allQuestionDeteails.getQuestion());
                            tvOp1.setText(allQuestionDeteails.getOp1());
                            tvOp2.setText(allQuestionDeteails.getOp2());
                            tvOp3.setText(allQuestionDeteails.getOp3());
                            imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                            // Option 3 was chosen: checked first, then option 2 and option 1.
                            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp3.setBackgroundResource(R.drawable.round_right_background);
                                tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                            tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp2.setBackgroundResource(R.drawable.round_right_background);
                                tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                                linerOp1.setBackgroundResource(R.drawable.round_right_background);
                                tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                                return;
                            }
                        }
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                        tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                }

                // Normal Next path. It also runs after the last-question block when that did not
                // return, redrawing the same index.
                if (lstArrayList==null){
                    allQuestionDeteails = allQuestion.get(count);
                }else {
                    allQuestionDeteails = lstArrayList.get(count);
                }

                // Labels are written again here, with the same count + 1 value as above.
                tvId.setText(String.valueOf(count + 1));
                tvQuestionNo.setText(String.valueOf(count + 1));
                // Select value 0 leaves the options clickable and draws the question plainly.
                if (allQuestionDeteails.getSelectId() == 0) {
                    linerOp1.setClickable(true);
                    linerOp2.setClickable(true);
                    linerOp3.setClickable(true);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    } else {
                        imgSign.setVisibility(View.VISIBLE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    }

                } else if (allQuestionDeteails.getSelectId() == 1) {

                    // A recorded option 1 locks the options and colours the rows and number views.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                        tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    // After option 1 turns red, else-if picks option 3 before option 2 as the one
                    // to turn green.
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    tvOne.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                    }

                } else if (allQuestionDeteails.getSelectId() == 2) {
                    // A recorded option 2 locks the options; option 3 is tested before option 1.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                        tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    tvTwo.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                    }
                } else if (allQuestionDeteails.getSelectId() == 3) {
                    // A recorded option 3 locks the options; option 2 is tested before option 1.
                    linerOp1.setClickable(false);
                    linerOp2.setClickable(false);
                    linerOp3.setClickable(false);
                    if (allQuestionDeteails.getImg().equals("nophoto")) {
                        imgSign.setVisibility(View.GONE);
                        tvQuestion.setText(allQuestionDeteails.getQuestion());
                        tvOp1.setText(allQuestionDeteails.getOp1());
                        tvOp2.setText(allQuestionDeteails.getOp2());
                        tvOp3.setText(allQuestionDeteails.getOp3());
                        imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                        tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                        if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                            return;
                        }
                    }
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(mDrawableName + allQuestionDeteails.getImg(), null, null));
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                        return;
                    }
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    tvThree.setBackgroundResource(R.drawable.roundded_number_red);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                    }
                }

            }
        });

        // Only the first tap per visit counts: textflag goes to 1 and select value 1 is stored on
        // the current list element, so later visits redraw the choice. A wrong answer plays the
        // sound, turns option 1 red, and marks the correct option green, checking option 3 before
        // option 2.
        linerOp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textflag == 0) {
                    textflag = 1;
                    allQuestionDeteails.setSelectId(1);
                    // Correctness is judged by comparing the option's displayed text with getAns,
                    // so the answer must equal one option's text exactly. If none matches, only
                    // the chosen option turns red.
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                    } else {
                        mediaPlayer.start();
                        linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                        tvOne.setBackgroundResource(R.drawable.roundded_number_red);

                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                        } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                        }
                    }
                }
            }
        });
        // Same rules for option 2: select value 2 is stored, and on a wrong answer option 3 is
        // tried before option 1.
        linerOp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textflag == 0) {
                    textflag = 1;
                    allQuestionDeteails.setSelectId(2);
                    // Text comparison as for option 1; a match turns row 2 and its number green.
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                    } else {
                        mediaPlayer.start();
                        linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                        tvTwo.setBackgroundResource(R.drawable.roundded_number_red);

                        if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp3.setBackgroundResource(R.drawable.round_right_background);
                            tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                        } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                        }
                    }
                }
            }
        });
        // Same rules for option 3: select value 3 is stored, and on a wrong answer option 2 is
        // tried before option 1.
        linerOp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (textflag == 0) {
                    textflag = 1;
                    allQuestionDeteails.setSelectId(3);
                    // Text comparison as for the other options; the sound plays only on a
                    // mismatch.
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        tvThree.setBackgroundResource(R.drawable.roundede_number_green);
                    } else {
                        mediaPlayer.start();
                        linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                        tvThree.setBackgroundResource(R.drawable.roundded_number_red);

                        if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp2.setBackgroundResource(R.drawable.round_right_background);
                            tvTwo.setBackgroundResource(R.drawable.roundede_number_green);
                        } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                            linerOp1.setBackgroundResource(R.drawable.round_right_background);
                            tvOne.setBackgroundResource(R.drawable.roundede_number_green);
                        }
                    }
                }
            }
        });
    }

    // Loads the questions of the selected language in random order, stores them as JSON
    // in the preferences and shows the current question.
    public void rendumValue() {

        // The table choice mirrors onCreate: Hindi, Gujarati, Marathi and Tamil have their own
        // tables, and every other label reads the English table.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        if (languageName.equals("हिन्दी")) {

            // ORDER BY random() lets SQLite return the rows in a new order on each call, so each
            // fresh session gets a new question sequence.
            cursor = db.rawQuery("SELECT * FROM tblHindiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("ગુજરાતી")) {

            cursor = db.rawQuery("SELECT * FROM tblGujaratiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("मराठी")) {
            cursor = db.rawQuery("SELECT * FROM tblMarathiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("ಕನ್ನಡ")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("বাংলা")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("తెలుగు")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("தமிழ்")) {

            cursor = db.rawQuery("SELECT * FROM tblTamilQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("മലയാളം")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        }

        // The label is the row count, so 25 rows show "/25".
        tvTotalQuestion.setText("/" + cursor.getCount());

        // moveToFirst is false for an empty table, and id then keeps its earlier value.
        if (cursor.moveToFirst()){
            id = String.valueOf(cursor.getInt(0));
        }
        // Cleared so that a new session after No replaces the list instead of extending it.
        allQuestion.clear();
        // Column 7 is the stored select value, and only the first shuffled row's value is tested.
        // Every insert in this class passes 0, so a table filled here passes the test.
        if (cursor.getInt(7) == 0) {

            if (cursor.moveToFirst()) {
                do {

                    // Columns 0 to 7 are read by position in the order the constructor takes them:
                    // id, question, answer, three options, image name and select value. The
                    // table's columns must follow that order.
                    allQuestion.add(
                            new question(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)
                                    , cursor.getString(5), cursor.getString(6), cursor.getInt(7)));

                } while (cursor.moveToNext());

            }

            // The whole shuffled list is saved under key in one write, so leaving and coming back
            // can offer to resume it.
            Gson gson = new Gson();
            String jsonText = gson.toJson(allQuestion);
            SharedPreferences.Editor editor = shref.edit();
            editor.putString(key, jsonText);
            // This countValue goes into the arrayQuestion file; the resume path reads countValue
            // from arrayCount, which onback writes.
            editor.putString("countValue", "");
            // apply writes in the background; the new list is in memory for the next getString at
            // once.
            editor.apply();

            // count starts at 0 in onCreate, so the first shuffled question is drawn unless count
            // was moved earlier.
            allQuestionDeteails = allQuestion.get(count);
            tvId.setText(String.valueOf(count + 1));
            tvQuestionNo.setText(String.valueOf(count + 1));


            // Drawable lookup prefix built from the package name, as in Prev and Next.
            String IuriBegin = getPackageName() + ":drawable/";

            // Select value 0 draws the question plainly with clickable options.
            if (allQuestionDeteails.getSelectId() == 0) {
                linerOp1.setClickable(true);
                linerOp2.setClickable(true);
                linerOp3.setClickable(true);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                } else {
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());

                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));
                }
            } else if (allQuestionDeteails.getSelectId() == 1) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    // rendumValue colours only the option rows, not the number views beside them.
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                // Also reached from the no-photo case when no option matched the answer
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    // The last checks use else instead of return; the result is the same because
                    // nothing follows them.
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            } else if (allQuestionDeteails.getSelectId() == 2) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    // Option 2 was chosen: tested first, then option 3 and option 1.
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                // Photo path for option 2, also reached when no option matched in the no-photo
                // case.
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);

                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            } else if (allQuestionDeteails.getSelectId() == 3) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    // Option 3 was chosen: tested first, then option 2 and option 1.
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                // Photo path for option 3, also reached from the no-photo fallthrough.
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);

                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            }
        }
    }

    // Shows the question at the given position of lstArrayList with its answer highlighting.
    public void englishQuestionsDisplay(int count) {

        // Prev is shown even at index 0; Prev from there goes through its count == -1 case.
        btnPrev.setVisibility(View.VISIBLE);

        // The parameter shadows the field, so the field is written explicitly; Prev, Next and
        // onback then continue from this index.
        this.count = count;
        // The last question of the list offers no Next, as when Next itself reaches it.
        if (this.count == lstArrayList.size() - 1) {
            btnNext.setVisibility(View.GONE);
        }
        // lstArrayList must already be set, as the Yes listeners do just before calling. An index
        // outside it throws IndexOutOfBoundsException; for example a saved "30" with a list of 30.
        allQuestionDeteails = lstArrayList.get(this.count);
        tvId.setText(String.valueOf(this.count + 1));
        tvQuestionNo.setText(String.valueOf(this.count + 1));

        // Drawing below follows the same select-value rules as rendumValue and colours only the
        // option rows.
        String IuriBegin = getPackageName() + ":drawable/";

        if (allQuestionDeteails.getSelectId() == 0) {
            linerOp1.setClickable(true);
            linerOp2.setClickable(true);
            linerOp3.setClickable(true);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            } else {
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());

                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));
            }
        } else if (allQuestionDeteails.getSelectId() == 1) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                // Option 1 was chosen: green and return on a match, otherwise red, with option 3
                // tried before option 2.
                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            // Also reached from the no-photo case when no option matched the answer
            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp1.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        } else if (allQuestionDeteails.getSelectId() == 2) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                // Option 2 was chosen: tested first, then option 3 and option 1.
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            // Photo path for option 2, or the fallthrough when no text matched.
            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp2.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);

                } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        } else if (allQuestionDeteails.getSelectId() == 3) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                // Option 3 was chosen: tested first, then option 2 and option 1.
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            // Photo path for option 3, or the fallthrough when no text matched.
            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp3.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);

                } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        }

    }

    /**
     * Reads the English question asset, the one onCreate's English-table fills parse.
     */
    public static String loadJSONFromAsset(Context context) {
        return loadJSONFromAsset(context, "menu_items_json_english.json");
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. Returns
     * null when opening or reading throws IOException, after printing the trace.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            // available() is taken as the full asset length; the buffer is sized from it before
            // the single read.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Callers get null here and pass it on to the JSONObject constructor.
            return null;
        }
        return json;
    }

    /**
     * The question set of a language, read from its asset in the form of the English one. Hindi,
     * Gujarati, Marathi and Tamil have their own set; every other language reads the English set,
     * as rendumValue chooses its table. Practice, the exam and the question bank all read here.
     */
    public static ArrayList<question> questionSet(Context context, String languageName) {
        String fileName;
        // String.valueOf turns a null languageName into "null", which falls to the English default
        // instead of throwing in the switch.
        switch (String.valueOf(languageName)) {
            case "हिन्दी":
                fileName = "menu_items_json_hindi.json";
                break;
            case "ગુજરાતી":
                fileName = "menu_items_json_gujarati.json";
                break;
            case "मराठी":
                fileName = "menu_items_json_marathi.json";
                break;
            case "தமிழ்":
                fileName = "menu_items_json_tamil.json";
                break;
            default:
                fileName = "menu_items_json_english.json";
        }
        // A new list is returned on each call, so callers may add it to their own list freely.
        ArrayList<question> questions = new ArrayList<>();
        try {
            // A JSONException stops parsing at the failing entry; the entries built before it are
            // returned.
            JSONArray array = new JSONObject(loadJSONFromAsset(context, fileName)).getJSONArray("Questions");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // The seven-argument constructor is used, so no select value is taken from the
                // asset.
                questions.add(new question(o.getInt("id"), o.getString("question"), o.getString("correctans"),
                        o.getString("option1"), o.getString("option2"), o.getString("option3"), o.getString("photo")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return questions;
    }

    /**
     * Appends rather than replaces; callers clear myListData first when it may hold another set.
     */
    public void hindiQuestion() {
        myListData.addAll(questionSet(this, "हिन्दी"));
    }

    public void gujaratiQuestions() {
        myListData.addAll(questionSet(this, "ગુજરાતી"));
    }

    public void marathiQuestions() {
        myListData.addAll(questionSet(this, "मराठी"));
    }

    public void tamilQuestion() {
        myListData.addAll(questionSet(this, "தமிழ்"));
    }


    
    
    /**
     * Fills each of the five tables from its asset when that table has no rows, and does nothing
     * for tables that already hold data. Hindi goes first without clearing myListData, which
     * relies on the list being empty, as it is when onCreate calls this.
     */
    public void allInsertQuestion() {
        
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        
        // Each table is counted with a full select; only getCount is used.
        Cursor m = db.rawQuery("select * from tblHindiQuestion1", null);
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
                    // Logs, per row, whether insertHindiQuestion1 reported success; the loop goes
                    // on either way.
                    Log.e("response", "success");
                } else {
                    
                    Log.e("response", " not success");
                }
            }
        }
        
        Cursor e = db.rawQuery("select * from tblEnglishQuestion1", null);
        // Each table check below overwrites this label, so only the Tamil count survives; 100 rows
        // there show "/100".
        tvTotalQuestion.setText("/" + e.getCount());
        if (e.getCount() == 0) {
            myListData.clear();
            // "English" matches none of the four own-set labels in questionSet, so it yields the
            // English set.
            myListData.addAll(questionSet(this, "English"));
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertEnglishQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor g = db.rawQuery("select * from tblGujaratiQuestion1", null);
        tvTotalQuestion.setText("/" + g.getCount());
        if (g.getCount() == 0) {
            // Cleared so the Gujarati rows don't follow leftover English ones.
            myListData.clear();
            gujaratiQuestions();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertGujaratiQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor m1 = db.rawQuery("select * from tblMarathiQuestion1", null);
        tvTotalQuestion.setText("/" + m1.getCount());
        if (m1.getCount() == 0) {
            // Cleared so only the Marathi set is inserted.
            myListData.clear();
            marathiQuestions();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertMarathiQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        
        Cursor t = db.rawQuery("select * from tblTamilQuestion1", null);
        tvTotalQuestion.setText("/" + t.getCount());
        if (t.getCount() == 0) {
            // Cleared so only the Tamil set is inserted; myListData keeps the Tamil set
            // afterwards.
            myListData.clear();
            tamilQuestion();
            for (int i = 0; i < myListData.size(); i++) {
                question item = myListData.get(i);
                dbHelper.insertTamilQuestion1(item.getId(), item.getQuestion(), item.getAns(), item.getOp1(), item.getOp2(), item.getOp3(), item.getImg(), 0);
            }
        }
        // The five cursors are closed together after all checks, not after each one.
        m.close();
        e.close();
        g.close();
        m1.close();
        t.close();
    }
    
    
    
    
    /**
     * Shows a loaded interstitial before leaving, trying Facebook first and then AdMob. When
     * neither is loaded it leaves at once through onback.
     */
    @Override
    public void onBackPressed() {
        if (fbfull.isAdLoaded()){
            Log.e("Load Ad","Facebook");
            adpro.show();
            // The listener is attached just before showing; dismissing the ad calls onback, which
            // saves the position and finishes.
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
                    // An ad error is only logged here; onback runs from the dismiss callback.
                    Log.e("Ad Error","Facebook - StartActivity");
                }
                
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
    
            // The progress dialog stays up 1500 ms before the ad shows. The no-argument Handler
            // posts to the looper of the thread running onBackPressed, the main thread.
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
            // Closing the AdMob ad leads to onback, as dismissing the Facebook ad does.
            admobfull.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
    
                    onback();
                }
            });
    
    
            // Same 1500 ms delay as the Facebook path before the ad is shown.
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
           
            // No ad is ready, so the position is saved and the activity finishes at once.
            onback();
        }
       
    }
    /**
     * Saves the current index for the resume prompt, rewrites the stored list, then finishes.
     */
    private void onback(){

        
        shref2=getSharedPreferences("arrayCount",Context.MODE_PRIVATE);
        SharedPreferences.Editor edt2=shref2.edit();
        // count is stored as text; for example index 6 becomes "6", which a Yes listener parses
        // back.
        edt2.putString("countValue", String.valueOf(count));
        edt2.apply();
        
        Gson gsonObj = new Gson();
        TypeToken<List<question>> token = new TypeToken<List<question>>() {
        };
        // The list is read back from shref rather than taken from memory, then serialized again
        // below.
        lstArrayList = gsonObj.fromJson(shref.getString(key, ""), token.getType());
        String jsonString1 = gsonObj.toJson(lstArrayList);
        SharedPreferences.Editor edt = shref.edit();
        // The removal is committed on its own first; the same editor then puts the list, clears
        // countValue in this file, and commits again.
        edt.remove(key).commit();
        edt.putString(key, jsonString1);
        edt.putString("countValue", "");
        edt.commit();
        
        // finish runs after both commits, so the saved values are written before the activity
        // closes.
        finish();
    }
    /**
     * The action bar up arrow takes the same ad and save path as the back key; returning true
     * marks the up navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
