/*
 * Shows a fixed table of traffic offences and their fines in the language saved in shared
 * preferences, and makes leaving the screen wait for a full-screen ad. onCreate reads the saved
 * language, starts loading a Facebook and an AdMob interstitial, and styles the action bar. It
 * then runs one branch of a switch per language. Each branch sets the headings from that
 * language's string class, calls a builder that refills allLaws, turns each Law into a two-key map
 * in fillMaps, and binds those maps to the ListView through a SimpleAdapter. onBackPressed, which
 * the action-bar up button also calls, shows whichever interstitial has loaded and finishes the
 * activity when that ad closes.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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
import com.lannevia.rtoexamdrivingtest.modelsclases.Law;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps two kinds of state: the ad objects created in onCreate and used in onBackPressed, and the
 * list data (allLaws, fillMaps) that onCreate fills once. The builder methods only write allLaws,
 * so they must run before the loop that reads it.
 */
public class DrivingLawsActivity extends AppCompatActivity {
    //------------------- Ads ------------
    private com.facebook.ads.InterstitialAd fbfull;
    /**
     * AdMob interstitial that is tried only when the Facebook one has not loaded; it is loaded in
     * onCreate and loaded again after each time it is closed.
     */
    private InterstitialAd admobfull;
    /**
     * Covers the 1500 ms gap between a back press and the interstitial appearing; onBackPressed
     * shows it and the delayed runnable dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Header labels and the list whose texts are replaced with the chosen language's strings in
     * onCreate.
     */
    ListView lv_laws;
    TextView tvoffences,tvmaxPen;
    /**
     * languageName picks the switch branch in onCreate; both values come from the
     * "stateANDLanguage" preferences and are null when the key was never written.
     */
    String languageName,stateName;
    SharedPreferences preferences;

