/*
 * Checks the launcher's two start paths. With no saved preferences, the state picker shows and the
 * language choice stays hidden. With both state and language saved, the activity starts
 * MainActivity and finishes itself.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lannevia.rtoexamdrivingtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void freshInstallShowsTheStatePicker() {
        ChooseStatenLangActivity activity = Robolectric.setupActivity(ChooseStatenLangActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chooseState).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals("Choose your state", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        assertEquals("Select State", ((TextView) activity.findViewById(R.id.tvState)).getText().toString());
        // INVISIBLE keeps the language choice's space in the layout while it is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.chooseLanguage).getVisibility());
    }

    @Test
    public void savedChoicesOpenTheHomeScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE)
                .edit().putString("state", "Gujarat").putString("language", "English").commit();
        ChooseStatenLangActivity activity = Robolectric.setupActivity(ChooseStatenLangActivity.class);
        // 200 ms of looper time let a posted or delayed start run before the started intent is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing means the picker is not left below the home screen.
        assertEquals(true, activity.isFinishing());
    }
}
