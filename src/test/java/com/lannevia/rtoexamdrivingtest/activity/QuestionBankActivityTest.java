package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.adapte.QuestionsFragment;
import com.lannevia.rtoexamdrivingtest.adapte.TrafficSignsFragment;
import com.lannevia.rtoexamdrivingtest.lang.Hindi;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Fragment page(QuestionBankActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) return f;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void bothTabsListTheQuestionsAndTheSignsOfTheLanguageSet() {
        String[][] cases = {{"हिन्दी", Hindi.navigation1, Hindi.navigation2}, {"English", "Questions", "Traffic Signs"}};
        for (String[] c : cases) {
            RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE)
                    .edit().putString("state", "Gujarat").putString("language", c[0]).commit();
            QuestionBankActivity activity = Robolectric.setupActivity(QuestionBankActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            ViewPager pager = activity.findViewById(R.id.viewPager);
            assertEquals(2, tabs.getTabCount());
            assertEquals(c[1], tabs.getTabAt(0).getText().toString());
            assertEquals(c[2], tabs.getTabAt(1).getText().toString());
            assertEquals(0, pager.getCurrentItem());

            List<question> set = PracticeViewActivity.questionSet(activity, c[0]);
            List<question> signs = new ArrayList<>();
            assertTrue(page(activity, QuestionsFragment.class).isResumed());
            ListView questions = (ListView) page(activity, QuestionsFragment.class).getView();
            assertEquals(set.size(), questions.getCount());
            for (int i = 0; i < set.size(); i++) {
                question q = set.get(i);
                if (!q.getImg().equals("nophoto")) signs.add(q);
                View row = questions.getAdapter().getView(i, null, questions);
                assertEquals(q.getId() + ". " + q.getQuestion(), text(row, R.id.tvQuestion));
                assertEquals(q.getAns(), text(row, R.id.tvAnswer));
            }

            tabs.getTabAt(1).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, pager.getCurrentItem());
            assertTrue(page(activity, TrafficSignsFragment.class).isResumed());
            assertFalse(page(activity, QuestionsFragment.class).isResumed());
            ListView signPage = (ListView) page(activity, TrafficSignsFragment.class).getView();
            assertFalse(signs.isEmpty());
            assertEquals(signs.size(), signPage.getCount());
            for (int i = 0; i < signs.size(); i++) {
                View row = signPage.getAdapter().getView(i, null, signPage);
                int drawable = activity.getResources().getIdentifier(signs.get(i).getImg(), "drawable", activity.getPackageName());
                assertNotEquals(0, drawable);
                assertEquals(drawable, shadowOf(((ImageView) row.findViewById(R.id.imgSign)).getDrawable()).getCreatedFromResId());
                assertEquals(signs.get(i).getAns(), text(row, R.id.tvAnswer));
            }
        }
    }
}