    /**
     * Row data for the SimpleAdapter: one map per law, keyed "Name" and "ans", in the same order
     * as allLaws.
     */
    ArrayList<HashMap<String, String>> fillMaps;
    /**
     * Replaced wholesale by whichever language builder runs, so it only ever holds the laws of one
     * language.
     */
    ArrayList<Law> allLaws;
    /**
     * Builds the whole screen in one pass: preferences, ads, action bar, then the
     * language-specific list. Nothing here is refreshed later, so a language changed elsewhere
     * shows only when the activity is created again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and before getSupportActionBar is used
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_laws);

        // MODE_PRIVATE keeps the file readable only by this app; getString returns the given
        // default, null, for a missing key.
        preferences =getSharedPreferences("stateANDLanguage",MODE_PRIVATE);
        stateName = preferences.getString("state",null);
        languageName = preferences.getString("language",null);


        //------------------- Google Ads ------------
        MyUtils.showBannerAdMob(this);
            //Loading Progress Dialog
        progressDialog = new ProgressDialog(this);
        // The dialog is only built here; it is not shown until a back press finds a loaded ad.
        progressDialog.setMessage("Ads Loading");
        // Stops a tap outside the dialog from dismissing it during the wait before the ad shows.
        progressDialog.setCanceledOnTouchOutside(false);

        //Facebook exit ad loading
        fbfull = new com.facebook.ads.InterstitialAd(DrivingLawsActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Loading starts at screen creation so the ad has the user's whole time on this screen to
        // finish loading before a back press checks isAdLoaded.
        fbfull.loadAd();

        // AdMob exit ad loading
        admobfull = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called on the next line.
        admobfull.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        // A default AdRequest with no targeting options; the result is checked later with
        // isLoaded.
        admobfull.loadAd(new AdRequest.Builder().build());




        //--------------Showing Customize ActionBar-----------------

        View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        // The custom view was inflated with a null parent, so its layout params are supplied here:
        // content width, full bar height, aligned to the left.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        TextView textView = (TextView) actionBarView.findViewById(R.id.actionbar_textview);
        // Default English title; every non-English branch of the switch below overwrites it with
        // that language's text.
        textView.setText(R.string.law);
        // Replaces the action bar background with a solid colour parsed from an RGB hex string.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff61a1")));
        getSupportActionBar().setCustomView(actionBarView, layoutParams);
        // Custom view display is turned on and the built-in title off, so the bar shows only the
        // inflated text view.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        lv_laws = (ListView)findViewById(R.id.lv_laws);
        tvoffences = (TextView)findViewById(R.id.tvoffences);
        tvmaxPen = (TextView)findViewById(R.id.tvmaxPen);
        // Starts empty so each switch branch appends exactly one map per law; because the switch
        // runs once, rows are never duplicated.
        fillMaps = new ArrayList<>();

        // A Java switch on a String calls hashCode on it, so a null languageName throws
        // NullPointerException here. Any non-null value that matches no case label, including an
        // English name, falls to the default English branch.
        switch (languageName){
            // Hindi branch: headings come from the Hindi class's static fields and rows from
            // hindiLaws.
            case "हिन्दी":
                textView.setText(Hindi.law);
                tvoffences.setText(Hindi.Offences);
                tvmaxPen.setText(Hindi.MaximumPenalty);
                // Must come before the loop: the loop reads allLaws, which is only assigned inside
                // the builder.
                hindiLaws();
                // Converts each Law into a map the SimpleAdapter can bind; index order keeps the
                // list rows in the builder's order.
                for(int i=0;i<allLaws.size();i++){
                    Law law = allLaws.get(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Name",String.valueOf(law.getName()));
                    // The fine is wrapped as currency text, e.g. getRs() "500" becomes "Rs.500/-".
                    map.put("ans","Rs."+ law.getRs()+"/-");
                    fillMaps.add(map);
                }
                // The from-keys and to-ids are paired by position: "Name" fills R.id.tvLaw and
                // "ans" fills R.id.tvfined in each all_law_display row.
                final SimpleAdapter hindiAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                    // Returns the base adapter's row as is, so each row shows exactly the two
                    // bound text fields.
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                // Setting the adapter makes the ListView request rows from fillMaps; fillMaps is
                // not changed after this point.
                lv_laws.setAdapter(hindiAdapter);
                break;
            // Tamil branch: same steps as the Hindi branch, using the Tamil strings and tamilLaws.
            case "தமிழ்":
                textView.setText(Tamil.law);
                tvoffences.setText(Tamil.Offences);
                tvmaxPen.setText(Tamil.MaximumPenalty);
                tamilLaws();
                for(int i=0;i<allLaws.size();i++){
                    Law law = allLaws.get(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Name",String.valueOf(law.getName()));
                    map.put("ans","Rs."+ law.getRs()+"/-");
                    fillMaps.add(map);
                }
                final SimpleAdapter tamilAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                lv_laws.setAdapter(tamilAdapter);
                break;
            // Kannada branch: same steps, with the Kannada strings and kannadaLaws.
            case "ಕನ್ನಡ":
                textView.setText(Kannada.law);
                tvoffences.setText(Kannada.Offences);
                tvmaxPen.setText(Kannada.MaximumPenalty);
                kannadaLaws();
                for(int i=0;i<allLaws.size();i++){
                    Law law = allLaws.get(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Name",String.valueOf(law.getName()));
                    map.put("ans","Rs."+ law.getRs()+"/-");
                    fillMaps.add(map);
                }
                final SimpleAdapter kannadaAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                lv_laws.setAdapter(kannadaAdapter);
                break;

                // Gujarati branch: same steps, with the Gujarati strings and gujaratiLaws.
                case "ગુજરાતી":
                    textView.setText(Gujarati.law);
                    tvoffences.setText(Gujarati.Offences);
                    tvmaxPen.setText(Gujarati.MaximumPenalty);
                    gujaratiLaws();
                    for(int i=0;i<allLaws.size();i++){
                        Law law = allLaws.get(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Name",String.valueOf(law.getName()));
                        map.put("ans","Rs."+ law.getRs()+"/-");
                        fillMaps.add(map);
                    }
                    final SimpleAdapter gujaratiAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                    }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    lv_laws.setAdapter(gujaratiAdapter);
                    break;

                // Bengali branch: same steps, with the Bangali strings and bangaliLaws.
                case "বাংলা":
                    textView.setText(Bangali.law);
                    tvoffences.setText(Bangali.Offences);
                    tvmaxPen.setText(Bangali.MaximumPenalty);
                    bangaliLaws();
                    for(int i=0;i<allLaws.size();i++){
                        Law law = allLaws.get(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Name",String.valueOf(law.getName()));
                        map.put("ans","Rs."+ law.getRs()+"/-");
                        fillMaps.add(map);
                    }
                    final SimpleAdapter bangaliAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                    }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    lv_laws.setAdapter(bangaliAdapter);
                    break;
                // Telugu branch: same steps, with the Telugu strings and teluguLaws.
                case "తెలుగు":
                    textView.setText(Telugu.law);
                    tvoffences.setText(Telugu.Offences);
                    tvmaxPen.setText(Telugu.MaximumPenalty);
                    teluguLaws();
                    for(int i=0;i<allLaws.size();i++){
                        Law law = allLaws.get(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Name",String.valueOf(law.getName()));
                        map.put("ans","Rs."+ law.getRs()+"/-");
                        fillMaps.add(map);
                    }
                    final SimpleAdapter teluguAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                    }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    lv_laws.setAdapter(teluguAdapter);
                    break;
                    // Malayalam branch: same steps, with the Malayalam strings and malayalamLaws.
                    case "മലയാളം":
                    textView.setText(Malayalam.law);
                    tvoffences.setText(Malayalam.Offences);
                    tvmaxPen.setText(Malayalam.MaximumPenalty);
                    malayalamLaws();
                    for(int i=0;i<allLaws.size();i++){
                        Law law = allLaws.get(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Name",String.valueOf(law.getName()));
                        map.put("ans","Rs."+ law.getRs()+"/-");
                        fillMaps.add(map);
                    }
                    final SimpleAdapter malayalamAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                    }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    lv_laws.setAdapter(malayalamAdapter);
                    break;
                    // Marathi branch: same steps, with the Marathi strings and marathiLaws.
                    case "मराठी":
                    textView.setText(Marathi.law);
                    tvoffences.setText(Marathi.Offences);
                    tvmaxPen.setText(Marathi.MaximumPenalty);
                    marathiLaws();
                    for(int i=0;i<allLaws.size();i++){
                        Law law = allLaws.get(i);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Name",String.valueOf(law.getName()));
                        map.put("ans","Rs."+ law.getRs()+"/-");
                        fillMaps.add(map);
                    }
                    final SimpleAdapter marathiAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                    }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            return super.getView(position, convertView, parent);
                        }
                    };
                    lv_laws.setAdapter(marathiAdapter);
                    break;
            // Fallback for every language value not listed above: headings come from string
            // resources, so Android's own resource localisation applies here rather than a
            // language class.
            default:
                textView.setText(R.string.law);
                tvoffences.setText(R.string.Offences);
                tvmaxPen.setText(R.string.MaximumPenalty);
                // The English rows are built in code, so unlike the headings they do not follow
                // resource localisation.
                englishlaws();
                for(int i=0;i<allLaws.size();i++){
                    Law law = allLaws.get(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Name",String.valueOf(law.getName()));
                    map.put("ans","Rs."+ law.getRs()+"/-");
                    fillMaps.add(map);
                }
                final SimpleAdapter englishAdapter = new SimpleAdapter(getApplicationContext(), fillMaps, R.layout.all_law_display, new String[] { "Name","ans"
                }, new int[] { R.id.tvLaw,R.id.tvfined }) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return super.getView(position, convertView, parent);
                    }
                };
                lv_laws.setAdapter(englishAdapter);

                break;
        }
    }

    /**
     * Builds the 18 English offence rows. Fines are kept as digit strings and shown as written,
     * with no numeric parsing. Every builder in this class produces 18 rows with the same fines in
     * the same positions (500, 100, 1000, 5000, 5000, 2000, then twelve of 100), so row n means
     * the same offence in every language.
     */
    public void englishlaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("Driving without a Valid Licence", "500"));
        allLaws.add(new Law("Not carrying documents as required", "100"));
        allLaws.add(new Law("Driving without Valid Insurance", "1000"));
        allLaws.add(new Law("Driving without Valid Permit", "5000"));
        allLaws.add(new Law("Driving without Valid Fitness", "5000"));
        allLaws.add(new Law("Vehicle without R.C.", "2000"));
        // One entry split over two source lines; it is still a single row with a fine of "100".
        allLaws.add(new Law("Use of Offensive Number Plate for vehicle used in driving",
                "100"));
        allLaws.add(new Law("Disobeying Traffic Police Officer in uniform", "100"));
        allLaws.add(new Law("Driving against Police Signal", "100"));
        allLaws.add(new Law("Disobeying manual Traffic Signal", "100"));
        allLaws.add(new Law("Disobeying Traffic signal /Sign Board", "100"));
        allLaws.add(new Law("Failing to give Signal", "100"));
        allLaws.add(new Law("Overtaking from Wrong Side", "100"));
        allLaws.add(new Law("Driving without Horn", "100"));
        allLaws.add(new Law("Using High Beam where not required", "100"));
        allLaws.add(new Law("Violation of Mandatory Signs", "100"));
        allLaws.add(new Law("Violation of Stop Line", "100"));
        allLaws.add(new Law("Driving on Footpath", "100"));
    }

    /**
     * Bengali version of the same 18 rows in the same order; only the offence names differ from
     * the English list.
     */
    public void bangaliLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("বৈধ লাইসেন্স ব্যতীত গাড়ি চালানো", "500"));
        allLaws.add(new Law("প্রয়োজনীয় হিসাবে নথি বহন করা হয় না", "100"));
        allLaws.add(new Law("বৈধ বীমা ব্যতীত গাড়ি চালানো", "1000"));
        allLaws.add(new Law("বৈধ অনুমতি ছাড়াই গাড়ি চালানো", "5000"));
        allLaws.add(new Law("বৈধ ফিটনেস ছাড়াই গাড়ি চালানো", "5000"));
        allLaws.add(new Law("আর.সি. ছাড়া যানবাহন", "2000"));
        allLaws.add(new Law("ড্রাইভিংয়ে ব্যবহৃত যানবাহনের জন্য আপত্তিকর নম্বর প্লেট ব্যবহার", "100"));
        allLaws.add(new Law("ইউনিফর্মে ট্র্যাফিক পুলিশ অফিসারকে অমান্য করা", "100"));
        allLaws.add(new Law("পুলিশ সিগন্যালের বিরুদ্ধে গাড়ি চালানো", "100"));
        allLaws.add(new Law("ম্যানুয়াল ট্র্যাফিক সিগন্যাল অমান্য করা", "100"));
        allLaws.add(new Law("ট্র্যাফিক সিগন্যাল / সাইন বোর্ড অমান্য করা", "100"));
        allLaws.add(new Law("সিগন্যাল দিতে ব্যর্থ", "100"));
        allLaws.add(new Law("ভুল দিক থেকে ওভারটেকিং", "100"));
        allLaws.add(new Law("হর্ন ছাড়াই গাড়ি চালানো", "100"));
        allLaws.add(new Law("উচ্চ বিম ব্যবহার যেখানে প্রয়োজন হয় না", "100"));
        allLaws.add(new Law("বাধ্যতামূলক লক্ষণ লঙ্ঘন", "100"));
        allLaws.add(new Law("স্টপ লাইন লঙ্ঘন", "100"));
        allLaws.add(new Law("ফুটপাথে গাড়ি চালাচ্ছি", "100"));
    }
    /**
     * Gujarati version of the same 18 rows; creating a new list instead of clearing the old one
     * means an earlier list is never changed by this call.
     */
    public void gujaratiLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("માન્ય લાયસન્સ વિના ડ્રાઇવિંગ", "500"));
        allLaws.add(new Law("જરૂરી મુજબ દસ્તાવેજો લઈ જવું નહીં", "100"));
        allLaws.add(new Law("માન્ય વીમા વિના ડ્રાઇવિંગ", "1000"));
        allLaws.add(new Law("માન્ય પરવાનગી વિના ડ્રાઇવિંગ", "5000"));
        allLaws.add(new Law("માન્ય તંદુરસ્તી વિના ડ્રાઇવિંગ", "5000"));
        allLaws.add(new Law("આર.સી. વિના વાહન", "2000"));
        allLaws.add(new Law("વાહન ચલાવવા માટે વપરાયેલા વાહન માટે આક્રમક નંબર પ્લેટનો ઉપયોગ", "100"));
        allLaws.add(new Law("ગણવેશમાં ટ્રાફિક પોલીસ અધિકારીનો અનાદર કરવો", "100"));
        allLaws.add(new Law("પોલીસ સિગ્નલ સામે વાહન ચલાવવું", "100"));
        allLaws.add(new Law("મેન્યુઅલ ટ્રાફિક સિગ્નલનો અનાદર કરવો", "100"));
        allLaws.add(new Law("ટ્રાફિક સિગ્નલ / સાઇન બોર્ડનો અનાદર કરવો", "100"));
        allLaws.add(new Law("સિગ્નલ આપવામાં નિષ્ફળ", "100"));
        allLaws.add(new Law("રોંગ સાઇડથી આગળ નીકળી જવું", "100"));
        allLaws.add(new Law("હોર્ન વિના ડ્રાઇવિંગ", "100"));
        allLaws.add(new Law("જ્યાં જરૂરી નથી ત્યાં ઉચ્ચ બીમનો ઉપયોગ કરવો", "100"));
        allLaws.add(new Law("ફરજિયાત ચિહ્નોનું ઉલ્લંઘન", "100"));
        allLaws.add(new Law("સ્ટોપ લાઇનનું ઉલ્લંઘન", "100"));
        allLaws.add(new Law("ફૂટપાથ પર ડ્રાઇવિંગ", "100"));
    }
    /**
     * Hindi version of the same 18 rows, in the same order and with the same fines as the English
     * list.
     */
    public void hindiLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("वैध लाइसेंस के बिना ड्राइविंग", "500"));
        allLaws.add(new Law("आवश्यकतानुसार दस्तावेज न ले जाना", "100"));
        allLaws.add(new Law("वैध बीमा के बिना ड्राइविंग", "1000"));
        allLaws.add(new Law("वैध परमिट के बिना ड्राइविंग", "5000"));
        allLaws.add(new Law("वैलिड फिटनेस के बिना ड्राइविंग", "5000"));
        allLaws.add(new Law("वाहन बिना आर.सी.", "2000"));
        allLaws.add(new Law(
                "ड्राइविंग में उपयोग किए जाने वाले वाहन के लिए आक्रामक नंबर प्लेट का उपयोग",
                "100"));
        allLaws.add(new Law("वर्दी में ट्रैफिक पुलिस अधिकारी की अवहेलना", "100"));
        allLaws.add(new Law("पुलिस सिग्नल के खिलाफ ड्राइविंग", "100"));
        allLaws.add(new Law("मैनुअल ट्रैफिक सिग्नल की अवज्ञा करना", "100"));
        allLaws.add(new Law("ट्रैफिक सिग्नल / साइन बोर्ड की अवहेलना", "100"));
        allLaws.add(new Law("सिग्नल देने में असफल", "100"));
        allLaws.add(new Law("गलत साइड से ओवरटेक करना", "100"));
        allLaws.add(new Law("हॉर्न के बिना ड्राइविंग", "100"));
        allLaws.add(new Law("उच्च बीम का उपयोग करना जहां आवश्यक नहीं है", "100"));
        allLaws.add(new Law("अनिवार्य संकेतों का उल्लंघन", "100"));
        allLaws.add(new Law("स्टॉप लाइन का उल्लंघन", "100"));
        allLaws.add(new Law("फुटपाथ पर गाड़ी चलाना", "100"));
    }
    /**
     * Kannada version of the same 18 rows; the fine column matches the English list entry for
     * entry.
     */
    public void kannadaLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("ಮಾನ್ಯ ಪರವಾನಗಿ ಇಲ್ಲದೆ ಚಾಲನೆ", "500"));
        allLaws.add(new Law("ಅಗತ್ಯವಿರುವಂತೆ ದಾಖಲೆಗಳನ್ನು ಒಯ್ಯುತ್ತಿಲ್ಲ", "100"));
        allLaws.add(new Law("ಮಾನ್ಯ ವಿಮೆ ಇಲ್ಲದೆ ಚಾಲನೆ", "1000"));
        allLaws.add(new Law("ಮಾನ್ಯ ಪರವಾನಗಿ ಇಲ್ಲದೆ ಚಾಲನೆ", "5000"));
        allLaws.add(new Law("ಮಾನ್ಯ ಫಿಟ್ನೆಸ್ ಇಲ್ಲದೆ ಚಾಲನೆ", "5000"));
        allLaws.add(new Law("ಆರ್.ಸಿ ಇಲ್ಲದೆ ವಾಹನ.", "2000"));
        allLaws.add(new Law(
                "ಚಾಲನೆಯಲ್ಲಿ ಬಳಸುವ ವಾಹನಕ್ಕಾಗಿ ಆಕ್ರಮಣಕಾರಿ ಸಂಖ್ಯೆ ಫಲಕದ ಬಳಕೆ",
                "100"));
        allLaws.add(new Law("ಸಮವಸ್ತ್ರದಲ್ಲಿ ಸಂಚಾರ ಪೊಲೀಸ್ ಅಧಿಕಾರಿಯನ್ನು ಅವಿಧೇಯಗೊಳಿಸುವುದು", "100"));
        allLaws.add(new Law("ಪೊಲೀಸ್ ಸಿಗ್ನಲ್ ವಿರುದ್ಧ ಚಾಲನೆ", "100"));
        allLaws.add(new Law("ಹಸ್ತಚಾಲಿತ ಸಂಚಾರ ಸಂಕೇತವನ್ನು ಅವಿಧೇಯಗೊಳಿಸುವುದು", "100"));
        allLaws.add(new Law("ಸಂಚಾರ ಸಂಕೇತ / ಸೈನ್ ಬೋರ್ಡ್ ಅನ್ನು ಅವಿಧೇಯಗೊಳಿಸುವುದು", "100"));
        allLaws.add(new Law("ಸಿಗ್ನಲ್ ನೀಡಲು ವಿಫಲವಾಗಿದೆ", "100"));
        allLaws.add(new Law("ರಾಂಗ್ ಸೈಡ್ನಿಂದ ಹಿಂದಿಕ್ಕುವುದು", "100"));
        allLaws.add(new Law("ಹಾರ್ನ್ ಇಲ್ಲದೆ ಚಾಲನೆ", "100"));
        allLaws.add(new Law("ಅಗತ್ಯವಿಲ್ಲದಿದ್ದಲ್ಲಿ ಹೈ ಬೀಮ್ ಬಳಸುವುದು", "100"));
        allLaws.add(new Law("ಕಡ್ಡಾಯ ಚಿಹ್ನೆಗಳ ಉಲ್ಲಂಘನೆ", "100"));
        allLaws.add(new Law("ಸ್ಟಾಪ್ ಲೈನ್ ಉಲ್ಲಂಘನೆ", "100"));
        allLaws.add(new Law("ಫುಟ್ಪಾತ್ನಲ್ಲಿ ಚಾಲನೆ", "100"));
    }
    /**
     * Malayalam version of the same 18 rows. Some names end in a space, which is shown as part of
     * the row text.
     */
    public void malayalamLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("സാധുവായ ലൈസൻസില്ലാതെ ഡ്രൈവിംഗ്", "500"));
        allLaws.add(new Law("ആവശ്യാനുസരണം രേഖകൾ വഹിക്കുന്നില്ല ", "100"));
        allLaws.add(new Law("സാധുവായ ഇൻഷുറൻസ് ഇല്ലാതെ ഡ്രൈവിംഗ്", "1000"));
        allLaws.add(new Law("സാധുവായ അനുമതിയില്ലാതെ ഡ്രൈവിംഗ്", "5000"));
        allLaws.add(new Law("സാധുവായ ഫിറ്റ്നസ് ഇല്ലാതെ ഡ്രൈവിംഗ് ", "5000"));
        allLaws.add(new Law("R.C ഇല്ലാത്ത വാഹനം.", "2000"));
        allLaws.add(new Law(
                "ഡ്രൈവിംഗിന് ഉപയോഗിക്കുന്ന വാഹനത്തിന് കുറ്റകരമായ നമ്പർ പ്ലേറ്റിന്റെ ഉപയോഗം",
                "100"));
        allLaws.add(new Law("ട്രാഫിക് പോലീസ് ഉദ്യോഗസ്ഥനെ യൂണിഫോമിൽ അനുസരിക്കാതിരിക്കുക", "100"));
        allLaws.add(new Law("പോലീസ് സിഗ്നലിനെതിരെ ഡ്രൈവിംഗ്", "100"));
        allLaws.add(new Law("സ്വമേധയാലുള്ള ട്രാഫിക് സിഗ്നൽ അനുസരിക്കുന്നില്ല", "100"));
        allLaws.add(new Law("ട്രാഫിക് സിഗ്നൽ / സൈൻ ബോർഡ് അനുസരണക്കേട്", "100"));
        allLaws.add(new Law("സിഗ്നൽ നൽകുന്നതിൽ പരാജയപ്പെട്ടു", "100"));
        allLaws.add(new Law("തെറ്റായ ഭാഗത്ത് നിന്ന് മറികടക്കുന്നു", "100"));
        allLaws.add(new Law("ഹോൺ ഇല്ലാതെ ഡ്രൈവിംഗ്", "100"));
        allLaws.add(new Law("ആവശ്യമില്ലാത്തയിടത്ത് ഉയർന്ന ബീം ഉപയോഗിക്കുന്നു", "100"));
        allLaws.add(new Law("നിർബന്ധിത അടയാളങ്ങളുടെ ലംഘനം", "100"));
        allLaws.add(new Law("സ്റ്റോപ്പ് ലൈനിന്റെ ലംഘനം", "100"));
        allLaws.add(new Law("ഫുട്പാത്തിൽ ഡ്രൈവിംഗ്", "100"));
    }
    /**
     * Marathi version of the same 18 rows, in the same order and with the same fines as the
     * English list.
     */
    public void marathiLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("वैध परवान्याशिवाय वाहन चालविणे", "500"));
        allLaws.add(new Law("आवश्यकतेनुसार कागदपत्रे नेणे नाही", "100"));
        allLaws.add(new Law("वैध विमेशिवाय वाहन चालविणे", "1000"));
        allLaws.add(new Law("वैध परवान्याशिवाय वाहन चालविणे", "5000"));
        allLaws.add(new Law("वैध योग्यतेशिवाय वाहन चालविणे", "5000"));
        allLaws.add(new Law("आर.सी.शिवाय वाहन", "2000"));
        allLaws.add(new Law("ड्रायव्हिंगमध्ये वापरलेल्या वाहनांसाठी आक्षेपार्ह नंबर प्लेटचा वापर", "100"));
        allLaws.add(new Law("गणवेशात वाहतूक पोलिस अधिका Dis्यांची अवज्ञा करणे", "100"));
        allLaws.add(new Law("पोलिस सिग्नलविरूद्ध वाहन चालविणे", "100"));
        allLaws.add(new Law("मॅन्युअल रहदारी सिग्नलचे उल्लंघन", "100"));
        allLaws.add(new Law("ट्रॅफिक सिग्नल / साइन बोर्डचे उल्लंघन करणे", "100"));
        allLaws.add(new Law("सिग्नल देण्यात अयशस्वी", "100"));
        allLaws.add(new Law("चुकीच्या बाजूने मागे जाणे", "100"));
        allLaws.add(new Law("हॉर्नशिवाय वाहन चालविणे", "100"));
        allLaws.add(new Law("जेथे आवश्यक नाही तेथे हाय बीम वापरणे", "100"));
        allLaws.add(new Law("अनिवार्य चिन्हे यांचे उल्लंघन", "100"));
        allLaws.add(new Law("स्टॉप लाइनचे उल्लंघन", "100"));
        allLaws.add(new Law("फूटपाथवर ड्रायव्हिंग ", "100"));
    }

    /**
     * Tamil version of the same 18 rows, in the same order and with the same fines as the English
     * list.
     */
    public void tamilLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("செல்லுபடியாகும் உரிமம் இல்லாமல் வாகனம் ஓட்டுதல்", "500"));
        allLaws.add(new Law("தேவைக்கேற்ப ஆவணங்களை எடுத்துச் செல்லவில்லை", "100"));
        allLaws.add(new Law("செல்லுபடியாகும் காப்பீடு இல்லாமல் வாகனம் ஓட்டுதல்", "1000"));
        allLaws.add(new Law("செல்லுபடியாகும் அனுமதி இல்லாமல் வாகனம் ஓட்டுதல்", "5000"));
        allLaws.add(new Law("செல்லுபடியாகும் உடற்தகுதி இல்லாமல் வாகனம் ஓட்டுதல்", "5000"));
        allLaws.add(new Law("ஆர்.சி. இல்லாத வாகனம்", "2000"));
        allLaws.add(new Law("வாகனம் ஓட்டுவதற்கு பயன்படுத்தப்படும் வாகனத்திற்கு ஆபத்தான எண் தட்டு பயன்பாடு", "100"));
        allLaws.add(new Law("போக்குவரத்து போலீஸ் அதிகாரியை சீருடையில் கீழ்ப்படியாமல்", "100"));
        allLaws.add(new Law("போலீஸ் சிக்னலுக்கு எதிராக வாகனம் ஓட்டுதல்", "100"));
        allLaws.add(new Law("கையேடு போக்குவரத்து சமிக்ஞையை மீறுதல்", "100"));
        allLaws.add(new Law("போக்குவரத்து சமிக்ஞை / கையொப்ப வாரியத்தை மீறுதல்", "100"));
        allLaws.add(new Law("சிக்னல் கொடுக்கத் தவறிவிட்டது", "100"));
        allLaws.add(new Law("தவறான பக்கத்திலிருந்து முந்தியது", "100"));
        allLaws.add(new Law("ஹார்ன் இல்லாமல் வாகனம் ஓட்டுதல்", "100"));
        allLaws.add(new Law("தேவையில்லாத இடத்தில் உயர் பீம் பயன்படுத்துதல்", "100"));
        allLaws.add(new Law("கட்டாய அறிகுறிகளின் மீறல்", "100"));
        allLaws.add(new Law("ஸ்டாப் லைன் மீறல்", "100"));
        allLaws.add(new Law("நடைபாதையில் வாகனம் ஓட்டுதல்", "100"));
    }

    /**
     * Telugu version of the same 18 rows, in the same order and with the same fines as the English
     * list.
     */
    public void teluguLaws() {
        allLaws = new ArrayList<>();
        allLaws.add(new Law("చెల్లుబాటు అయ్యే లైసెన్స్ లేకుండా డ్రైవింగ్", "500"));
        allLaws.add(new Law("అవసరమైన విధంగా పత్రాలను తీసుకెళ్లడం లేదు", "100"));
        allLaws.add(new Law("చెల్లుబాటు అయ్యే బీమా లేకుండా డ్రైవింగ్", "1000"));
        allLaws.add(new Law("చెల్లుబాటు అయ్యే అనుమతి లేకుండా డ్రైవింగ్", "5000"));
        allLaws.add(new Law("చెల్లుబాటు అయ్యే ఫిట్నెస్ లేకుండా డ్రైవింగ్", "5000"));
        allLaws.add(new Law("ఆర్.సి లేని వాహనం.", "2000"));
        allLaws.add(new Law("డ్రైవింగ్ో ఉపయోగించే వాహనం కోసం ప్రమాదకర నంబర్ ప్లేట్ వాడకం", "100"));
        allLaws.add(new Law("యూనిఫాంలో ట్రాఫిక్ పోలీసు అధికారికి అవిధేయత", "100"));
        allLaws.add(new Law("పోలీస్ సిగ్నల్కు వ్యతిరేకంగా డ్రైవింగ్", "100"));
        allLaws.add(new Law("మాన్యువల్ ట్రాఫిక్ సిగ్నల్కు అవిధేయత", "100"));
        allLaws.add(new Law("ట్రాఫిక్ సిగ్నల్ / సైన్ బోర్డ్కు అవిధేయత", "100"));
        allLaws.add(new Law("సిగ్నల్ ఇవ్వడంలో విఫలమైంది", "100"));
        allLaws.add(new Law("రాంగ్ సైడ్ నుండి అధిగమించడం", "100"));
        allLaws.add(new Law("హార్న్ లేకుండా డ్రైవింగ్", "100"));
        allLaws.add(new Law("అవసరం లేని చోట హై బీమ్ ఉపయోగించడం", "100"));
        allLaws.add(new Law("తప్పనిసరి సంకేతాల ఉల్లంఘన ", "100"));
        allLaws.add(new Law("స్టాప్ లైన్ ఉల్లంఘన", "100"));
        allLaws.add(new Law("ఫుట్పాత్లో డ్రైవింగ్", "100"));
    }

    /**
     * Leaving the screen goes through an interstitial when one is ready. Facebook is checked first
     * and AdMob second; with neither loaded, the activity finishes at once. When an ad is shown,
     * finish() is called from that ad's close callback, not from this method, so the user returns
     * only after dismissing the ad.
     */
    @Override
    public void onBackPressed() {
        // Facebook takes priority: AdMob is not checked when this ad has loaded.
        if (fbfull.isAdLoaded()) {
            Log.e("Load Ad", "Facebook");
            // The dialog fills the 1500 ms delay before the ad is shown.
            progressDialog.show();
            // The listener is attached before show() is called in the delayed runnable, so the
            // dismiss callback is already in place when the ad appears.
            fbfull.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // finish() comes first, then a new load is started on the same object for the
                    // next time it is shown.
                    finish();
                    fbfull.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Only logs; neither finish() nor the AdMob fallback is called from this
                    // callback.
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
            // A Handler created without a Looper binds to the calling thread's looper, here the
            // main thread, so the runnable can safely touch the dialog and the ad.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Dismissing before show() keeps the dialog from remaining on screen under the
                    // ad.
                    progressDialog.dismiss();
                    fbfull.show();
                }
            }, 1500);
            //--xxxxxxxxxxxxxxxx Facebook FullScreen Ad xxxxxxxxxxxxxxxxxx--
        } else if (admobfull.isLoaded()) {
            // Reached only when the Facebook ad has not loaded.
            Log.e("Load Ad", "AdMob");
            progressDialog.show();
            // Replaces any earlier AdMob listener. Only onAdClosed is overridden, so the other ad
            // events use the base AdListener's methods.
            admobfull.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // As with Facebook, finish() runs only once the user closes the ad, and the
                    // next ad request starts right after.
                    finish();
                    admobfull.loadAd(new AdRequest.Builder().build());
                }
            });
            final Handler handler = new Handler();
            // Same 1500 ms delay and order as the Facebook path: the dialog is dismissed, then the
            // ad is shown.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    admobfull.show();
                }
            }, 1500);
            //--xxxxxxxxxxxxxxxx AdMob FullScreen Ad xxxxxxxxxxxxxxxxxx--
        } else {
            // Neither ad is loaded, so the screen closes immediately without showing the dialog.
            Log.e("Load Ad", "No");
            finish();
        }
    }

    /**
     * Sends the action-bar up arrow through the same ad-then-finish path as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true marks the up action as handled, so no parent-activity navigation is done
        // in addition.
        return true;
    }
}
