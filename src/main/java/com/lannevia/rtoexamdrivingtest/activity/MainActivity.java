/*
 * Builds a home menu of eight cards whose texts follow the language saved in shared preferences,
 * and sends each card tap and the back button through a full-screen ad before acting. onCreate
 * starts loading one Facebook and one AdMob interstitial and keeps them in fields that
 * onBackPressed and every card click read later. On each action the Facebook ad is tried first,
 * then AdMob, and the action (opening a screen or finishing) runs in that ad's dismiss or close
 * callback; with neither ad loaded it runs at once. A shared progress dialog covers the 1500 ms
 * wait before either ad is shown. The card's adapter position, not its text, picks the target
 * screen, so the card order built in onCreate and the click switch must stay aligned.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lannevia.rtoexamdrivingtest.modelsclases.CardList;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry menu screen; the inner adapter is non-static so its click handlers can use this activity's
 * ad fields, dialog and startActivity directly.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Facebook interstitial created and loaded once per onCreate and shared by the back press and
     * all eight card actions; each of them replaces its listener before showing it, so only the
     * most recent listener decides what happens on dismissal.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    /**
     * One dialog shared by every ad path: shown as soon as an ad is chosen and dismissed in the
     * delayed runnable just before the ad is shown.
     */
    private ProgressDialog progressDialog;

    /**
     * AdMob interstitial, used only when the Facebook ad reports it is not loaded; like fbfull it
     * is loaded once here and its listener is swapped per action.
     */
    private InterstitialAd admobfull;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyUtils.showBannerAdMob(MainActivity.this);

        // The dialog only shows a message; it is not tied to the ad load itself, only to the fixed
        // delay before show.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Ads Loading");
        // Keeps a stray tap outside the dialog from closing it during the 1500 ms wait; cancelable
        // stays at its default, so the back key can still close it.
        progressDialog.setCanceledOnTouchOutside(false);


        // loadAd is called only here, so the readiness checked later with isAdLoaded comes from
        // this single request.
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FB_PLACEMENT_ID");
        fbfull.loadAd();

        // Same pattern as the Facebook ad: create, set the unit id, then request with a default
        // AdRequest; isLoaded is checked later instead of waiting for a callback.
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());

        // The language string is read from a private preference file; with no saved value
        // getString returns the null default, and the chain below calls equals on it directly, so
        // a language must be stored before this screen opens.
        SharedPreferences preferences = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        String language = preferences.getString("language", null);

        // The toolbar becomes the action bar, and its own TextView carries the title rather than
        // the action bar title.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView tv = toolbar.findViewById(R.id.tv);
        // Default title from resources; every language branch except the final else overwrites it
        // with its language's main_activity text.
        tv.setText(R.string.main_activity);
        toolbar.setBackgroundColor(Color.parseColor("#ffd13e"));
        // Each branch below fills the same eight-item list and attaches a fresh adapter to this
        // view.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Built empty, so the clear() at the top of each branch leaves it unchanged.
        List<CardList> lstname = new ArrayList<>();

        // The stored value is matched against each language's own native-script name; for example
        // a saved "हिन्दी" selects the Hindi strings, and any unmatched string, such as an English
        // name, falls through to the resource-based else branch.
        if (language.equals("हिन्दी")) {
            lstname.clear();
            tv.setText(Hindi.main_activity);
            // Eight cards in fixed order: position 0 question bank, 1 practice, 2 exam, 3 code, 4
            // information, 5 law, 6 procedure, 7 setting; the click switch maps these same
            // positions to screens, so reordering here changes where each card leads.
            lstname.add(new CardList("asset_21", Hindi.questionBank, Hindi.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Hindi.practice, Hindi.practice1, "a2"));
            lstname.add(new CardList("asset_23", Hindi.exam, Hindi.exam1, "a3"));
            lstname.add(new CardList("asset_24", Hindi.code, Hindi.code1, "a4"));
            lstname.add(new CardList("asset_25", Hindi.information, Hindi.information1, "a5"));
            lstname.add(new CardList("asset_26", Hindi.law, Hindi.law1, "a6"));
            lstname.add(new CardList("asset_27", Hindi.procedure, Hindi.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Hindi.setting, Hindi.setting1, "a8"));
            // The adapter keeps a reference to lstname, so the list must be complete before this
            // point.
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            // This branch and the final else build the layout manager from the activity, while the
            // other language branches use the application context.
            recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            mediaAdapter.notifyDataSetChanged();
            // Marks the layout animation to run on the next layout pass, which attaching the
            // adapter on the following line brings about.
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("తెలుగు")) {
            lstname.clear();
            tv.setText(Telugu.main_activity);
            lstname.add(new CardList("asset_21", Telugu.questionBank, Telugu.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Telugu.practice, Telugu.practice1, "a2"));
            lstname.add(new CardList("asset_23", Telugu.exam, Telugu.exam1, "a3"));
            lstname.add(new CardList("asset_24", Telugu.code, Telugu.code1, "a4"));
            lstname.add(new CardList("asset_25", Telugu.information, Telugu.information1, "a5"));
            lstname.add(new CardList("asset_26", Telugu.law, Telugu.law1, "a6"));
            lstname.add(new CardList("asset_27", Telugu.procedure, Telugu.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Telugu.setting, Telugu.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("বাংলা")) {
            tv.setText(Bangali.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Bangali.questionBank, Bangali.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Bangali.practice, Bangali.practice1, "a2"));
            lstname.add(new CardList("asset_23", Bangali.exam, Bangali.exam1, "a3"));
            lstname.add(new CardList("asset_24", Bangali.code, Bangali.code1, "a4"));
            lstname.add(new CardList("asset_25", Bangali.information, Bangali.information1, "a5"));
            lstname.add(new CardList("asset_26", Bangali.law, Bangali.law1, "a6"));
            lstname.add(new CardList("asset_27", Bangali.procedure, Bangali.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Bangali.setting, Bangali.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("ગુજરાતી")) {
            tv.setText(Gujarati.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Gujarati.questionBank, Gujarati.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Gujarati.practice, Gujarati.practice1, "a2"));
            lstname.add(new CardList("asset_23", Gujarati.exam, Gujarati.exam1, "a3"));
            lstname.add(new CardList("asset_24", Gujarati.code, Gujarati.code1, "a4"));
            lstname.add(new CardList("asset_25", Gujarati.information, Gujarati.information1, "a5"));
            lstname.add(new CardList("asset_26", Gujarati.law, Gujarati.law1, "a6"));
            lstname.add(new CardList("asset_27", Gujarati.procedure, Gujarati.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Gujarati.setting, Gujarati.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("ಕನ್ನಡ")) {
            tv.setText(Kannada.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Kannada.questionBank, Kannada.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Kannada.practice, Kannada.practice1, "a2"));
            lstname.add(new CardList("asset_23", Kannada.exam, Kannada.exam1, "a3"));
            lstname.add(new CardList("asset_24", Kannada.code, Kannada.code1, "a4"));
            lstname.add(new CardList("asset_25", Kannada.information, Kannada.information1, "a5"));
            lstname.add(new CardList("asset_26", Kannada.law, Kannada.law1, "a6"));
            lstname.add(new CardList("asset_27", Kannada.procedure, Kannada.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Kannada.setting, Kannada.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("മലയാളം")) {
            tv.setText(Malayalam.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Malayalam.questionBank, Malayalam.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Malayalam.practice, Malayalam.practice1, "a2"));
            lstname.add(new CardList("asset_23", Malayalam.exam, Malayalam.exam1, "a3"));
            lstname.add(new CardList("asset_24", Malayalam.code, Malayalam.code1, "a4"));
            lstname.add(new CardList("asset_25", Malayalam.information, Malayalam.information1, "a5"));
            lstname.add(new CardList("asset_26", Malayalam.law, Malayalam.law1, "a6"));
            lstname.add(new CardList("asset_27", Malayalam.procedure, Malayalam.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Malayalam.setting, Malayalam.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("मराठी")) {
            tv.setText(Marathi.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Marathi.questionBank, Marathi.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Marathi.practice, Marathi.practice1, "a2"));
            lstname.add(new CardList("asset_23", Marathi.exam, Marathi.exam1, "a3"));
            lstname.add(new CardList("asset_24", Marathi.code, Marathi.code1, "a4"));
            lstname.add(new CardList("asset_25", Marathi.information, Marathi.information1, "a5"));
            lstname.add(new CardList("asset_26", Marathi.law, Marathi.law1, "a6"));
            lstname.add(new CardList("asset_27", Marathi.procedure, Marathi.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Marathi.setting, Marathi.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else if (language.equals("தமிழ்")) {
            tv.setText(Tamil.main_activity);
            lstname.clear();
            lstname.add(new CardList("asset_21", Tamil.questionBank, Tamil.questionBank1, "a1"));
            lstname.add(new CardList("asset_22", Tamil.practice, Tamil.practice1, "a2"));
            lstname.add(new CardList("asset_23", Tamil.exam, Tamil.exam1, "a3"));
            lstname.add(new CardList("asset_24", Tamil.code, Tamil.code1, "a4"));
            lstname.add(new CardList("asset_25", Tamil.information, Tamil.information1, "a5"));
            lstname.add(new CardList("asset_26", Tamil.law, Tamil.law1, "a6"));
            lstname.add(new CardList("asset_27", Tamil.procedure, Tamil.procedure1, "a7"));
            lstname.add(new CardList("asset_28", Tamil.setting, Tamil.setting1, "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);
        } else {
            lstname.clear();
            // getString resolves against the current device locale, unlike the language branches,
            // which use fixed strings from the lang classes.
            lstname.add(new CardList("asset_21", getResources().getString(R.string.questionBank), getResources().getString(R.string.questionBank1), "a1"));
            lstname.add(new CardList("asset_22", getResources().getString(R.string.practice), getResources().getString(R.string.practice1), "a2"));
            lstname.add(new CardList("asset_23", getResources().getString(R.string.exam), getResources().getString(R.string.exam1), "a3"));
            lstname.add(new CardList("asset_24", getResources().getString(R.string.code), getResources().getString(R.string.code1), "a4"));
            lstname.add(new CardList("asset_25", getResources().getString(R.string.information), getResources().getString(R.string.information1), "a5"));
            lstname.add(new CardList("asset_26", getResources().getString(R.string.law), getResources().getString(R.string.law1), "a6"));
            lstname.add(new CardList("asset_27", getResources().getString(R.string.procedure), getResources().getString(R.string.procedure1), "a7"));
            lstname.add(new CardList("asset_28", getResources().getString(R.string.setting), getResources().getString(R.string.setting1), "a8"));
            RecyclerViewAdapter mediaAdapter = new RecyclerViewAdapter(lstname);

            recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            mediaAdapter.notifyDataSetChanged();
            recyclerView.scheduleLayoutAnimation();
            recyclerView.setAdapter(mediaAdapter);

        }
    }

    /**
     * Leaving the screen also goes through an ad: the activity finishes only when the shown ad is
     * closed, or at once when neither ad is loaded; super.onBackPressed is never called, so finish
     * is the only exit here.
     */
    @Override
    public void onBackPressed() {
        // Facebook takes priority; AdMob is consulted only when this returns false.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            // The dialog appears right away so the user sees a wait message during the fixed
            // delay.
            progressDialog.show();

            // Replacing the listener on each press means the last press decides the dismiss
            // action; onError only logs, so if the ad fails to show, finish is never reached on
            // this path and the user stays on the menu.
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Runs only after the user closes the ad, so the activity stays alive behind
                    // the interstitial until then.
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

            // A Handler built with the no-argument constructor posts to the current thread's
            // looper, here the main thread, so the dialog and the ad are touched on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    // The dialog is dismissed first so it is not left over the screen when the
                    // user returns.
                    fbfull.show();
                }
            }, 1500);

        } else if (admobfull.isLoaded()) {
            // Reached only when the Facebook ad is not loaded; same dialog and 1500 ms delay as
            // the Facebook path.
            Log.e("Load Ad", "AdMob");
            progressDialog.show();

            // Only onAdClosed is overridden; every other AdMob callback keeps the default
            // behaviour, so a failure to show leaves the activity open.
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
            // With no ad ready the activity finishes immediately, with no dialog or delay.
            Log.e("Load Ad", "No");
            finish();
        }

    }

    /**
     * Shows the card list built in onCreate; each row's click handler lives in the view holder and
     * uses this activity's ad fields.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder> {

        /**
         * Held by reference, not copied, so later changes to the caller's list show up after a
         * notify call.
         */
        private List<CardList> itemList;

        public RecyclerViewAdapter(List<CardList> list) {
            itemList = list;
        }

        @Override
        public RecyclerViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.list_main_card_display, parent, false);
            return new RecyclerViewAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ItemViewHolder holder, int position) {

            // Only getName and getName1 are shown; the asset name and tag passed to CardList are
            // not used by this adapter.
            CardList list = itemList.get(position);
            holder.tvTitle.setText(list.getName());
            holder.tvDescription.setText(list.getName1());
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows instead of throwing.
            return (null == itemList ? 0 : itemList.size());
        }

        /**
         * Binds the two text views once per row view and routes a tap to the screen for the row's
         * current position.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvDescription;

            public ItemViewHolder(View view) {
                super(view);
                // Set once per holder in its constructor; because the position is read at click
                // time, a recycled holder always acts for the row it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // getAdapterPosition returns -1 (NO_POSITION) while the adapter has
                        // pending changes, and no case matches it, so such a tap does nothing.
                        switch (getAdapterPosition()) {
                            // Question bank card: opens QuestionBankActivity after the ad, without
                            // finishing this activity, so back returns to the menu.
                            case 0: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    // If a second card is tapped within the 1500 ms wait, its
                                    // listener replaces this one and the later card's screen is
                                    // the one opened.
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Runs on dismissal; onError below only logs, so a
                                            // Facebook ad that fails to show leaves the user on
                                            // the menu.
                                            startActivity(new Intent(MainActivity.this, QuestionBankActivity.class));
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

                                    // Same 1500 ms covered wait used by every card and by the back
                                    // button.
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
                                            super.onAdClosed();
                                            // AdMob path opens the same screen once the ad closes.
                                            startActivity(new Intent(MainActivity.this, QuestionBankActivity.class));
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
                                    // No ad ready: the screen opens at once with no dialog.
                                    startActivity(new Intent(MainActivity.this, QuestionBankActivity.class));
                                }
                                break;
                            }
                            // Practice card: identical flow to case 0, with PracticeViewActivity
                            // as the target.
                            case 1: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, PracticeViewActivity.class));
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, PracticeViewActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, PracticeViewActivity.class));
                                }
                                break;
                            }
                            // Exam card: same flow with ExamActivity as the target; unlike the
                            // other cases, its Facebook onError body is empty and logs nothing.
                            case 2: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, ExamActivity.class));

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {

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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, ExamActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, ExamActivity.class));
                                }
                                break;
                            }
                            // Code card: the only case that also checks connectivity, on all three
                            // paths, before opening RTOCodeActivity.
                            case 3: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // A connected mobile or Wi-Fi network is enough.
                                            // Otherwise a toast is shown and the user stays on
                                            // this screen.
                                            if (MyUtils.isConnected(MainActivity.this)) {
                                                startActivity(new Intent(MainActivity.this, RTOCodeActivity.class));
                                            } else {
                                                Toast.makeText(MainActivity.this, "No internet available!", Toast.LENGTH_SHORT).show();
                                            }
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Connectivity is checked when the ad closes, not when
                                            // the card was tapped, so the network state at that
                                            // later moment decides the outcome.
                                            if (MyUtils.isConnected(MainActivity.this)) {
                                                startActivity(new Intent(MainActivity.this, RTOCodeActivity.class));
                                            } else {
                                                Toast.makeText(MainActivity.this, "No internet available!", Toast.LENGTH_SHORT).show();
                                            }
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
                                    // With no ad, the check runs right after the tap.
                                    if (MyUtils.isConnected(MainActivity.this)) {
                                        startActivity(new Intent(MainActivity.this, RTOCodeActivity.class));
                                    } else {
                                        Toast.makeText(MainActivity.this, "No internet available!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                break;
                            }
                            // Information card: same flow with InformationActivity as the target.
                            case 4: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, InformationActivity.class));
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, InformationActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, InformationActivity.class));
                                }
                                break;
                            }
                            // Law card: same flow with DrivingLawsActivity as the target.
                            case 5: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, DrivingLawsActivity.class));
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, DrivingLawsActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, DrivingLawsActivity.class));
                                }

                                break;
                            }
                            // Procedure card: same flow with LicenseProcedureActivity as the
                            // target.
                            case 6: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, LicenseProcedureActivity.class));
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, LicenseProcedureActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, LicenseProcedureActivity.class));
                                }

                                break;
                            }
                            // Setting card, the last position built in onCreate: same flow with
                            // SettingActivity as the target.
                            case 7: {
                                if (fbfull.isAdLoaded()) {
                                    Log.e("Load Ad", "Facebook");
                                    progressDialog.show();
                                    fbfull.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            // Opened only after the Facebook ad is dismissed.
                                            startActivity(new Intent(MainActivity.this, SettingActivity.class));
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
                                    Log.e("Load Ad", "AdMob");
                                    progressDialog.show();

                                    admobfull.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            // Opened only after the AdMob ad is closed.
                                            startActivity(new Intent(MainActivity.this, SettingActivity.class));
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
                                    // Immediate open when neither ad is loaded.
                                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                                }

                                break;
                            }
                        }
                    }
                });

                // Looked up once per holder; onBindViewHolder writes into these, so
                // list_main_card_display must contain both ids or binding throws on a null view.
                tvTitle = view.findViewById(R.id.tvTitle);
                tvDescription = view.findViewById(R.id.tvDescription);
            }
        }
    }
}
