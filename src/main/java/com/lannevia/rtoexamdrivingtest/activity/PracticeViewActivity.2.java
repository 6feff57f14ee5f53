package com.lannevia.rtoexamdrivingtest.activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

import com.lannevia.rtoexamdrivingtest.DBHelper;
import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;
import com.google.gson.Gson;
import java.util.List;

/**
 * Practice screen that shows one question with three options and colours the options according to
 * each question's selectId.
 */
public class PracticeViewActivity extends AppCompatActivity {

    TextView tvQuestion, tvOp1, tvOp2, tvOp3, tvId, tvTotalQuestion, tvQuestionNo;
    ImageView imgSign;
    LinearLayout linerOp1, linerOp2, linerOp3;
    DBHelper dbHelper;
    String languageName;
    SharedPreferences shref;
    /**
     * Zero-based position in the question list. The labels show it plus one.
     */
    int count = 0;

    String id = "0";
    List<question> allQuestion;
    question allQuestionDeteails;
    Button btnPrev;
    List<question> lstArrayList;

    /**
     * Preference key under which the shuffled question list is stored as JSON.
     */
    String key = "Key";
    String string;

    // Loads the questions of the selected language in random order, stores them as JSON
    // in the preferences and shows the current question.
    public void rendumValue() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        // Each call reshuffles with SQLite's random(), so two loads give different orders. Only
        // Hindi, Gujarati, Marathi and Tamil have their own tables. Kannada, Bengali, Telugu,
        // Malayalam and any other name read tblEnglishQuestion1.
        if (languageName.equals("हिन्दी")) {

            cursor = db.rawQuery("SELECT * FROM tblHindiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("ગુજરાતી")) {

            cursor = db.rawQuery("SELECT * FROM tblGujaratiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("मराठी")) {
            cursor = db.rawQuery("SELECT * FROM tblMarathiQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("ಕನ್ನಡ")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("বাংলা")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("తెలుగు")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("தமிழ்")) {

            cursor = db.rawQuery("SELECT * FROM tblTamilQuestion1 ORDER BY random()", null);

        } else if (languageName.equals("മലയാളം")) {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        } else {
            cursor = db.rawQuery("SELECT * FROM tblEnglishQuestion1 ORDER BY random()", null);

        }

        // The label is the row count plus one, so 25 rows show "/25" plus one, that is "/26".
        tvTotalQuestion.setText("/" + (cursor.getCount() + 1));

        if (cursor.moveToFirst()){
            // id keeps "0" when the cursor is empty. Otherwise it holds column 0 of the first
            // shuffled row.
            id = String.valueOf(cursor.getInt(0));
        }
        // The list is cleared before the check below, so a reload never appends to the previous
        // shuffle.
        allQuestion.clear();
        // Column 7 is read from the first row only. The load, the preference write and the display
        // all run only when that value is 0. Otherwise allQuestion stays empty, because it was
        // cleared above, and nothing is stored. The cursor must hold at least one row, since this
        // read is not guarded by moveToFirst.
        if (cursor.getInt(7) == 0) {

            if (cursor.moveToFirst()) {
                do {

                    // Columns are read by position: 0 and 7 as ints, 1 to 6 as strings, in the
                    // order the question constructor takes them. The table's column order must
                    // stay as it is.
                    allQuestion.add(
                            new question(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)
                                    , cursor.getString(5), cursor.getString(6), cursor.getInt(7)));

                } while (cursor.moveToNext());

            }

            Gson gson = new Gson();
            String jsonText = gson.toJson(allQuestion);
            SharedPreferences.Editor editor = shref.edit();
            // The shuffled list is stored as JSON under key and replaces any earlier list.
            // "countValue" is reset to an empty string in the same edit. apply() updates the
            // in-memory preferences at once and writes to disk in the background.
            editor.putString(key, jsonText);
            editor.putString("countValue", "");
            editor.apply();

            // count is not reset here. A position left from an earlier display picks that same
            // index in the new shuffle, so it must be below the list size.
            allQuestionDeteails = allQuestion.get(count);
            // Both labels show the position one-based, so count 0 reads "1".
            tvId.setText(String.valueOf(count + 1));
            tvQuestionNo.setText(String.valueOf(count + 1));


            // Drawables are looked up by the full "package:drawable/name" form, so getIdentifier
            // needs no separate type or package. It returns 0 when no drawable has that name.
            String IuriBegin = getPackageName() + ":drawable/";

            // With selectId 0 the options stay clickable and get no right or wrong background.
            // With 1, 2 or 3, all three options are locked, and option 1, 2 or 3 is the one
            // compared and marked.
            if (allQuestionDeteails.getSelectId() == 0) {
                linerOp1.setClickable(true);
                linerOp2.setClickable(true);
                linerOp3.setClickable(true);
                // "nophoto" hides the image. The identifier lookup below still runs with that
                // name.
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                } else {
                    imgSign.setVisibility(View.VISIBLE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());

                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));
                }
            } else if (allQuestionDeteails.getSelectId() == 1) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    // Each return ends the method once the right option is marked, so the image
                    // block below is skipped.
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                // Also reached from the no-photo case when no option matched the answer
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            } else if (allQuestionDeteails.getSelectId() == 2) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);

                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            } else if (allQuestionDeteails.getSelectId() == 3) {
                linerOp1.setClickable(false);
                linerOp2.setClickable(false);
                linerOp3.setClickable(false);
                if (allQuestionDeteails.getImg().equals("nophoto")) {
                    imgSign.setVisibility(View.GONE);
                    tvQuestion.setText(allQuestionDeteails.getQuestion());
                    tvOp1.setText(allQuestionDeteails.getOp1());
                    tvOp2.setText(allQuestionDeteails.getOp2());
                    tvOp3.setText(allQuestionDeteails.getOp3());
                    imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                    if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp3.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                    if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                        return;
                    }
                }

                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);

                } else {
                    linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                    if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp2.setBackgroundResource(R.drawable.round_right_background);

                    } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                        linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    }
                }
            }
        }
    }

    // Shows the question at the given position of lstArrayList with its answer highlighting.
    public void englishQuestionsDisplay(int count) {

        // This runs on every call, so the previous button is visible at every position, including
        // 0.
        btnPrev.setVisibility(View.VISIBLE);

        // The argument replaces the field, so rendumValue later reads the same position. It must
        // lie within 0 to lstArrayList.size() - 1, or get() throws IndexOutOfBoundsException.
        this.count = count;
        allQuestionDeteails = lstArrayList.get(this.count);
        tvId.setText(String.valueOf(this.count + 1));
        tvQuestionNo.setText(String.valueOf(this.count + 1));

        String IuriBegin = getPackageName() + ":drawable/";

        // The display rules below match those in rendumValue but read from lstArrayList, not from
        // the freshly loaded list.
        if (allQuestionDeteails.getSelectId() == 0) {
            linerOp1.setClickable(true);
            linerOp2.setClickable(true);
            linerOp3.setClickable(true);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            } else {
                imgSign.setVisibility(View.VISIBLE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());

                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));
            }
        } else if (allQuestionDeteails.getSelectId() == 1) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            // Also reached from the no-photo case when no option matched the answer
            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp1.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp1.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                } else if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        } else if (allQuestionDeteails.getSelectId() == 2) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp2.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp2.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);

                } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        } else if (allQuestionDeteails.getSelectId() == 3) {
            linerOp1.setClickable(false);
            linerOp2.setClickable(false);
            linerOp3.setClickable(false);
            if (allQuestionDeteails.getImg().equals("nophoto")) {
                imgSign.setVisibility(View.GONE);
                tvQuestion.setText(allQuestionDeteails.getQuestion());
                tvOp1.setText(allQuestionDeteails.getOp1());
                tvOp2.setText(allQuestionDeteails.getOp2());
                tvOp3.setText(allQuestionDeteails.getOp3());
                imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

                if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp3.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
                if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                    return;
                }
            }

            imgSign.setVisibility(View.VISIBLE);
            tvQuestion.setText(allQuestionDeteails.getQuestion());
            tvOp1.setText(allQuestionDeteails.getOp1());
            tvOp2.setText(allQuestionDeteails.getOp2());
            tvOp3.setText(allQuestionDeteails.getOp3());
            imgSign.setImageResource(getResources().getIdentifier(IuriBegin + allQuestionDeteails.getImg(), null, null));

            if (tvOp3.getText().toString().equals(allQuestionDeteails.getAns())) {
                linerOp3.setBackgroundResource(R.drawable.round_right_background);

            } else {
                linerOp3.setBackgroundResource(R.drawable.round_worng_background);
                if (tvOp2.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp2.setBackgroundResource(R.drawable.round_right_background);

                } else if (tvOp1.getText().toString().equals(allQuestionDeteails.getAns())) {
                    linerOp1.setBackgroundResource(R.drawable.round_right_background);
                }
            }
        }

    }
}
