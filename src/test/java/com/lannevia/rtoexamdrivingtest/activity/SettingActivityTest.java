package com.lannevia.rtoexamdrivingtest.activity;

import static com.lannevia.rtoexamdrivingtest.activity.ChooseStatenLangActivityTest.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Tamil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Saves the choices and a practice session, then opens Settings. */
    private static SettingActivity start(String state, String language) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit().putString("state", state).putString("language", language).commit();
        app.getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE).edit().putString("Key", "[1,2,3]").commit();
        app.getSharedPreferences("arrayCount", Context.MODE_PRIVATE).edit().putInt("countValue", 2).commit();
        return Robolectric.setupActivity(SettingActivity.class);
    }

    /** Title, the four rows, state and language shown and saved; the practice session is gone. */
    private static void assertScreen(SettingActivity a, String... want) {
        assertEquals(want[0], ((TextView) a.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_textview)).getText().toString());
        int[] ids = {R.id.tvRTOList, R.id.tvProcess, R.id.changeState, R.id.changeLanguage, R.id.tvState, R.id.tvLanguage};
        for (int i = 0; i < ids.length; i++) assertEquals(want[i + 1], ((TextView) a.findViewById(ids[i])).getText().toString());
        assertEquals(want[5], a.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).getString("state", null));
        assertEquals(want[6], a.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).getString("language", null));
        assertFalse(a.getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE).contains("Key"));
        assertFalse(a.getSharedPreferences("arrayCount", Context.MODE_PRIVATE).contains("countValue"));
    }

    @Test
    public void choosingAnotherLanguageSavesItRelabelsAndClearsPractice() {
        SettingActivity a = start("Gujarat", "हिन्दी");
        a.findViewById(R.id.layoutLanguage).performClick();
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lvLanguage);
        assertEquals(Arrays.asList("English", "ગુજરાતી", "हिन्दी"), items(lv));
        pick(lv, "English");
        assertScreen(a, "Settings & Help", "RTO Office List", "Process of Driving Licence", "Change State",
                "Change Language", "Gujarat", "English");
    }

    @Test
    public void choosingAnotherStateSavesItAndOffersItsLanguages() {
        SettingActivity a = start("Gujarat", "English");
        a.findViewById(R.id.layoutState).performClick();
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.lvState), "Tamil Nadu");
        assertEquals("Tamil Nadu", a.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).getString("state", null));
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lvLanguage);
        assertEquals(Arrays.asList("English", "தமிழ்"), items(lv));
        pick(lv, "தமிழ்");
        assertScreen(a, Tamil.setting, Tamil.rtoOffice, Tamil.process_of_driving_licence, Tamil.changeState,
                Tamil.changeLanguage, "Tamil Nadu", "தமிழ்");
    }
}
