/*
 * Opens the information, process, driving laws and licence procedure screens and checks their
 * pages, titles and lists across nine languages. LANGS and CLASSES line up by index: the first
 * eight languages have a lang class, and English, the last, uses string resources. word resolves a
 * label either way by reflection. open saves the language before starting a screen, since the
 * screens read it at setup.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {
    /**
     * English must stay last, because any index at or past CLASSES.length is treated as English.
     */
    private static final String[] LANGS = {"हिन्दी", "తెలుగు", "বাংলা", "ગુજરાતી", "ಕನ್ನಡ", "മലയാളം", "मराठी", "தமிழ்", "English"};
    private static final String[] CLASSES = {"Hindi", "Telugu", "Bangali", "Gujarati", "Kannada", "Malayalam", "Marathi", "Tamil"};
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends AppCompatActivity> T open(Class<T> screen, int lang) {
        app.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit().putString("language", LANGS[lang]).commit();
        return Robolectric.setupActivity(screen);
    }

    // lang class field, for English the string resource
    private String word(int lang, String name) throws Exception {
        // Below index 8 this reads a public static String field of that lang class, e.g.
        // Hindi.information. Otherwise it looks up the string resource of that name; a missing
        // name gives id 0 and getString throws.
        return lang < CLASSES.length
                ? (String) Class.forName("com.lannevia.rtoexamdrivingtest.lang." + CLASSES[lang]).getField(name).get(null)
                : app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void informationAndProcessLoadTheLanguagesTwoPages() throws Exception {
        for (int i = 0; i < LANGS.length; i++) {
            String base = i < CLASSES.length ? CLASSES[i].toLowerCase() : null;
            // Language pages are the lowercased class name plus .html and 1.html, e.g. hindi.html
            // and hindi1.html. English uses information.html and infromation2.html, named as the
            // assets are.
            String[] pages = base != null ? new String[] {base + ".html", base + "1.html"} : new String[] {"information.html", "infromation2.html"};
            for (Class<? extends AppCompatActivity> screen : List.of(InformationActivity.class, ProcessDrivingLicenseActivity.class)) {
                AppCompatActivity activity = open(screen, i);
                String at = screen.getSimpleName() + LANGS[i];
                for (int p = 0; p < 2; p++) {
                    WebView view = activity.findViewById(p == 0 ? R.id.webview : R.id.webview1);
                    assertEquals(at, "file:///android_asset/" + pages[p], shadowOf(view).getLastLoadedUrl());
                    // Opening the asset confirms the page file exists, which the recorded URL
                    // alone does not show.
                    activity.getAssets().open(pages[p]).close();
                }
                String title = text(activity.getSupportActionBar().getCustomView(), R.id.actionbar_textview);
                // The title may be either the general information label or the screen's own label,
                // so both are accepted.
                String other = screen == InformationActivity.class ? "information" : "process_of_driving_licence";
                // Each screen is titled in its language.
                assertTrue(at + title, title.equals(word(i, "information")) || title.equals(word(i, other)));
            }
        }
    }

    @Test
    public void drivingLawsListTheOffencesAndFinesInTheLanguage() throws Exception {
        Map<List<String>, List<String>> fines = new HashMap<>();
        for (int i = 0; i < LANGS.length; i++) {
            View screen = open(DrivingLawsActivity.class, i).getWindow().getDecorView();
            // The two header texts are compared joined together, so one assertion covers both
            // columns.
            assertEquals(word(i, "Offences") + word(i, "MaximumPenalty"), text(screen, R.id.tvoffences) + text(screen, R.id.tvmaxPen));
            ListView lv = screen.findViewById(R.id.lv_laws);
            // Every language lists 18 offences.
            assertEquals(LANGS[i], 18, lv.getCount());
            List<String> offences = new ArrayList<>(), amounts = new ArrayList<>();
            for (int r = 0; r < 18; r++) {
                View row = lv.getAdapter().getView(r, null, lv);
                offences.add(text(row, R.id.tvLaw));
                amounts.add(text(row, R.id.tvfined));
                // Each fine must look like Rs.500/-: digits without a leading zero between "Rs."
                // and "/-".
                assertTrue(LANGS[i] + amounts.get(r), amounts.get(r).matches("Rs\\.[1-9][0-9]*/-"));
            }
            // Keyed by the offence list, so two languages with identical offence texts would merge
            // into one entry and fail the size check below.
            fines.put(offences, amounts);
        }
        assertEquals(LANGS.length, fines.size()); // each language its own offences,
        assertEquals(1, new HashSet<>(fines.values()).size()); // all with the same fines
    }

    @Test
    public void licenceProcedureExpandsToNumberedSteps() throws Exception {
        // Hindi is saved here, yet the heading pattern below expects English text such as "your
        // Learner Driving License".
        ExpandableListView list = open(LicenseProcedureActivity.class, 0).findViewById(R.id.expandableListView);
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());
        Map<String, Integer> steps = new HashMap<>();
        for (int g = 0; g < 2; g++) {
            // Converts group g to its flat row index; the row count before the tap shows how many
            // child rows the expansion adds.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g)), before = rows.getCount();
            View heading = rows.getView(flat, null, list);
            list.performItemClick(heading, flat, rows.getItemId(flat)); // the user taps the heading
            // Rows added by expanding, e.g. 8 for the Learner group; they follow the heading
            // directly, starting at flat + 1.
            int n = rows.getCount() - before;
            for (int c = 0; c < n; c++) {
                View child = rows.getView(flat + 1 + c, null, list);
                assertEquals("Step " + (c + 1), text(child, R.id.tvText));
                assertFalse(text(child, R.id.expandedListItem).isEmpty());
            }
            // Keeps only the word before "Driving License", e.g. Learner, as the map key.
            steps.put(text(heading, R.id.listTitle).replaceAll(".* your (\\w+) Driving License", "$1"), n);
        }
        assertEquals(Map.of("Learner", 8, "Permanent", 7), steps);
    }
}
