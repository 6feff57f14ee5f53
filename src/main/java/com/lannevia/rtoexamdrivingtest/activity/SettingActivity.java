/*
 * Shows a settings screen where the user picks a state and then one of that state's languages. The
 * choices are stored in the "stateANDLanguage" preferences, and the screen's labels are relabelled
 * in the chosen language. Both pickers read their lists from the bundled state.json asset through
 * loadJSONFromAsset. Picking a language also clears the stored question list and count. Opening
 * the RTO office list and leaving the screen both go through a shared interstitial step: a loaded
 * Facebook ad is tried first, then AdMob. When neither is ready, the screen navigates at once.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity {

    /**
     * Rows the user taps: layoutState opens the state picker, layoutLanguage the language picker,
     * layoutRTOList the office list, and layoutProcess the licence process screen.
     */
    LinearLayout layoutState, layoutLanguage,layoutRTOList,layoutProcess;
    /**
     * Text views that the language switches rewrite; tvState and tvLanguage also echo the current
     * choices back to the user.
     */
    TextView textviewTitle, changeLanguage, changeState,tvState,tvLanguage,tvRTOList,tvProcess;
    /**
     * Backing lists for the two dialogs; each is replaced by a fresh ArrayList every time its
     * dialog opens, so entries never carry over from an earlier opening.
     */
    ArrayList<String> allState, allLanguge;
    /**
     * Handle on the "stateANDLanguage" preferences file, read once in onCreate; the dialog
     * handlers write through fresh getSharedPreferences calls on the same file instead of this
     * field.
     */
    SharedPreferences preferences;
    /**
     * Shown for the 1500 ms before an interstitial is displayed, then dismissed just before show()
     * is called.
     */
    private ProgressDialog progressDialog;

    /**
     * Facebook interstitial shared by the RTO list click and onBackPressed; each caller installs
     * its own listener right before showing, so the listener set last decides what happens when
     * the ad is dismissed.
     */
    private com.facebook.ads.InterstitialAd fbfull;
    /**
     * AdMob interstitial used as the fallback when the Facebook ad is not loaded; like fbfull, its
     * close listener is replaced on every use and the ad is reloaded after closing on the RTO
     * path.
     */
    private InterstitialAd admobfull;

    /**
     * Current selection, loaded from preferences in onCreate and overwritten by the dialogs;
     * stateName is what the language dialogs look up in state.json to find the languages to offer.
     */
    String stateName, languageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Built once here and reused by every ad path; setCanceledOnTouchOutside(false) keeps a
        // tap outside from closing it during the delay.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);
        // Both interstitials start loading as soon as the screen is created, so they have time to
        // become ready before the user taps the RTO row or presses back.
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        fbfull.loadAd();
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        admobfull.loadAd(new AdRequest.Builder().build());
        // The action bar shows a custom centered title view instead of the default title; the text
        // set next is replaced by the translated setting label in the switch below.
        View view = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textviewTitle = (TextView) view.findViewById(R.id.actionbar_textview);
        textviewTitle.setText(R.string.main_activity);
        getSupportActionBar().setCustomView(view, layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#181818")));
        MyUtils.showBannerAdMob(this);
        layoutState = (LinearLayout) findViewById(R.id.layoutState);
        tvState = findViewById(R.id.tvState);
        tvLanguage = findViewById(R.id.tvLanguage);
        layoutLanguage = (LinearLayout) findViewById(R.id.layoutLanguage);
        layoutRTOList = findViewById(R.id.layoutRTOList);
        layoutProcess = findViewById(R.id.layoutProcess);
        tvRTOList = findViewById(R.id.tvRTOList);
        tvProcess = findViewById(R.id.tvProcess);
        changeLanguage = (TextView) findViewById(R.id.changeLanguage);
        changeState = (TextView) findViewById(R.id.changeState);
        // MODE_PRIVATE keeps the file readable by this app alone; getString returns the null
        // default for a key that was never written.
        preferences = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        stateName = preferences.getString("state", null);
        languageName = preferences.getString("language", null);
        tvState.setText(stateName);
        tvLanguage.setText(languageName);
        // A String switch compares by equals on the stored label, so a label must match a case
        // exactly; any other label falls to default and uses the app's own string resources. For
        // example, a stored "తెలుగు" selects the Telugu constants for all five views.
        switch (languageName) {
            case "हिन्दी":
                textviewTitle.setText(Hindi.setting);
                tvRTOList.setText(Hindi.rtoOffice);
                tvProcess.setText(Hindi.process_of_driving_licence);
                changeState.setText(Hindi.changeState);
                changeLanguage.setText(Hindi.changeLanguage);
                break;

            case "తెలుగు":
                textviewTitle.setText(Telugu.setting);
                tvRTOList.setText(Telugu.rtoOffice);
                tvProcess.setText(Telugu.process_of_driving_licence);
                changeState.setText(Telugu.changeState);
                changeLanguage.setText(Telugu.changeLanguage);
                break;

            case "বাংলা":
                textviewTitle.setText(Bangali.setting);
                tvRTOList.setText(Bangali.rtoOffice);
                tvProcess.setText(Bangali.process_of_driving_licence);
                changeState.setText(Bangali.changeState);
                changeLanguage.setText(Bangali.changeLanguage);
                break;

            case "ગુજરાતી":
                textviewTitle.setText(Gujarati.setting);
                tvRTOList.setText(Gujarati.rtoOffice);
                tvProcess.setText(Gujarati.process_of_driving_licence);
                changeState.setText(Gujarati.changeState);
                changeLanguage.setText(Gujarati.changeLanguage);
                break;

            case "ಕನ್ನಡ":
                textviewTitle.setText(Kannada.setting);
                tvRTOList.setText(Kannada.rtoOffice);
                tvProcess.setText(Kannada.process_of_driving_licence);
                changeState.setText(Kannada.changeState);
                changeLanguage.setText(Kannada.changeLanguage);
                break;

            case "മലയാളം":
                textviewTitle.setText(Malayalam.setting);
                tvRTOList.setText(Malayalam.rtoOffice);
                tvProcess.setText(Malayalam.process_of_driving_licence);
                changeState.setText(Malayalam.changeState);
                changeLanguage.setText(Malayalam.changeLanguage);
                break;

            case "मराठी":
                textviewTitle.setText(Marathi.setting);
                tvRTOList.setText(Marathi.rtoOffice);
                tvProcess.setText(Marathi.process_of_driving_licence);
                changeState.setText(Marathi.changeState);
                changeLanguage.setText(Marathi.changeLanguage);
                break;

            case "தமிழ்":
                textviewTitle.setText(Tamil.setting);
                tvRTOList.setText(Tamil.rtoOffice);
                tvProcess.setText(Tamil.process_of_driving_licence);
                changeState.setText(Tamil.changeState);
                changeLanguage.setText(Tamil.changeLanguage);
                break;

            default:
                textviewTitle.setText(R.string.setting);
                tvRTOList.setText(R.string.rtoOffice);
                tvProcess.setText(R.string.process_of_driving_licence);
                changeState.setText(R.string.changeState);
                changeLanguage.setText(R.string.changeLanguage);
                break;
        }

        // The process screen opens directly, with no ad step and no connectivity check.
        layoutProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ProcessDrivingLicenseActivity.class));
            }
        });

        layoutRTOList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyUtils.isConnected gates the whole ad-and-navigate flow; when it reports false,
                // only a toast is shown and the office list is not opened.
                if (MyUtils.isConnected(SettingActivity.this)) {
                    // Show a loaded interstitial first; the RTO list opens once it is closed
                    if (fbfull.isAdLoaded()) {
                        Log.e("Load Ad", "Facebook");
                        // The progress dialog appears at once and the ad is shown 1500 ms later,
                        // so the "Ads Loading" message stays on screen for that time before the
                        // interstitial covers it.
                        progressDialog.show();
                        // A new listener is installed on each click, replacing any listener left
                        // by an earlier click or by onBackPressed, so the dismissal here leads to
                        // the office list rather than to finish().
                        fbfull.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Navigation waits for the dismissal callback, so the office list
                                // opens only after the user closes the ad; the reload afterwards
                                // prepares another ad for the next click or back press.
                                startActivity(new Intent(SettingActivity.this, RTOOfficeActivity.class));
                                fbfull.loadAd();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // This callback only logs, so a failed show does not open the
                                // office list.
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
                        // The no-argument Handler binds to the current thread's looper, which is
                        // the main thread inside a click listener, so the dismiss and show calls
                        // run on the UI thread after the delay.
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
                        // AdMob path, taken only when the Facebook ad is not loaded; it follows
                        // the same show-after-1500-ms order, opens the office list from
                        // onAdClosed, and then requests a fresh ad.
                        admobfull.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                startActivity(new Intent(SettingActivity.this, RTOOfficeActivity.class));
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
                        Log.e("Load Ad", "No");
                        // When neither interstitial is ready, the office list opens immediately
                        // with no progress dialog.
                        startActivity(new Intent(SettingActivity.this, RTOOfficeActivity.class));
                    }
                } else {
                    Toast.makeText(SettingActivity.this, "No internet available!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });

        layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog uses the alert dialog theme, while the state dialog below uses the
                // default dialog theme; the transparent window background lets the layout's own
                // background show.
                Dialog dialog = new Dialog(SettingActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert);
                dialog.setContentView(R.layout.language_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                allLanguge = new ArrayList<>();
                ListView lvLanguage = (ListView) dialog.findViewById(R.id.lvLanguage);
                View imgClose = dialog.findViewById(R.id.imgClose);
                // The close button dismisses only this dialog; the current language and
                // preferences stay unchanged.
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Scans the "states" array of state.json for the entry whose "name" equals the
                // current state and loads that entry's "language" array. For example, with
                // stateName "A" and an entry {"name":"A","language":["x","y"]}, allLanguge becomes
                // ["x","y"].
                try {
                    String strJson = loadJSONFromAsset(SettingActivity.this);
                    JSONObject jsonObject = new JSONObject(strJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("states");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String stateName = object.getString("name");
                        // The loop variable stateName shadows the field, so the field is reached
                        // through SettingActivity.this; comparing the field to itself here would
                        // match every entry.
                        if (SettingActivity.this.stateName.equals(stateName)) {
                            JSONArray array = object.getJSONArray("language");
                            for (int j = 0; j < array.length(); j++) {
                                // String.valueOf turns each JSON array element into its text form,
                                // whatever its JSON type.
                                allLanguge.add(String.valueOf(array.get(j)));
                            }
                            lvLanguage.setAdapter(new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                            // The click listener is attached only when a matching state entry was
                            // found; otherwise the list is empty and has no listener.
                            lvLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tvLanguage.setText(languageName);
                                    // The row view can be cast to TextView because
                                    // simple_list_item_1 rows are single TextViews; the chosen
                                    // label is read from the row itself.
                                    TextView textView = (TextView) view;
                                    tvLanguage.setText(textView.getText());
                                    // The field is updated before the preferences write and the
                                    // switch, so both use the new label, and so does onCreate the
                                    // next time this screen is built.
                                    languageName = String.valueOf(textView.getText());
                                    // Both keys are written together, so the stored state and
                                    // language always come from the same selection.
                                    getSharedPreferences("stateANDLanguage", MODE_PRIVATE).edit().putString("state", SettingActivity.this.stateName).putString("language", languageName).apply();
                                    dialog.dismiss();

                                    // Stored questions belong to the previous language, so they are cleared
                                    switch (languageName) {
                                        case "हिन्दी":
                                            // Only the "Key" entry of arrayQuestion and the
                                            // "countValue" entry of arrayCount are removed; any
                                            // other keys in those files remain.
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Hindi.setting);
                                            tvRTOList.setText(Hindi.rtoOffice);
                                            tvProcess.setText(Hindi.process_of_driving_licence);
                                            changeState.setText(Hindi.changeState);
                                            changeLanguage.setText(Hindi.changeLanguage);
                                            break;

                                        case "తెలుగు":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Telugu.setting);
                                            tvRTOList.setText(Telugu.rtoOffice);
                                            tvProcess.setText(Telugu.process_of_driving_licence);
                                            changeState.setText(Telugu.changeState);
                                            changeLanguage.setText(Telugu.changeLanguage);
                                            break;

                                        case "বাংলা":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Bangali.setting);
                                            tvRTOList.setText(Bangali.rtoOffice);
                                            tvProcess.setText(Bangali.process_of_driving_licence);
                                            changeState.setText(Bangali.changeState);
                                            changeLanguage.setText(Bangali.changeLanguage);
                                            break;

                                        case "ગુજરાતી":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Gujarati.setting);
                                            tvRTOList.setText(Gujarati.rtoOffice);
                                            tvProcess.setText(Gujarati.process_of_driving_licence);
                                            changeState.setText(Gujarati.changeState);
                                            changeLanguage.setText(Gujarati.changeLanguage);
                                            break;

                                        case "ಕನ್ನಡ":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Kannada.setting);
                                            tvRTOList.setText(Kannada.rtoOffice);
                                            tvProcess.setText(Kannada.process_of_driving_licence);
                                            changeState.setText(Kannada.changeState);
                                            changeLanguage.setText(Kannada.changeLanguage);
                                            break;

                                        case "മലയാളം":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Malayalam.setting);
                                            tvRTOList.setText(Malayalam.rtoOffice);
                                            tvProcess.setText(Malayalam.process_of_driving_licence);
                                            changeState.setText(Malayalam.changeState);
                                            changeLanguage.setText(Malayalam.changeLanguage);
                                            break;

                                        case "मराठी":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Marathi.setting);
                                            tvRTOList.setText(Marathi.rtoOffice);
                                            tvProcess.setText(Marathi.process_of_driving_licence);
                                            changeState.setText(Marathi.changeState);
                                            changeLanguage.setText(Marathi.changeLanguage);
                                            break;

                                        case "தமிழ்":
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(Tamil.setting);
                                            tvRTOList.setText(Tamil.rtoOffice);
                                            tvProcess.setText(Tamil.process_of_driving_licence);
                                            changeState.setText(Tamil.changeState);
                                            changeLanguage.setText(Tamil.changeLanguage);
                                            break;

                                        default:
                                            getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                            getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                            textviewTitle.setText(R.string.setting);
                                            tvRTOList.setText(R.string.rtoOffice);
                                            tvProcess.setText(R.string.process_of_driving_licence);
                                            changeState.setText(R.string.changeState);
                                            changeLanguage.setText(R.string.changeLanguage);
                                            break;
                                    }
                                }
                            });
                            // Shows the dialog once the matching state's languages are loaded; the
                            // show() after the try block runs as well.
                            dialog.show();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed or missing JSON field is only logged; the code after the catch
                    // still shows the dialog, with whatever languages were added before the
                    // failure.
                    e.printStackTrace();
                }

                // Sets the adapter again from allLanguge and shows the dialog, so the dialog
                // appears even when no state in the JSON matched; in that case the list is empty.
                lvLanguage.setAdapter(new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                dialog.show();
            }
        });

        layoutState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state list is rebuilt from state.json on every opening, keeping each entry's
                // "name" in file order.
                allState = new ArrayList<>();
                final Dialog dialog = new Dialog(SettingActivity.this);
                dialog.setContentView(R.layout.state_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                SearchView searchState = (SearchView) dialog.findViewById(R.id.searchState);
                final ListView lvState = (ListView) dialog.findViewById(R.id.lvState);
                View imgClose = dialog.findViewById(R.id.imgClose);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                try {
                    String strJson = loadJSONFromAsset(SettingActivity.this);
                    JSONObject jsonObject = new JSONObject(strJson);
                    JSONArray jsonArray = jsonObject.getJSONArray("states");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String name = object.getString("name");
                        allState.add(name);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The adapter works directly on allState; its filter keeps items whose text, or
                // any space-separated word of it, starts with the query, ignoring case.
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SettingActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, allState);
                lvState.setAdapter(arrayAdapter);
                searchState.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // On submit, the filter runs only for an exact state name, for example "A"
                        // but not "a"; returning false lets the SearchView apply its default
                        // submit handling.
                        if (allState.contains(query))
                            arrayAdapter.getFilter().filter(query);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Filters on every keystroke; an empty query restores the full list.
                        // Returning true marks the change as handled.
                        arrayAdapter.getFilter().filter(newText);
                        return true;
                    }
                });
                lvState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                        // After filtering, position refers to the filtered list, so the name is
                        // read from the tapped row instead of from allState by index.
                        TextView textView = (TextView) view;
                        tvState.setText(textView.getText());
                        // The field changes before the language lookup below, which reads
                        // stateName to find the new state's languages.
                        stateName = String.valueOf(textView.getText());
                        tvState.setText(stateName);
                        // Only the state is saved here; the stored language keeps its old value
                        // until a language is picked in the dialog that follows.
                        getSharedPreferences("stateANDLanguage", MODE_PRIVATE).edit().putString("state", stateName).apply();
                        dialog.dismiss();

                        // After a state is picked, its languages are offered right away
                        final Dialog dialog = new Dialog(SettingActivity.this);
                        dialog.setContentView(R.layout.language_dialog);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        allLanguge = new ArrayList<>();
                        ListView lvLanguage = (ListView) dialog.findViewById(R.id.lvLanguage);
                        View imgClose = dialog.findViewById(R.id.imgClose);
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        try {
                            String strJson = loadJSONFromAsset(SettingActivity.this);
                            JSONObject jsonObject = new JSONObject(strJson);
                            JSONArray jsonArray = jsonObject.getJSONArray("states");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String stateName1 = object.getString("name");
                                // stateName here is the field just set from the tapped row,
                                // compared against each entry's name read into stateName1.
                                if (stateName.equals(stateName1)) {
                                    JSONArray array = object.getJSONArray("language");
                                    for (int j = 0; j < array.length(); j++) {
                                        allLanguge.add(String.valueOf(array.get(j)));
                                    }
                                    lvLanguage.setAdapter(new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                                    // Same selection handling as the language picker opened from
                                    // layoutLanguage: save state and language together, dismiss,
                                    // clear the stored questions, and relabel the screen.
                                    lvLanguage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            tvLanguage.setText(languageName);
                                            TextView textView = (TextView) view;
                                            tvLanguage.setText(textView.getText());
                                            languageName = String.valueOf(textView.getText());
                                            // The state is written again alongside the language,
                                            // so both keys reflect this selection even though the
                                            // state was already saved on the tap.
                                            getSharedPreferences("stateANDLanguage", MODE_PRIVATE).edit().putString("state", stateName).putString("language", languageName).apply();
                                            dialog.dismiss();

                                            // As in the other picker, every branch clears the
                                            // stored question list and count before relabelling;
                                            // an unknown label uses the app's string resources.
                                            switch (languageName) {
                                                case "हिन्दी":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Hindi.setting);
                                                    tvRTOList.setText(Hindi.rtoOffice);
                                                    tvProcess.setText(Hindi.process_of_driving_licence);
                                                    changeState.setText(Hindi.changeState);
                                                    changeLanguage.setText(Hindi.changeLanguage);
                                                    break;

                                                case "తెలుగు":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Telugu.setting);
                                                    tvRTOList.setText(Telugu.rtoOffice);
                                                    tvProcess.setText(Telugu.process_of_driving_licence);
                                                    changeState.setText(Telugu.changeState);
                                                    changeLanguage.setText(Telugu.changeLanguage);
                                                    break;

                                                case "বাংলা":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Bangali.setting);
                                                    tvRTOList.setText(Bangali.rtoOffice);
                                                    tvProcess.setText(Bangali.process_of_driving_licence);
                                                    changeState.setText(Bangali.changeState);
                                                    changeLanguage.setText(Bangali.changeLanguage);
                                                    break;

                                                case "ગુજરાતી":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Gujarati.setting);
                                                    tvRTOList.setText(Gujarati.rtoOffice);
                                                    tvProcess.setText(Gujarati.process_of_driving_licence);
                                                    changeState.setText(Gujarati.changeState);
                                                    changeLanguage.setText(Gujarati.changeLanguage);
                                                    break;

                                                case "ಕನ್ನಡ":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Kannada.setting);
                                                    tvRTOList.setText(Kannada.rtoOffice);
                                                    tvProcess.setText(Kannada.process_of_driving_licence);
                                                    changeState.setText(Kannada.changeState);
                                                    changeLanguage.setText(Kannada.changeLanguage);
                                                    break;

                                                case "മലയാളം":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Malayalam.setting);
                                                    tvRTOList.setText(Malayalam.rtoOffice);
                                                    tvProcess.setText(Malayalam.process_of_driving_licence);
                                                    changeState.setText(Malayalam.changeState);
                                                    changeLanguage.setText(Malayalam.changeLanguage);
                                                    break;

                                                case "मराठी":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Marathi.setting);
                                                    tvRTOList.setText(Marathi.rtoOffice);
                                                    tvProcess.setText(Marathi.process_of_driving_licence);
                                                    changeState.setText(Marathi.changeState);
                                                    changeLanguage.setText(Marathi.changeLanguage);
                                                    break;

                                                case "தமிழ்":
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(Tamil.setting);
                                                    tvRTOList.setText(Tamil.rtoOffice);
                                                    tvProcess.setText(Tamil.process_of_driving_licence);
                                                    changeState.setText(Tamil.changeState);
                                                    changeLanguage.setText(Tamil.changeLanguage);
                                                    break;

                                                default:
                                                    getSharedPreferences("arrayQuestion", MODE_PRIVATE).edit().remove("Key").commit();
                                                    getSharedPreferences("arrayCount", MODE_PRIVATE).edit().remove("countValue").commit();
                                                    textviewTitle.setText(R.string.setting);
                                                    tvRTOList.setText(R.string.rtoOffice);
                                                    tvProcess.setText(R.string.process_of_driving_licence);
                                                    changeState.setText(R.string.changeState);
                                                    changeLanguage.setText(R.string.changeLanguage);
                                                    break;
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        } catch (JSONException e) {
                            // A JSON failure is only logged; the code below still shows the
                            // language dialog.
                            e.printStackTrace();
                        }
                        // Resets the adapter from allLanguge and shows the language dialog, so it
                        // appears even when the picked state has no entry in state.json; the list
                        // is then empty.
                        lvLanguage.setAdapter(new ArrayAdapter<String>(SettingActivity.this, android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                        dialog.show();
                    }
                });
                // Shows the state picker; the language picker appears only after a state row is
                // tapped.
                dialog.show();
            }
        });
    }

    /**
     * Reads all of assets/state.json into a String. The buffer is sized by is.available() and
     * filled by one read call. The bytes are decoded as UTF-8, so the native-script language names
     * match the switch labels. On IOException the trace is logged and null is returned, which
     * every caller here passes directly to new JSONObject.
     */
    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("state.json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onBackPressed() {
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            progressDialog.show();
            // This listener replaces the RTO-row listener, so dismissing the ad now closes the
            // screen; the ad is not reloaded on this path because the activity is finishing.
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
                    // This callback only logs and does not call finish(), so a failed show leaves
                    // the screen open.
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
            // Same 1500 ms delay as the RTO path; the progress dialog is dismissed just before the
            // Facebook ad is shown.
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
            // AdMob fallback: the screen finishes from onAdClosed, after the user closes the ad.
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
            Log.e("Load Ad", "No");
            // With no ad ready, the screen closes immediately.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
