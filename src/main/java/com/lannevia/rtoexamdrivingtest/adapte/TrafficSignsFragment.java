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
 * Second page of the question bank: each traffic sign of the saved language's set (the questions
 * that name a photo) with its meaning, the question's answer.
 */
public class TrafficSignsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_question_bank, container, false);
        String languageName = getContext().getSharedPreferences("stateANDLanguage", Context.MODE_PRIVATE).getString("language", null);
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (question item : PracticeViewActivity.questionSet(getContext(), languageName)) {
            if (!item.getImg().equals("nophoto")) {
                HashMap<String, Object> row = new HashMap<>();
                row.put("sign", getResources().getIdentifier(item.getImg(), "drawable", getContext().getPackageName()));
                row.put("ans", item.getAns());
                rows.add(row);
            }
        }
        listView.setAdapter(new SimpleAdapter(getContext(), rows, R.layout.traffic_sign_item,
                new String[]{"sign", "ans"}, new int[]{R.id.imgSign, R.id.tvAnswer}));
        return listView;
    }
}
