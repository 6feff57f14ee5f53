package com.lannevia.rtoexamdrivingtest.adapte;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;

import java.util.HashMap;

/**
 * Second page of the question bank: each traffic sign of the saved language's set (the questions
 * that name a photo) with its meaning, the question's answer.
 */
public class TrafficSignsFragment extends QuestionsFragment {

    @Override
    HashMap<String, Object> row(question item) {
        if (item.getImg().equals("nophoto")) {
            return null;
        }
        HashMap<String, Object> row = new HashMap<>();
        row.put("first", getResources().getIdentifier(item.getImg(), "drawable", getContext().getPackageName()));
        return row;
    }

    @Override
    int rowLayout() {
        return R.layout.traffic_sign_item;
    }

    @Override
    int firstViewId() {
        return R.id.imgSign;
    }
}
