/*
 * Shows the exam's questions with the answer given for each. Every bind turns selectId into the
 * chosen option's text and compares that text with getAns() to pick the row background. Option
 * strings come from the list's question objects, and labels come from the context given to the
 * constructor.
 */
package com.lannevia.rtoexamdrivingtest.adapte;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.rtoexamdrivingtest.R;
import com.lannevia.rtoexamdrivingtest.modelsclases.question;

import java.util.ArrayList;

/**
 * One row per exam question: the question, the option chosen (or that none was) and the right
 * answer, on a green background when the choice was right and a red one otherwise.
 */
public class ScoreCardAdapter extends RecyclerView.Adapter<ScoreCardAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<question> list;

    public ScoreCardAdapter(Context context, ArrayList<question> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.score_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        question item = list.get(position);
        // Index 0 is null, so selectId 0 maps to no choice and 1 to 3 map straight to the options.
        String[] options = {null, item.getOp1(), item.getOp2(), item.getOp3()};
        String chosen = options[item.getSelectId()];
        holder.tvQuestion.setText((position + 1) + ". " + item.getQuestion());
        // A null choice shows not_answered; otherwise the your_answer format receives the option
        // text.
        holder.tvChosen.setText(chosen == null ? context.getString(R.string.not_answered)
                : context.getString(R.string.your_answer, chosen));
        holder.tvRightAnswer.setText(context.getString(R.string.right_answer, item.getAns()));
        // Compares by text; with no choice, getAns().equals(null) is false, so an unanswered
        // question gets the wrong background.
        holder.itemView.setBackgroundResource(item.getAns().equals(chosen)
                ? R.drawable.round_right_background : R.drawable.round_worng_background);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvChosen, tvRightAnswer;

        public ItemViewHolder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tvQuestion);
            tvChosen = view.findViewById(R.id.tvChosen);
            tvRightAnswer = view.findViewById(R.id.tvRightAnswer);
        }
    }
}
