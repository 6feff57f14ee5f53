/*
 * Drives the state and language picker through its dialogs and checks what lands in the
 * stateANDLanguage preferences. The helpers read a dialog list's items through its adapter, check
 * its width after idling the main looper, and click a row with a real row view. The first test
 * chains them through filtering, picking a state, picking a language and opening the home screen
 * in that language. The second checks that a state saved alone keeps the picker up.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Telugu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ChooseStatenLangActivityTest {

    /**
     * Reads items through the adapter, so after a filter it returns only the rows still shown,
     * each as its string form.
     */
    static List<String> items(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add(String.valueOf(lv.getAdapter().getItem(i)));
        return out;
    }

    /** An open dialog's list (and search box) fills more than half the screen's width. */
    static void wide(Dialog dialog, int list) {
        // Idles first so the dialog has been laid out; before that getWidth is 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.findViewById(list).getWidth() > dialog.getContext().getResources().getDisplayMetrics().widthPixels / 2);
    }

    /** Clicks the row showing item with a real row view, as the handlers cast it to TextView. */
    static void pick(ListView lv, String item) {
        int pos = items(lv).indexOf(item);
        // The row view comes from the adapter, not from the ListView's children, so the click
        // works even for rows that were never attached.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingStateThenLanguageSavesBothAndOpensHomeInThatLanguage() throws Exception {
        ChooseStatenLangActivity a = Robolectric.setupActivity(ChooseStatenLangActivity.class);
        a.findViewById(R.id.chooseState).performClick();
        Dialog states = ShadowDialog.getLatestDialog();
        ListView lvState = states.findViewById(R.id.lvState);
        // Eleven states before any query; the loop below waits for this count to change.
        assertEquals(11, lvState.getAdapter().getCount());
        wide(states, R.id.lvState);
        wide(states, R.id.searchState);
        ((SearchView) states.findViewById(R.id.searchState)).setQuery("prad", false);
        // Filtering may finish later, so the loop idles the main looper and sleeps until the count
        // leaves 11 or five seconds pass. After a timeout, the next assertion fails with the
        // unfiltered list.
        for (long end = System.currentTimeMillis() + 5000; lvState.getAdapter().getCount() == 11 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The expected pair shows that "prad" matches regardless of case and inside a name, not
        // only at its start.
        assertEquals(Arrays.asList("Andhra Pradesh", "Uttar Pradesh"), items(lvState));
        pick(lvState, "Andhra Pradesh");
        assertEquals("Andhra Pradesh", ((TextView) a.findViewById(R.id.tvState)).getText().toString());

        a.findViewById(R.id.chooseLanguage).performClick();
        ListView lvLanguage = ShadowDialog.getLatestDialog().findViewById(R.id.lvLanguage);
        // After Andhra Pradesh the language list holds exactly English and Telugu, in that order.
        assertEquals(Arrays.asList("English", "తెలుగు"), items(lvLanguage));
        wide(ShadowDialog.getLatestDialog(), R.id.lvLanguage);
        pick(lvLanguage, "తెలుగు");
        SharedPreferences prefs = a.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE);
        assertEquals("Andhra Pradesh", prefs.getString("state", null));
        assertEquals("తెలుగు", prefs.getString("language", null));

        // Runs 200 ms of main-looper time so a posted or delayed start of the next screen has
        // happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the very intent the picker sent, so its title shows
        // whether the saved Telugu choice took effect.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Telugu.main_activity, ((TextView) home.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void aStateSavedWithoutALanguageBringsThePickerBack() {
        // commit writes synchronously, so the state is stored before the activity reads
        // preferences in setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit().putString("state", "Gujarat").commit();
        ChooseStatenLangActivity a = Robolectric.setupActivity(ChooseStatenLangActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, a.findViewById(R.id.chooseState).getVisibility());
        // Null means no screen was started: a state without a language does not skip the picker.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
