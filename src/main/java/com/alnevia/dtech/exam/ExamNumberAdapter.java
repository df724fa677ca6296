/*
 * Drives the question-number grid of ExamListGridActivity by reading the activity's questions list
 * and examId directly, so the list must be filled before the grid asks for its count. Each cell
 * shows a 1-based number. A cell is marked answered when ExamAnswerStore holds any saved answer
 * for that question.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alnevia.dtech.yanbian.R;

/**
 * 考试题号Adapter
 */
public class ExamNumberAdapter
    extends RecyclerView.Adapter
{

    final ExamListGridActivity activity;
    private Context context;

    public ExamNumberAdapter(final ExamListGridActivity activity, final Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    public ExamNumberViewHolder createNumberHolder(final ViewGroup parent, final int viewType)
    {
        return new ExamNumberViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.exam_number_item, parent, false));
    }

    @Override
    public int getItemCount()
    {
        return this.activity.questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
    {
        this.bindNumberHolder((ExamNumberViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return this.createNumberHolder(parent, viewType);
    }

    public void bindNumberHolder(final ExamNumberViewHolder viewHolder, final int position)
    {
        int isAnswerInput = 0;
        viewHolder.numberText.setText("" + (position + 1));
        // The position tag lets the activity, which each holder registers as the click listener,
        // tell which cell was tapped.
        viewHolder.itemLayout.setTag(position);

        final String answer = ExamAnswerStore.getAnswer(this.context, this.activity.examId, this.activity
                                  .questions.get(position).getId());
        // Option keys are the indexes 0 to getNumber()-1 as strings. For example, with getNumber()
        // 3 and only option "1" saved, the loop stops at i=1 and the cell is marked answered.
        for (int i = 0; i < this.activity.questions.get(position).getNumber(); i++)
        {
            final String isAnswerOption = ExamAnswerStore
                .getOption(this.context, this.activity.examId, this.activity.questions
                           .get(position).getId(), "" + i);

            if (!TextUtils.isEmpty(isAnswerOption)){
                isAnswerInput = 1;
                break;
            }
        }

        // 整题答案或任一小题答案有值即视为已作答
        if (TextUtils.isEmpty(answer) && isAnswerInput == 0){
            // TextUtils.isEmpty treats null and "" alike, so a missing key and a cleared answer
            // both leave the cell unchecked.
            viewHolder.itemLayout.setBackgroundResource(R.drawable.exam_number_un_check);
        } else {
            viewHolder.itemLayout.setBackgroundResource(R.drawable.exam_number_checked);
        }
    }
}
