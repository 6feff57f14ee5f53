/*
 * Runs one timed exam round. onCreate loads the question set for the stored language, shuffles it
 * and keeps at most QUESTION_COUNT questions. It then calls showQuestion for index 0. Each
 * question gets its own CountDownTimer, and both the Next button and the timer's onFinish go
 * through next(). next() either advances count or, after the last question, scores every answer
 * against its text and writes the results to preferences. The select and markSelected methods
 * change only the current question's selectId and the three option backgrounds.
 */
package com.lannevia.rtoexamdrivingtest.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.lang.Bangali;
import com.lannevia.rtoexamdrivingtest.lang.Gujarati;
import com.lannevia.rtoexamdrivingtest.lang.Hindi;
import com.lannevia.rtoexamdrivingtest.lang.Kannada;
import com.lannevia.rtoexamdrivingtest.lang.Malayalam;
import com.lannevia.rtoexamdrivingtest.lang.Marathi;
import com.lannevia.rtoexamdrivingtest.lang.Tamil;
import com.lannevia.rtoexamdrivingtest.lang.Telugu;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The timed exam: 15 questions drawn at random from the saved language's set, one at a time, each
 * with 30 seconds. A tap on an option records it in the question's selectId; Next, or the end of
 * the time, goes on. At the end the questions and the counts go to the "AnsArray" preferences that
 * ResultActivity and ScorecardActivity read.
 */
public class StartExamActivity extends AppCompatActivity {

    /**
     * Upper bound on the round size; when the language's set holds fewer questions, the round uses
     * all of them.
     */
    static final int QUESTION_COUNT = 15;
    /**
     * Time per question in milliseconds; with the 1000 ms tick interval in showQuestion, the
     * display counts down from 30.
     */
    static final long QUESTION_MILLIS = 30000;

