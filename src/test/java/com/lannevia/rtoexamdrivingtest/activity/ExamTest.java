/*
 * Walks the timed 15-question exam from its instruction screen to the result and score card, in
 * English and Hindi. takeExam checks what each page shows and answers each question rightly,
 * wrongly or not at all. It keeps the activity's question list in asked and records the clicked
 * text in chosen. scoreCard compares every card row against those two lists, so it must run after
 * takeExam on the same test instance. The language is saved first because the screens read it from
 * preferences.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Hindi;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Option rows to click, in the same order as the option text views below and as op1 to op3 of
     * a question.
     */
    private static final int[] OPTIONS = {R.id.linerOp1, R.id.linerOp2, R.id.linerOp3};
    private static final int[] OPTION_TEXTS = {R.id.tvOp1, R.id.tvOp2, R.id.tvOp3};
    /**
     * asked and chosen line up by index: chosen holds the clicked option's text, or null for a
     * question left to time out.
     */
    private List<question> asked;
    private final List<String> chosen = new ArrayList<>();

    private static void saveLanguage(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE)
                .edit().putString("state", "Gujarat").putString("language", language).commit();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers the first `right` questions rightly, lets the time of `timedOut` run out, the rest wrongly. */
    private ResultActivity takeExam(String language, int right, int timedOut, String nextText, String finishText) {
        // set holds every question text of the language's full set; ids collects the ids already
        // asked, so a repeat fails the add.
        Set<String> set = new HashSet<>(), ids = new HashSet<>();
        for (question q : PracticeViewActivity.questionSet(RuntimeEnvironment.getApplication(), language)) set.add(q.getQuestion());
        StartExamActivity exam = Robolectric.setupActivity(StartExamActivity.class);
        asked = exam.examQuestions;
        assertEquals(15, asked.size());
        for (int i = 0; i < 15; i++) {
            question q = asked.get(i);
            // Each asked question must come from that language's set and carry an id not seen
            // before.
            assertTrue(set.contains(q.getQuestion()) && ids.add(String.valueOf(q.getId())));
            assertEquals((i + 1) + "/15", text(exam, R.id.tvId));
            assertEquals(q.getQuestion(), text(exam, R.id.tvQuestion));
            // Only the last page, i == 14, shows the finish label.
            assertEquals(i == 14 ? finishText : nextText, text(exam, R.id.btnNext));
            ImageView sign = exam.findViewById(R.id.imgSign);
            // The image name "nophoto" marks a question without a sign, which hides the ImageView.
            // Otherwise the shown drawable must be the resource named by getImg.
            boolean photo = !q.getImg().equals("nophoto");
            assertEquals(photo ? View.VISIBLE : View.GONE, sign.getVisibility());
            if (photo) assertEquals(exam.getResources().getIdentifier(q.getImg(), "drawable", exam.getPackageName()),
                    shadowOf(sign.getDrawable()).getCreatedFromResId());
            String[] ops = {q.getOp1(), q.getOp2(), q.getOp3()};
            for (int k = 0; k < 3; k++) assertEquals(ops[k], text(exam, OPTION_TEXTS[k]));
            // No answer on this page: after 29 s it is unchanged, and at 30 s the exam moves on by
            // itself. For example, with timedOut = 7, page 8/15 becomes 9/15. Passing -1 never
            // matches, so every question is answered.
            if (i == timedOut) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
                assertEquals((i + 1) + "/15", text(exam, R.id.tvId));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals((i + 2) + "/15", text(exam, R.id.tvId));
                chosen.add(null);
                continue;
            }
            int pick = 0;
            while (ops[pick].equals(q.getAns()) != i < right) pick++;
            exam.findViewById(OPTIONS[pick]).performClick();
            // getSelectId is 1-based, so clicking option index 1 records 2.
            assertEquals(pick + 1, q.getSelectId());
            chosen.add(ops[pick]);
            exam.findViewById(R.id.btnNext).performClick();
        }
        // Builds the result from the intent the exam actually started, so whatever the exam passes
        // along is what the result screen sees.
        return Robolectric.buildActivity(ResultActivity.class, started(exam, ResultActivity.class)).setup().get();
    }

    /** Opens the score card from the result and checks its counts and rows. */
    private ScorecardActivity scoreCard(ResultActivity result, int right) {
        result.findViewById(R.id.btnScoreCard).performClick();
        Intent intent = started(result, ScorecardActivity.class);
        ScorecardActivity card = Robolectric.buildActivity(ScorecardActivity.class, intent).setup().get();
        assertNull(card.getSupportActionBar()); // its own title bar only
        assertEquals(String.valueOf(right), text(card, R.id.tvRightCount));
        // The wrong count includes the timed-out question: 5 right give 15 - 5 = 10 wrong.
        assertEquals(String.valueOf(15 - right), text(card, R.id.tvWrongCount));
        RecyclerView list = card.findViewById(R.id.itemDisplay);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        assertEquals(15, adapter.getItemCount());
        for (int i = 0; i < 15; i++) {
            // Each row is created and bound by hand, so all 15 can be checked without scrolling
            // the RecyclerView; view type 0 serves every row.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            question q = asked.get(i);
            assertEquals((i + 1) + ". " + q.getQuestion(), text(row, R.id.tvQuestion));
            assertEquals(chosen.get(i) == null ? "Not answered" : "Your answer: " + chosen.get(i), text(row, R.id.tvChosen));
            assertEquals("Right answer: " + q.getAns(), text(row, R.id.tvRightAnswer));
            // Rows before right were answered correctly and get the green background; the rest,
            // including a timed-out one, get the wrong-answer background.
            assertEquals(i < right ? R.drawable.round_right_background : R.drawable.round_worng_background,
                    shadowOf(row.getBackground()).getCreatedFromResId());
        }
        return card;
    }

    @Test
    public void startExamOpensTheExam() {
        saveLanguage("English");
        ExamActivity instructions = Robolectric.setupActivity(ExamActivity.class);
        instructions.findViewById(R.id.btnStartExam).performClick();
        started(instructions, StartExamActivity.class);
    }

    @Test
    public void fiveRightAnswersPassAndATimedOutQuestionCountsWrong() {
        saveLanguage("English");
        // Five right with question 8 timed out. Together with the Hindi test, this shows 5 right
        // answers pass and 4 fail.
        ResultActivity result = takeExam("English", 5, 7, "Next", "Finish");
        assertEquals("Congratulations!", text(result, R.id.tvTitle));
        assertEquals(result.getString(R.string.result_passed_message), text(result, R.id.tvMessage));
        ScorecardActivity card = scoreCard(result, 5);
        card.findViewById(R.id.btnTry).performClick();
        started(card, ExamActivity.class);
    }

    @Test
    public void fourRightAnswersFailInHindiWithTheHindiSet() {
        saveLanguage("हिन्दी");
        // Index -1 never equals i, so no question times out; the button labels come from the Hindi
        // class.
        ResultActivity result = takeExam("हिन्दी", 4, -1, Hindi.Next, Hindi.Finish);
        assertEquals(Hindi.result_failed_title, text(result, R.id.tvTitle));
        assertEquals(Hindi.result_failed_message, text(result, R.id.tvMessage));
        ScorecardActivity card = scoreCard(result, 4);
        card.findViewById(R.id.btnHome).performClick();
        started(card, MainActivity.class);
    }
}
