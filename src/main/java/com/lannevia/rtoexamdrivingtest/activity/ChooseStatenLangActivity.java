/*
 * Runs the first-launch picker that stores a state and a language in the "stateANDLanguage"
 * SharedPreferences. Then it forwards to MainActivity. onCreate forces the "gu" locale and shows
 * the picker controls when a key is missing; when both keys are present it opens MainActivity
 * after 100 ms. The state dialog lists every "name" in the "states" array of assets/state.json.
 * The language dialog reads the same file again and lists the "language" array of the entry named
 * after the chosen state. The language control is made visible only by the state click handler, so
 * stateName is always set before the language dialog can open; picking a language saves both
 * values and moves on.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.MyUtils;
import com.lannevia.rtoexamdrivingtest.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseStatenLangActivity extends AppCompatActivity {

    /**
     * Both layouts start invisible and are revealed step by step by the picker flow.
     */
    RelativeLayout chooseState, chooseLanguage;
    /**
     * stateName is set when a state is clicked and read by the language dialog to find that
     * state's languages.
     */
    String languageName, stateName;
    TextView tv1, tv2, tvState, tvLanguage;
    /**
     * Both lists are rebuilt each time their dialog opens, so reopening a dialog does not
     * duplicate entries.
     */
    ArrayList<String> allState;
    ArrayList<String> allLanguge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_state);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        chooseState = findViewById(R.id.chooseState);
        chooseLanguage = findViewById(R.id.chooseLanguage);
        tvState = findViewById(R.id.tvState);
        tvLanguage = findViewById(R.id.tvLanguage);

        // Everything starts hidden, so when both values are already saved nothing appears before
        // the screen forwards.
        chooseLanguage.setVisibility(View.INVISIBLE);
        chooseState.setVisibility(View.INVISIBLE);
        tv1.setVisibility(View.INVISIBLE);
        tv2.setVisibility(View.INVISIBLE);
        tvState.setVisibility(View.INVISIBLE);
        tvLanguage.setVisibility(View.INVISIBLE);

        getSupportActionBar().hide();
        MyUtils.showBannerRect(this);

        // Sets the default locale and the base context's resource configuration to "gu" on every
        // launch, whatever language is saved below.
        String languageToLoad = "gu";
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences nLangpref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
        // The picker appears while either key is missing. The state is saved as soon as it is
        // picked, so leaving before choosing a language brings the picker back on the next launch.
        if(nLangpref.getString("state",null) == null || nLangpref.getString("language",null) == null) {
            chooseState.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
            chooseState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allState = new ArrayList<String>();
                    final Dialog dialog = new Dialog(ChooseStatenLangActivity.this);
                    dialog.setContentView(R.layout.state_dialog);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    SearchView searchView = dialog.findViewById(R.id.searchState);
                    final ListView stateList = dialog.findViewById(R.id.lvState);
                    View ivClose = dialog.findViewById(R.id.imgClose);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    try {
                        // A JSON error is only printed, leaving the list empty or partly filled,
                        // and the dialog still opens.
                        JSONObject obj = new JSONObject(loadJSONFromAsset(ChooseStatenLangActivity.this));
                        JSONArray stateJSONArray = obj.getJSONArray("states");
                        for (int i = 0; i < stateJSONArray.length(); i++) {
                            JSONObject jo_state = stateJSONArray.getJSONObject(i);
                            String stateName = jo_state.getString("name");
                            allState.add(stateName);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ChooseStatenLangActivity.this,
                            android.R.layout.simple_list_item_1, android.R.id.text1, allState);
                    stateList.setAdapter(arrayAdapter);

                    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String s) {
                            // On submit, the filter is applied again only when the query equals a
                            // state name exactly; returning false lets SearchView run its default
                            // submit handling.
                            if (allState.contains(s)) {
                                arrayAdapter.getFilter().filter(s);
                            }

                            return false;
                        }

                        @Override
                        public boolean onQueryTextChange(String s) {
                            // ArrayAdapter's filter keeps items whose text, or any space-separated
                            // word in it, starts with the query, ignoring case: "pra" keeps "Uttar
                            // Pradesh".
                            arrayAdapter.getFilter().filter(s);
                            return true;
                        }
                    });

                    stateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            chooseLanguage.setVisibility(View.VISIBLE);
                            tv1.setVisibility(View.VISIBLE);
                            tv2.setVisibility(View.VISIBLE);
                            tvState.setVisibility(View.VISIBLE);
                            tvLanguage.setVisibility(View.VISIBLE);
                            // The name is read from the clicked row rather than
                            // allState.get(position), because after filtering the position refers
                            // to the filtered list, not to allState.
                            TextView tv = (TextView) view;
                            tvState.setText(tv.getText());
                            stateName = String.valueOf(tv.getText());
                            SharedPreferences nLangpref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
                            SharedPreferences.Editor editor = nLangpref.edit();
                            // Only the state is saved here.
                            editor.putString("state", stateName);
                            editor.apply();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
            chooseLanguage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(ChooseStatenLangActivity.this);
                    dialog.setContentView(R.layout.language_dialog);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Fresh list on each opening; it is filled from the chosen state's entry only.
                    allLanguge = new ArrayList<String>();
                    ListView languageList = dialog.findViewById(R.id.lvLanguage);
                    View ivClose = dialog.findViewById(R.id.imgClose);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    try {
                        JSONObject obj = new JSONObject(loadJSONFromAsset(ChooseStatenLangActivity.this));
                        JSONArray stateJSONArray = obj.getJSONArray("states");
                        // Collect the languages listed for the chosen state
                        for (int i = 0; i < stateJSONArray.length(); i++) {
                            JSONObject jo_state = stateJSONArray.getJSONObject(i);
                            // Compares against the name saved by the state click handler; the
                            // state names in the JSON are the same strings the state list showed.
                            if (stateName.equals(jo_state.getString("name"))) {
                                JSONArray languagetJSONArray = jo_state.getJSONArray("language");
                                for (int j = 0; j < languagetJSONArray.length(); j++) {

                                    // Entries are converted with String.valueOf, so non-string
                                    // values in the "language" array still appear as text.
                                    allLanguge.add(String.valueOf(languagetJSONArray.get(j)));
                                }
                                // The adapter, click listener and show() happen only for the
                                // matching state; the adapter is set again and the dialog shown
                                // again after the loop.
                                languageList.setAdapter(new ArrayAdapter<String>(ChooseStatenLangActivity.this,
                                        android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                                languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        TextView tv = (TextView) view;
                                        tvLanguage.setText(tv.getText());
                                        languageName = String.valueOf(tv.getText());
                                        SharedPreferences nLangpref = getSharedPreferences("stateANDLanguage", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = nLangpref.edit();
                                        // Both keys are written in one apply(), so the check in
                                        // onCreate passes on the next launch and the picker is
                                        // skipped.
                                        editor.putString("state", stateName);
                                        editor.putString("language", languageName);
                                        editor.apply();

                                        // MainActivity opens after 100 ms, and finish() removes
                                        // this screen so going back from MainActivity does not
                                        // return here.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                startActivity(new Intent(ChooseStatenLangActivity.this, MainActivity.class));
                                                finish();
                                            }
                                        }, 100);
                                        // The dialog closes right away, before the delayed start
                                        // runs.
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Also runs when no state matched, which opens the dialog with an empty list.
                    languageList.setAdapter(new ArrayAdapter<String>(ChooseStatenLangActivity.this,
                            android.R.layout.simple_list_item_1, android.R.id.text1, allLanguge));
                    dialog.show();
                }
            });
        } else {
            chooseLanguage.setVisibility(View.INVISIBLE);
            chooseState.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
            // Both values are already saved, so the screen forwards to MainActivity after the same
            // 100 ms delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(ChooseStatenLangActivity.this, MainActivity.class));
                    finish();
                }
            }, 100);
        }
    }

    /**
     * Used by both dialogs; it returns the whole state.json as a UTF-8 string, or null if opening
     * or reading throws an IOException.
     */
    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("state.json");
            // The buffer is sized from available() and filled by a single read() call.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
