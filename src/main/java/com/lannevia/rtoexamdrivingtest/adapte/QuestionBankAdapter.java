package com.lannevia.rtoexamdrivingtest.adapte;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The question bank's pages: the first lists the questions with their answers, the second the
 * traffic signs with their meanings.
 */
public class QuestionBankAdapter extends FragmentPagerAdapter {

    private int tabCount;

    public QuestionBankAdapter(FragmentManager fm, int tabCount) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new QuestionsFragment() : new TrafficSignsFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
