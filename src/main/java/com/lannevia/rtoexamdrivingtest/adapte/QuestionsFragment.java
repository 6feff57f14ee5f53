/*
 * Builds one list page from the saved language's question set. Three hook methods decide the
 * contents: row gives the first column of a question or drops it, rowLayout gives the layout and
 * firstViewId gives the view bound to that column. The answer column is added here for every kept
 * row. TrafficSignsFragment overrides all three hooks to show sign images instead of question
 * text.
 */
package com.lannevia.rtoexamdrivingtest.adapte;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.Fragment;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.activity.PracticeViewActivity;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * First page of the question bank: every question of the saved language's set with its answer.
 */
public class QuestionsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_question_bank, container, false);
        // The preference may be null; it is passed on unchanged to questionSet.
        String languageName = getContext().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).getString("language", null);
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (question item : PracticeViewActivity.questionSet(getContext(), languageName)) {
            HashMap<String, Object> row = row(item);
            // A null row leaves the question out entirely; "ans" is added only after a row is
            // kept, so hooks need not set it.
            if (row != null) {
                row.put("ans", item.getAns());
                rows.add(row);
            }
        }
        // Key "first" goes to firstViewId() and "ans" to tvAnswer, in that order.
        listView.setAdapter(new SimpleAdapter(getContext(), rows, rowLayout(),
                new String[]{"first", "ans"}, new int[]{firstViewId(), R.id.tvAnswer}));
        return listView;
    }

    /**
     * The row's first column for a question, or null to leave the question out.
     */
    HashMap<String, Object> row(question item) {
        HashMap<String, Object> row = new HashMap<>();
        // Shows the question's own id, e.g. "12. " followed by the question, not its position in
        // the list.
        row.put("first", item.getId() + ". " + item.getQuestion());
        return row;
    }

    int rowLayout() {
        return R.layout.question_bank_item;
    }

    int firstViewId() {
        return R.id.tvQuestion;
    }
}
