/*
 * Renders a multiple-choice question as one tappable row per candidate and keeps the stored answer
 * in step with the rows. ExamAnswerStore keeps the answer per exam and question, as the checked
 * answer flags joined by commas in candidate order. updateView restores the checked states from
 * that string and builds the rows. Each tap toggles one candidate, rewrites the whole string and
 * re-marks every row. Row i is built from candidate i, and the selection pass relies on that
 * order.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class MultiChooseLayout extends QuestionLayout implements View.OnClickListener {
    public MultiChooseLayout(Context context) {
        this(context, null);
    }

    public MultiChooseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MultiChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void updateView(QuestionBean questionBean) {
        List<AnswerBean> answerBeens = questionBean.getCandidates();
        candidateLayout.removeAllViews();
        String userAnswer = ExamAnswerStore.getAnswer(getContext(),examId,questionBean.getId());
        for (AnswerBean answer : answerBeens) {
            // With no stored answer, the candidates keep whatever checked state they already
            // carry.
            if (!TextUtils.isEmpty(userAnswer)){
                // Membership is a substring test on the stored string: for "A,C", candidates A and
                // C are checked and B is cleared.
                if (userAnswer.contains(answer.getAnswerFlag())){
                    answer.setChecked(true);
                }else {
                    answer.setChecked(false);
                }
            }
            View view = createItemView(answer);
            candidateLayout.addView(view);
        }
        if (!TextUtils.isEmpty(userAnswer)){
            updateSelectedState(getQuestionBean().getCandidates());
        }
    }

    private void updateSelectedState(List<AnswerBean> list){
        int count = candidateLayout.getChildCount();
        // Expects the child count to equal the candidate count, since list.get(i) is read for
        // every child.
        for (int i = 0; i <= count -1; i++){
            View view = candidateLayout.getChildAt(i);
            LinearLayout parent = (LinearLayout) view.findViewById(R.id.answer_parent);
            parent.setSelected(list.get(i).isChecked());
        }
    }

    private View createItemView(AnswerBean bean) {
        View view = inflater.inflate(R.layout.answer_single_choose_item_layout, null);
        TextView answer_flag = (TextView) view.findViewById(R.id.answer_flag);
        TextView answer_content = (TextView) view.findViewById(R.id.answer_content);
        LinearLayout answer_parent = (LinearLayout) view.findViewById(R.id.answer_parent);
        answer_parent.setTag(bean);
        answer_parent.setOnClickListener(this);
        answer_flag.setText(bean.getAnswerFlag());
        answer_content.setText(bean.getAnswerContent());
        if (bean.isChecked()) {
            answer_parent.setSelected(true);
        } else {
            answer_parent.setSelected(false);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        AnswerBean bean = (AnswerBean) view.getTag();
        // Flips the tapped candidate first, so the rebuilt string includes this tap.
        bean.setChecked(!bean.isChecked());
        List<AnswerBean> answers = getQuestionBean().getCandidates();
        StringBuilder builder = new StringBuilder();
        for (AnswerBean item : answers) {
            if (item.isChecked()) {
                builder.append(item.getAnswerFlag()).append(",");
            }
        }
        // Unchecking every choice stores an empty answer, as for a question not answered.
        if (builder.length()>0){
            // Drops the trailing comma: with A and C checked the builder holds "A,C," and "A,C" is
            // saved.
            String answer = builder.subSequence(0,builder.length()-1).toString();
            ExamAnswerStore.saveAnswer(getContext(),examId,question.getId(),answer);
        } else {
            ExamAnswerStore.saveAnswer(getContext(),examId,question.getId(),"");
        }
        updateSelectedState(getQuestionBean().getCandidates());
        candidateLayout.invalidate();
    }
}
