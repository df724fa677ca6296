/*
 * Renders a single-choice question as one tappable row per candidate and stores the chosen answer
 * flag in ExamAnswerStore per exam and question. updateView rebuilds the rows and re-selects the
 * stored choice. A tap first lets the AnswerChecker swallow it, then saves the flag and moves the
 * selection. selectAnswer keeps the candidates' checked flags and the rows' selected states in
 * step, relying on row i being built from candidate i.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class SingleChooseLayout extends QuestionLayout implements View.OnClickListener {
    public SingleChooseLayout(Context context) {
        this(context, null);
    }

    public SingleChooseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SingleChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);



    }

    @Override
    public void initViews() {

    }

    @Override
    public void updateView(QuestionBean questionBean) {
        LogUtil.debug("wjl", "onUpdateView----------------");
        List<AnswerBean> answerBeens = questionBean.getCandidates();
        candidateLayout.removeAllViews();

        String userAnswer = ExamAnswerStore.getAnswer(getContext(),examId,questionBean.getId());
        int position = -1;
        int i = 0;
        for (AnswerBean answer : answerBeens) {
            // Exact match on the stored flag: with candidates A, B, C and stored "B", position
            // becomes 1. If several flags matched, the last one would win.
            if (answer.getAnswerFlag().equals(userAnswer)){
                position = i;
            }
            View view = createItemView(answer);
            candidateLayout.addView(view);
            i++;
        }
        // With no matching stored answer, the rows keep the checked state the candidates already
        // carry.
        if (position!=-1){
            selectCandidate(position);

        }
        candidateLayout.invalidate();

    }

    private View createItemView(AnswerBean bean) {
        View view = inflater.inflate(R.layout.answer_single_choose_item_layout, null);
        TextView answer_flag = (TextView) view.findViewById(R.id.answer_flag);
        TextView answer_content = (TextView) view.findViewById(R.id.answer_content);
        TextView v_num = (TextView) view.findViewById(R.id.v_num);
        ImageView right_arrow = (ImageView) view.findViewById(R.id.right_arrow);
        // Vote counts and the arrow appear only when a checker is set and it reports that it is
        // showing statistics.
        if (checker != null && checker.isShowingStats()) {
            v_num.setVisibility(VISIBLE);
            // Shows the vote count with a "人" suffix, so a count of 12 reads "12人".
            v_num.setText(bean.getvNum() + "人");
            right_arrow.setVisibility(VISIBLE);
        }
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
        LogUtil.debug("wjl", "onClick view----------------");
        AnswerBean bean = (AnswerBean) view.getTag();
        // A swallowed tap saves nothing and changes no row.
        if (checker != null && checker.interceptAnswer(bean)) {
            return;
        }

        // The stored value is the bare flag, the same string updateView compares against.
        ExamAnswerStore.saveAnswer(getContext(),examId,question.getId(),bean.getAnswerFlag());
        selectAnswer(bean);
        candidateLayout.invalidate();

    }

    private void selectCandidate(int position) {
        selectAnswer(question.getCandidates().get(position));
    }

    private void selectAnswer(AnswerBean answer) {
        for (AnswerBean item : getQuestionBean().getCandidates()) {
            // Checked state is matched by answer flag, while row selection below is matched by
            // candidate id, ignoring case.
            if (!item.getAnswerFlag().equals(answer.getAnswerFlag())) {
                item.setChecked(false);
            } else {
                item.setChecked(true);
            }
        }
        List<AnswerBean> list = getQuestionBean().getCandidates();
        int count = candidateLayout.getChildCount();
        // Each child i is paired with candidate i, so the row count and the candidate count must
        // agree.
        for (int i = 0; i <= count -1; i++){
            View view = candidateLayout.getChildAt(i);
            LinearLayout parent = (LinearLayout) view.findViewById(R.id.answer_parent);
            if (list.get(i).getId().equalsIgnoreCase(answer.getId())) {
                parent.setSelected(true);
            } else {
                parent.setSelected(false);
            }
        }
    }
}
