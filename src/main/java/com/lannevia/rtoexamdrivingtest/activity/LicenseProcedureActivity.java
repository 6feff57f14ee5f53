/*
 * Shows a screen listing the steps for getting a learner and a permanent driving licence as a
 * two-group expandable list, and shows an interstitial ad when the user leaves. onCreate starts
 * the banner and preloads both interstitials. It then reads the saved language to choose a
 * localized action-bar title, and passes the map from ExpandableListDataPump to
 * CustomExpandableListAdapter. The adapter turns group positions into map keys through a separate
 * title list. onBackPressed, which the up arrow also reaches, tries the Facebook interstitial
 * first, then AdMob, and otherwise finishes at once; when an ad is shown, the activity finishes
 * only after the ad is closed.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LicenseProcedureActivity extends AppCompatActivity {
    /**
     * Spinner shown for the 1500 ms between a back press and the interstitial appearing; it is
     * dismissed just before show().
     */
    private ProgressDialog progressDialog;
    /**
     * Both interstitials are created and loaded in onCreate, so by the time of a back press their
     * isLoaded/isAdLoaded checks reflect whether loading has finished.
     */
    private InterstitialAd admobfull;
    private com.facebook.ads.InterstitialAd fbfull;

    /**
     * Filled from the "stateANDLanguage" preferences in onCreate; only languageName affects this
     * screen, through the title switch.
     */
    String languageName,stateName;
    SharedPreferences preferences;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_procedure);

        // The banner is set up before the rest of onCreate, independently of the interstitials
        // below.
        MyUtils.showBannerAdMob(LicenseProcedureActivity.this);
        // FOR ADS
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading");
        progressDialog.setCanceledOnTouchOutside(false);

        // FB ADS Interstitial
        fbfull = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Loading starts now so an ad may be ready by the time onBackPressed checks isAdLoaded.
        fbfull.loadAd();
        // Admob ADS Interstitial
        admobfull = new InterstitialAd(this);
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads the AdMob interstitial as well, which serves as the fallback when the Facebook ad
        // is not ready.
        admobfull.loadAd(new AdRequest.Builder().build());

        // Both values default to null when nothing has been saved.
        preferences = getSharedPreferences("stateANDLanguage",MODE_PRIVATE);
        // Keys "state" and "language" must match the keys used wherever these preferences are
        // written.
        stateName=preferences.getString("state",null);
        languageName=preferences.getString("language",null);

        // The same purple is used in getGroupView for the title text of an expanded group.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#a83fff")));
        LayoutInflater inflator = getLayoutInflater();
        // Inflated with a null parent because setCustomView attaches it to the action bar with the
        // params below.
        View v= inflator.inflate(R.layout.actionbar_titletext_layout, null);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.LEFT);
        TextView title= v.findViewById(R.id.actionbar_textview);
        // Default title from string resources; the language switch below overwrites it for the
        // listed languages.
        title.setText(R.string.procedure);
        getSupportActionBar().setCustomView(v,params);
        // Custom display is enabled and the default title hidden, so only the inflated TextView
        // appears as the title.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Matches the saved language name exactly, as written in its own script; any value without
        // a case keeps the resource title set above.
        switch (languageName){
            case "తెలుగు":
                title.setText(Telugu.procedure);
                break;
            case "বাংলা":
                title.setText(Bangali.procedure);
                break;
            case "ગુજરાતી":
                title.setText(Gujarati.procedure);
                break;
            case "ಕನ್ನಡ":
                title.setText(Kannada.procedure);
                break;
            case "മലയാളം":
                title.setText(Malayalam.procedure);
                break;
            case "मराठी":
                title.setText(Marathi.procedure);
                break;
            case "தமிழ்":
                title.setText(Tamil.procedure);
                break;
            case "हिन्दी":
                title.setText(Hindi.procedure);
                break;
        }
        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // A fresh map of group title to step texts is built on each call.
        HashMap<String, List<String>> expandableListDetail = ExpandableListDataPump.getData();
        // Copying the key set into a list fixes each group's position. The order is the HashMap's
        // iteration order, not the order of the put calls in getData.
        List<String> expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        // The adapter reads from this list and map directly, so both must stay unchanged while the
        // list is shown.
        ExpandableListAdapter expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);
    }

    /**
     * Inner (non-static) adapter; each child row is one step text, and each group row is one map
     * key.
     */
    public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<String> expandableListTitle;
        /**
         * Each key in this map must appear in expandableListTitle and map to a non-null list, or
         * the lookups below fail.
         */
        private HashMap<String, List<String>> expandableListDetail;

        public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                           HashMap<String, List<String>> expandableListDetail) {
            this.context = context;
            this.expandableListTitle = expandableListTitle;
            this.expandableListDetail = expandableListDetail;
        }

        @Override
        public Object getChild(int listPosition, int expandedListPosition) {
            // Two-step lookup: position to title through the list, then title to step list through
            // the map, then the child index into that list.
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .get(expandedListPosition);
        }

        @Override
        public long getChildId(int listPosition, int expandedListPosition) {
            // Child ids are simply their index within the group, so they repeat across groups;
            // hasStableIds returns false.
            return expandedListPosition;
        }

        @Override
        public View getChildView(int listPosition, final int expandedListPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            final String expandedListText = (String) getChild(listPosition, expandedListPosition);
            // A recycled row is reused as it is, and a new list_child row is inflated only when
            // none is supplied.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_child, null);
            }
            TextView expandedListTextView = (TextView) convertView
                    .findViewById(R.id.expandedListItem);

            TextView tvText = (TextView) convertView
                    .findViewById(R.id.tvText);

            // The step label is one-based, so child 0 shows "Step 1" and child 6 shows "Step 7".
            tvText.setText("Step "+(expandedListPosition+1));

            expandedListTextView.setText(expandedListText);
            return convertView;
        }

        @Override
        public int getChildrenCount(int listPosition) {
            // Counts the steps in the group's list, which is 8 for the learner group and 7 for the
            // permanent group.
            return this.expandableListDetail.get(this.expandableListTitle.get(listPosition))
                    .size();
        }

        @Override
        public Object getGroup(int listPosition) {
            return this.expandableListTitle.get(listPosition);
        }

        @Override
        public int getGroupCount() {
            return this.expandableListTitle.size();
        }

        @Override
        public long getGroupId(int listPosition) {
            return listPosition;
        }

        @Override
        public View getGroupView(int listPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            String listTitle = (String) getGroup(listPosition);
            // Group rows are recycled the same way as child rows, so both branches below must set
            // colour and arrow. Otherwise a reused row would keep the previous state.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) this.context.
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.list_group, null);
            }
            TextView listTitleTextView = (TextView) convertView
                    .findViewById(R.id.listTitle);

            // An expanded group shows a purple title with a purple down-arrow icon; a collapsed
            // group shows black text with the plain arrow.
            if(isExpanded) {
                listTitleTextView.setTextColor(Color.parseColor("#a83fff"));
                listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow_purple, 0);
            }
            else {
                listTitleTextView.setTextColor(Color.parseColor("#000000"));
                listTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }

            // Bold is applied on every bind, with no base typeface, regardless of what the
            // recycled view held.
            listTitleTextView.setTypeface(null, Typeface.BOLD);
            listTitleTextView.setText(listTitle);
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int listPosition, int expandedListPosition) {
            return true;
        }
    }

    /**
     * Static holder that builds the step data; it keeps no state between calls.
     */
    public static class ExpandableListDataPump {
        static HashMap<String, List<String>> getData() {
            HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();
            // Learner licence steps, one entry per child row, 8 in total.
            ArrayList<String> firstHeading = new ArrayList<>();
            firstHeading.add("Register yourself here : http://sarathi.nic.in:8443/nrportal/sarathi/LLDLForm.jsp If this link doesn’t work then go to the following link https://sarathi.nic.in:8443 choose “New LL application and appointment” option While opening up the website you might come across security certificate warning. You should choose “Continue To This Website” option.");
            firstHeading.add("Fill up the necessary Details in this form. Boxes marked with ‘*’ in RED color are mandatory and should be filled in without fail.");
            firstHeading.add("Once you fill up the necessary details, press “Submit” button. Then a message will be displayed as “Your Application is Saved Successfully”. You should note down the Application No. before submitting the form.");
            firstHeading.add("Once done with the Form now you need to fix an appointment for the Learner’s Licence Test. BOOK YOUR APPOINTMENT FOR LL/DL option is provided in this application. To fix the meeting choose “Appointment for LL Test” under the “Online Transaction with Sarathi” Section");
            firstHeading.add("After clicking on that Link, you’ll see “LL Slot Booking” option in the navigation Bar. Choose “LL Test For Online Applicants” thereafter. You’ll require Application Form number and Birthdate in order to login to fix the Test timings.");
            firstHeading.add("Choose the appropriate date-time of your convenience and be there with the following proofs along with the printout of your appointment letter.");
            firstHeading.add("Any one of the Following Residential proofs is valid : 1. Passport 2. Light Bill 3. Election Card 4. Life Insurance Policy Any one of the Following Age related proofs is valid : 1. School Leaving Certificate 2. Birth Certificate You also need to bring Original Copies of your preferred proofs along with the photocopies. Original copies will be returned to you.");
            firstHeading.add("You will have to pay some charges in RTO or online according to their requirements");
                    // Permanent licence steps, 7 entries.
                    ArrayList<String> secondHeading = new ArrayList<>();
            secondHeading.add("Register yourself here https://sarathi.nic.in:8443/nrportal/sarathi/LLDLForm.jsp New Permanent Driving Licence. Create new appointment for Permanent Driving Licence. (This link should be opened in Internet Explorer only. Ironically, this website doesn’t support Chrome, Mozilla or Safari) If this link doesn’t work then go to the following link https://sarathi.nic.in:8443 (Internet explorer only) and then choose “New DL application and appointment” option. While opening up the website you might come across security certificate warning. You should choose “Continue To This Website” option.");
            secondHeading.add("Fill up the necessary Details in this form.");
            secondHeading.add("Once you fill up the necessary details, press “Submit” button. Then a message will be displayed as “Your Application is Saved Successfully”. You should note down the Application No. before submitting the form.");
            secondHeading.add("Once done with the Form now you need to fix an appointment for the Permanent Driving Licence Test. BOOK YOUR APPOINTMENT FOR LL/DL option is provided in this application. To fix the meeting choose “Appointment for DL Test” under the “Online Transaction with Sarathi” Section.");
            secondHeading.add("After clicking on that Link, you’ll see “DL Slot Booking” option in the navigation Bar. Choose “DL Test For Online Applicants” thereafter. You’ll require Application Form number and Birthdate in order to login to fix the Test timings.");
            secondHeading.add("Choose the appropriate date-time of your convenience and be there with the following proofs along with the printout of your appointment letter.");
            secondHeading.add("You will have to pay some charges in RTO or online according to their requirements");
            // The keys double as the group titles shown on screen, so editing a key changes the
            // visible heading.
            expandableListDetail.put("Step by step procedure to obtain your Learner Driving License", firstHeading);
            expandableListDetail.put("Step by step procedure to obtain your Permanent Driving License", secondHeading);
            return expandableListDetail;
        }
    }

    @Override
    public void onBackPressed() {
        // The Facebook ad takes priority; AdMob is checked only when the Facebook ad has not
        // finished loading.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad","Facebook");
            progressDialog.show();
            // The listener is attached only at back-press time. Closing the ad finishes the
            // activity, and onError only logs.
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

            // After 1500 ms on the main thread, the spinner is removed and the ad is shown;
            // finishing waits for onInterstitialDismissed.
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
            // Only onAdClosed is overridden, so the activity finishes when the AdMob ad is closed.
            admobfull.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });

            // Same 1500 ms delay as the Facebook branch before the spinner is dismissed and the
            // AdMob ad is shown.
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
            // With no ad ready, the activity finishes immediately and skips the spinner.
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through the same ad-then-finish flow as the back button; returning
        // true marks the navigation as handled.
        onBackPressed();
        return true;
    }


}