    /**
     * The shuffled round. Each element's selectId is changed in place by select, and the whole
     * list is serialized as it stands when the round ends.
     */
    ArrayList<question> examQuestions;
    /**
     * Zero-based index of the question on screen; showQuestion, select and next all read it, and
     * only next advances it.
     */
    int count = 0;
    TextView tvId, tvTimer, tvQuestion, tvOp1, tvOp2, tvOp3;
    LinearLayout linerOp1, linerOp2, linerOp3;
    ImageView imgSign;
    Button btnNext;
    /**
     * Button captions chosen in onCreate; they must be set before the first showQuestion call,
     * which reads them.
     */
    String nextText, finishText;
    /**
     * Holds only the current question's timer; showQuestion replaces it, so next must cancel it
     * before moving on.
     */
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_exam);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF9D2A")));
        View customNav = getLayoutInflater().inflate(R.layout.actionbar_titletext_layout, null);
        TextView title = customNav.findViewById(R.id.actionbar_textview);
        getSupportActionBar().setCustomView(customNav, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tvId = findViewById(R.id.tvId);
        tvTimer = findViewById(R.id.tvTimer);
        tvQuestion = findViewById(R.id.tvQuestion);
        imgSign = findViewById(R.id.imgSign);
        tvOp1 = findViewById(R.id.tvOp1);
        tvOp2 = findViewById(R.id.tvOp2);
        tvOp3 = findViewById(R.id.tvOp3);
        linerOp1 = findViewById(R.id.linerOp1);
        linerOp2 = findViewById(R.id.linerOp2);
        linerOp3 = findViewById(R.id.linerOp3);
        btnNext = findViewById(R.id.btnNext);

        // The preference may be absent, giving null. String.valueOf(Object) turns null into the
        // text "null", so the switch gets a non-null key and falls to the default English
        // resources instead of throwing.
        String languageName = getSharedPreferences("stateANDLanguage", MODE_PRIVATE).getString("language", null);
        switch (String.valueOf(languageName)) {
            case "हिन्दी":
                title.setText(Hindi.exam_activiy);
                nextText = Hindi.Next;
                finishText = Hindi.Finish;
                break;
            case "తెలుగు":
                title.setText(Telugu.exam_activiy);
                nextText = Telugu.Next;
                finishText = Telugu.Finish;
                break;
            case "বাংলা":
                title.setText(Bangali.exam_activiy);
                nextText = Bangali.Next;
                finishText = Bangali.Finish;
                break;
            case "ગુજરાતી":
                title.setText(Gujarati.exam_activiy);
                nextText = Gujarati.Next;
                finishText = Gujarati.Finish;
                break;
            case "ಕನ್ನಡ":
                title.setText(Kannada.exam_activiy);
                nextText = Kannada.Next;
                finishText = Kannada.Finish;
                break;
            case "മലയാളം":
                title.setText(Malayalam.exam_activiy);
                nextText = Malayalam.Next;
                finishText = Malayalam.Finish;
                break;
            case "मराठी":
                title.setText(Marathi.exam_activiy);
                nextText = Marathi.Next;
                finishText = Marathi.Finish;
                break;
            case "தமிழ்":
                title.setText(Tamil.exam_activiy);
                nextText = Tamil.Next;
                finishText = Tamil.Finish;
                break;
            default:
                title.setText(R.string.exam_activiy);
                nextText = getString(R.string.Next);
                finishText = getString(R.string.Finish);
                break;
        }

        // The raw preference value, possibly null, is passed on here, not the "null" text built
        // for the switch.
        examQuestions = PracticeViewActivity.questionSet(this, languageName);
        Collections.shuffle(examQuestions);
        // Takes the first min(15, size) questions of the shuffled list, e.g. 200 questions give 15
        // and 9 give 9. Copying into a new ArrayList detaches the round from the full set. An
        // empty set leaves nothing for showQuestion's get(0).
        examQuestions = new ArrayList<>(examQuestions.subList(0, Math.min(QUESTION_COUNT, examQuestions.size())));

        // Option panels pass 1 to 3, which match the indexes of the options arrays built in next
        // and in ScoreCardAdapter.
        linerOp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
        linerOp2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(2);
            }
        });
        linerOp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(3);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        showQuestion();
    }

    /**
     * Shows the question at count with its sign, clears the marks and starts its 30 seconds.
     */
    void showQuestion() {
        // Requires 0 <= count < size; next only increments count while count < size - 1.
        question q = examQuestions.get(count);
        // Position label, e.g. "1/15" for the first of fifteen questions.
        tvId.setText((count + 1) + "/" + examQuestions.size());
        tvQuestion.setText(q.getQuestion());
        tvOp1.setText(q.getOp1());
        tvOp2.setText(q.getOp2());
        tvOp3.setText(q.getOp3());
        // "nophoto" marks a question without a sign. Any other value is looked up as a drawable
        // name in this package; getIdentifier returns 0 when no such drawable exists.
        if (q.getImg().equals("nophoto")) {
            imgSign.setVisibility(View.GONE);
        } else {
            imgSign.setVisibility(View.VISIBLE);
            imgSign.setImageResource(getResources().getIdentifier(getPackageName() + ":drawable/" + q.getImg(), null, null));
        }
        // Clears all three highlights for the new question without touching its stored selectId.
        markSelected(0);
        // Only the last index shows the finish caption, e.g. count 14 of 15.
        btnNext.setText(count == examQuestions.size() - 1 ? finishText : nextText);

        timer = new CountDownTimer(QUESTION_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the display reaches 0 only in onFinish: 29400 ms left gives (29400
                // + 999) / 1000 = 30, and 400 ms gives 1.
                tvTimer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                tvTimer.setText("0");
                // Time running out acts like a Next tap; a question left untouched keeps whatever
                // selectId it already had.
                next();
            }
        }.start();
    }

    void select(int option) {
        // Later taps overwrite earlier ones, so the answer can be changed until next runs.
        examQuestions.get(count).setSelectId(option);
        markSelected(option);
    }

    void markSelected(int option) {
        linerOp1.setBackgroundResource(option == 1 ? R.drawable.rounded_number : R.color.white);
        linerOp2.setBackgroundResource(option == 2 ? R.drawable.rounded_number : R.color.white);
        linerOp3.setBackgroundResource(option == 3 ? R.drawable.rounded_number : R.color.white);
    }

    /**
     * Goes on to the next question, or after the last one saves the answers and opens the result.
     */
    void next() {
        // Cancelling first stops the old timer's onFinish from calling next a second time after
        // the round has already advanced.
        timer.cancel();
        if (count < examQuestions.size() - 1) {
            count++;
            showQuestion();
            return;
        }
        // An answer is right when the chosen option's text equals getAns(), not its position. For
        // example, selectId 2 with getOp2() "Stop" and getAns() "Stop" counts. A selectId of 0
        // means no answer and is skipped, which also avoids calling equals on the null at index 0.
        int rightAns = 0;
        for (question q : examQuestions) {
            String[] options = {null, q.getOp1(), q.getOp2(), q.getOp3()};
            if (q.getSelectId() > 0 && options[q.getSelectId()].equals(q.getAns())) {
                rightAns++;
            }
        }
        SharedPreferences.Editor editor = getSharedPreferences("AnsArray", MODE_PRIVATE).edit();
        editor.putString("Key", new Gson().toJson(examQuestions));
        editor.putString("rightAns", String.valueOf(rightAns));
        // Unanswered questions count as wrong, e.g. 15 questions with 11 right store wrongAns 4.
        editor.putString("wrongAns", String.valueOf(examQuestions.size() - rightAns));
        editor.putString("countValue", String.valueOf(examQuestions.size()));
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // activity already reads these values.
        editor.apply();
        startActivity(new Intent(this, ResultActivity.class));
        // Finishing removes the exam from the back stack, so Back from the result does not reopen
        // a finished round.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running timer so its onFinish cannot call next and start ResultActivity after
        // the screen is gone; the timer is set by the showQuestion call in onCreate.
        timer.cancel();
    }
}
