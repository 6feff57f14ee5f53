/*
 * Exercises the practice screen: answer colours and sound, Prev and Next over the 20-question set,
 * resuming a saved order, and which set each language shows. A question is identified by its text
 * and three options joined with "|". shown builds that key from the screen and assetSet from a
 * language's JSON asset, so screens can be matched to asset answers and database rows. start and
 * click idle the main looper, so handlers have run before the next check.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lannevia.rtoexamdrivingtest.DBHelper;
import com.lannevia.rtoexamdrivingtest.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PracticeViewActivityTest {

    /**
     * Three option rows, then their three number badges; index k and 3 + k belong to option k in
     * the array backgrounds returns.
     */
    private static final int[] OPTIONS = {R.id.linerOp1, R.id.linerOp2, R.id.linerOp3, R.id.tvOne, R.id.tvTwo, R.id.tvThree};
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void playableSound() {
        // Every source gets a 300 ms duration and no preparation delay, so the wrong-answer sound
        // can start and finish within the one second idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    @Test
    public void rightOptionTurnsGreenWrongOneRedWithSoundAndSecondTapChangesNothing() throws Exception {
        PracticeViewActivity a = start("English");
        Map<String, String> answers = assetSet("english");
        // the right option, then options 1, 2, 3 each as a wrong one
        List<Integer> todo = new ArrayList<>(Arrays.asList(-1, 0, 1, 2));
        // Moves to the next question after each round until all four cases are done; a question
        // offering no pending case is skipped.
        for (; !todo.isEmpty(); click(a, R.id.btnNext)) {
            String q = shown(a);
            // Splitting gives the question and then the options, so indexOf minus 1 is the option
            // index: an answer equal to the second option gives 2 - 1 = 1.
            int right = Arrays.asList(q.split("\\|")).indexOf(answers.get(q)) - 1;
            Integer next = null;
            // Takes the first pending case that differs from the right option, because tapping
            // option k tests a wrong answer only when k is wrong. The right-answer case, -1, never
            // equals right.
            for (Integer t : todo) if (t != right) { next = t; break; }
            if (next == null) continue;
            todo.remove(next);
            // -1 means tap the right option itself.
            int tap = next < 0 ? right : next;
            // Starts from the current backgrounds so only the tapped row and the right row are
            // expected to change.
            int[] expected = backgrounds(a);
            expected[right] = R.drawable.round_right_background;
            expected[3 + right] = R.drawable.roundede_number_green;
            if (tap != right) {
                expected[tap] = R.drawable.round_worng_background;
                expected[3 + tap] = R.drawable.roundded_number_red;
            }
            click(a, OPTIONS[tap]);
            assertArrayEquals(expected, backgrounds(a));
            // The sound plays only after a wrong tap.
            assertEquals(tap != right, a.mediaPlayer.isPlaying());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sound ends

            // A second tap on another option, e.g. option 0 after option 2, must leave colours and
            // sound as they were.
            click(a, OPTIONS[(tap + 1) % 3]);
            assertArrayEquals(expected, backgrounds(a));
            assertEquals(false, a.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void prevAndNextWalkTheWholeSetAndBack() {
        PracticeViewActivity a = start("English");
        assertEquals(View.GONE, a.findViewById(R.id.btnPrev).getVisibility());
        assertEquals("/20", textOf(a, R.id.tvTotalQuestion));
        // 19 Next presses reach question 20, where Next is hidden.
        List<String> forward = walk(a, 19);
        assertEquals("20", textOf(a, R.id.tvQuestionNo));
        assertEquals(View.GONE, a.findViewById(R.id.btnNext).getVisibility());
        for (int i = 18; i >= 0; i--) {
            click(a, R.id.btnPrev);
            assertEquals(forward.get(i), shown(a));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnNext).getVisibility());
        click(a, R.id.btnPrev); // on the first question: stays there
        assertEquals(forward.get(0), shown(a));
        assertEquals(View.GONE, a.findViewById(R.id.btnPrev).getVisibility());
        assertEquals("1", textOf(a, R.id.tvQuestionNo));
        click(a, R.id.btnNext);
        assertEquals(forward.get(1), shown(a));
        assertEquals("2", textOf(a, R.id.tvQuestionNo));
    }

    @Test
    public void resumeYesRestoresOrderAndPositionNoStartsANewShuffle() {
        PracticeViewActivity a = start("English");
        List<String> seen = walk(a, 4);
        // Back finishes the screen and leaves the question order in arrayQuestion under Key, read
        // here as savedOrder.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        String savedOrder = app.getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE).getString("Key", "");

        PracticeViewActivity b = start("English");
        // The saved order brings up a resume dialog; Yes returns to question 5, the last one seen
        // before Back.
        answerResumePrompt(R.id.btnYes);
        assertEquals(seen.get(4), shown(b));
        assertEquals("5", textOf(b, R.id.tvQuestionNo));
        for (int i = 3; i >= 1; i--) {
            click(b, R.id.btnPrev);
            assertEquals(seen.get(i), shown(b));
        }
        b.onBackPressed();

        PracticeViewActivity c = start("English");
        answerResumePrompt(R.id.btnNo);
        assertEquals("1", textOf(c, R.id.tvQuestionNo));
        String newOrder = app.getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE).getString("Key", "");
        assertNotEquals(savedOrder, newOrder); // the same order of 20 again: 1 in 20!

        List<String> all = walk(c, 19); // left on the last question
        c.onBackPressed();
        PracticeViewActivity d = start("English");
        answerResumePrompt(R.id.btnYes);
        // Resuming at the last question shows it with Next hidden, and Prev still steps back from
        // there.
        assertEquals(all.get(19), shown(d));
        assertEquals("/20", textOf(d, R.id.tvTotalQuestion));
        assertEquals(View.GONE, d.findViewById(R.id.btnNext).getVisibility());
        click(d, R.id.btnPrev);
        assertEquals(all.get(18), shown(d));
    }

    @Test
    public void eachLanguageShowsItsOwnSetAndTheTablesHoldTheRightSets() throws Exception {
        // Pairs of a saved language and the asset set it should show; Kannada, Bengali, Telugu and
        // Malayalam show the English set.
        String[][] languages = {{"हिन्दी", "hindi"}, {"ગુજરાતી", "gujarati"}, {"मराठी", "marathi"}, {"தமிழ்", "tamil"},
                {"ಕನ್ನಡ", "english"}, {"বাংলা", "english"}, {"తెలుగు", "english"}, {"മലയാളം", "english"}, {"English", "english"}};
        for (String[] language : languages) {
            app.getSharedPreferences("arrayQuestion", Context.MODE_PRIVATE).edit().clear().commit(); // no resume prompt
            PracticeViewActivity a = start(language[0]);
            // 50 presses exceed the set, so walk stops when Next hides, having shown every
            // question once.
            List<String> walked = walk(a, 50);
            // Compared as sorted sets, so the shuffled order does not matter.
            assertEquals(language[0], new TreeSet<>(assetSet(language[1]).keySet()), new TreeSet<>(walked));
            assertEquals(language[0], 20, walked.size());
        }
        for (String set : new String[]{"English", "Hindi", "Gujarati", "Marathi", "Tamil"}) {
            Map<String, String> rows = new HashMap<>();
            // Each tbl...Question1 table must hold the same 20 questions and answers as that
            // language's asset; every table's columns end in Eng.
            try (Cursor c = new DBHelper(app).getReadableDatabase().rawQuery("select questionEng, op1Eng, op2Eng, op3Eng, ansEng from tbl" + set + "Question1", null)) {
                assertEquals(set, 20, c.getCount());
                while (c.moveToNext()) rows.put(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3), c.getString(4));
            }
            assertEquals(set, assetSet(set.toLowerCase()), rows);
        }
    }

    /**
     * Both preferences are written before building, so the activity sees them in onCreate. The
     * idle runs posted work such as showing the resume dialog.
     */
    private PracticeViewActivity start(String language) {
        app.getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).edit().putString("state", "Gujarat").putString("language", language).commit();
        PracticeViewActivity a = Robolectric.buildActivity(PracticeViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Uses the most recent dialog, which must be showing, clicks the given button and idles so the
     * choice takes effect.
     */
    private static void answerResumePrompt(int button) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(PracticeViewActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String textOf(PracticeViewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The questions shown, pressing Next up to steps times while visible. */
    private static List<String> walk(PracticeViewActivity a, int steps) {
        List<String> seen = new ArrayList<>(Collections.singletonList(shown(a)));
        // Stops early once Next is hidden on the last question, so the list may hold fewer than
        // steps + 1 entries.
        for (; steps > 0 && a.findViewById(R.id.btnNext).getVisibility() == View.VISIBLE; steps--) {
            click(a, R.id.btnNext);
            seen.add(shown(a));
        }
        return seen;
    }

    private static String shown(PracticeViewActivity a) {
        return textOf(a, R.id.tvQuestion) + "|" + textOf(a, R.id.tvOp1) + "|" + textOf(a, R.id.tvOp2) + "|" + textOf(a, R.id.tvOp3);
    }

    private static int[] backgrounds(PracticeViewActivity a) {
        int[] ids = new int[OPTIONS.length];
        // Records each view's background by the resource id it was created from.
        for (int i = 0; i < ids.length; i++) ids[i] = shadowOf(a.findViewById(OPTIONS[i]).getBackground()).getCreatedFromResId();
        return ids;
    }

    /** "question|option1|option2|option3" (as shown(a)) to the right answer, from the asset. */
    private Map<String, String> assetSet(String language) throws Exception {
        // The asset name is menu_items_json_ plus the lowercase set name, e.g.
        // menu_items_json_hindi.json.
        try (InputStream in = app.getAssets().open("menu_items_json_" + language + ".json")) {
            // A Scanner with the \A delimiter reads the whole stream as one token, which is then
            // parsed as a JSON object.
            JSONArray questions = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("Questions");
            Map<String, String> set = new HashMap<>();
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                set.put(q.getString("question") + "|" + q.getString("option1") + "|" + q.getString("option2") + "|" + q.getString("option3"), q.getString("correctans"));
            }
            return set;
        }
    }
}
