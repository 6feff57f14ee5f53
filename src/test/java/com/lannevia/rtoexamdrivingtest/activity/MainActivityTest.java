/*
 * Checks the home screen's eight cards: their titles and descriptions in each saved language, and
 * which screen each opens, including the RTO code card's network check. start saves the language,
 * then measures and lays out the RecyclerView by hand so every card has a view holder. card looks
 * up a holder by adapter position. value reads the expected text from a lang class field, or from
 * a string resource for English.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static android.view.View.MeasureSpec.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Card keys in adapter order. The title uses the field or resource of that name, and the
     * description the same name with "1" appended, e.g. exam and exam1.
     */
    private static final String[] CARDS = {"questionBank", "practice", "exam", "code", "information", "law", "procedure", "setting"};

    private static MainActivity start(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE)
                .edit().putString("state", "Gujarat").putString("language", language).commit();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        View rv = a.findViewById(R.id.recyclerView); // lay out all eight cards
        // 9999 px of height lets all eight cards be bound; findViewHolderForAdapterPosition
        // returns null for positions not laid out.
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(9999, EXACTLY));
        rv.layout(0, 0, 1080, 9999);
        return a;
    }

    private static View card(MainActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** English (null class) reads the string resources, the others the lang.* fields. */
    private static String value(Context ctx, Class<?> c, String field) throws Exception {
        // getIdentifier gives 0 for a missing name and getString then throws, so a missing English
        // resource fails the test.
        return c == null ? ctx.getString(ctx.getResources().getIdentifier(field, "string", ctx.getPackageName()))
                : (String) c.getField(field).get(null);
    }

    @Test
    public void homeScreenShowsTheSavedLanguage() throws Exception {
        Object[][] languages = {{"हिन्दी", Hindi.class}, {"తెలుగు", Telugu.class}, {"বাংলা", Bangali.class},
                {"ગુજરાતી", Gujarati.class}, {"ಕನ್ನಡ", Kannada.class}, {"മലയാളം", Malayalam.class},
                {"मराठी", Marathi.class}, {"தமிழ்", Tamil.class}, {"English", null}};
        for (Object[] l : languages) {
            MainActivity a = start((String) l[0]);
            Class<?> c = (Class<?>) l[1];
            // The toolbar's text view must show the main_activity text of that language.
            assertEquals(l[0] + " title", value(a, c, "main_activity"), text(a.findViewById(R.id.toolbar), R.id.tv));
            for (int i = 0; i < 8; i++) {
                assertEquals(l[0] + " card " + i, value(a, c, CARDS[i]), text(card(a, i), R.id.tvTitle));
                assertEquals(l[0] + " card " + i, value(a, c, CARDS[i] + "1"), text(card(a, i), R.id.tvDescription));
            }
        }
    }

    @Test
    public void tappingACardOpensItsScreen() {
        Class<?>[] screens = {QuestionBankActivity.class, PracticeViewActivity.class, ExamActivity.class, RTOCodeActivity.class,
                InformationActivity.class, DrivingLawsActivity.class, LicenseProcedureActivity.class, SettingActivity.class};
        MainActivity a = start("English");
        for (int i = 0; i < 8; i++) {
            // getNextStartedActivity also removes the intent it returns, so each card's check sees
            // only the start caused by its own click.
            card(a, i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // With mobile and Wi-Fi both down the RTO code card only says so.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi report DISCONNECTED, so the RTO code card shows a toast instead of
        // starting RTOCodeActivity.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI})
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        card(a, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("No internet available!", ShadowToast.getTextOfLatestToast());
        // A device with no mobile radio, on Wi-Fi.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        card(a, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RTOCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
