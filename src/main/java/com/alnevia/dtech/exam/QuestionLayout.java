/*
 * Base view for one exam question: it inflates a shared layout with a title and a candidate
 * container and leaves the rows to a subclass. Callers pass the question, the exam id and an
 * AnswerChecker through setData. setData sets the title with its bracketed type prefix and calls
 * the subclass's updateView. Subclasses build their rows in candidateLayout and read examId,
 * question and checker while doing so.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

public abstract class QuestionLayout extends LinearLayout {
    protected LayoutInflater inflater;
    protected QuestionBean question;

    public QuestionBean getQuestionBean() {
        return question;
    }

    public void setQuestionBean(QuestionBean question) {
        this.question = question;
    }



    TextView question_name;
    LinearLayout candidateLayout;
    protected String examId;
    protected AnswerChecker checker;
    public QuestionLayout(Context context) {
        this(context, null);
    }

    public QuestionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuestionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);

    }
    public void initLayout(Context context){
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.single_chooose_layout, this);
        question_name = (TextView) view.findViewById(R.id.question_name);
        candidateLayout = (LinearLayout) view.findViewById(R.id.candidate);
        // initViews runs inside the superclass constructor, before any subclass field
        // initializers, so overrides must not depend on subclass fields.
        initViews();
    }
    public void setData(QuestionBean questionBean, String examId, AnswerChecker checker) {
        // All three are stored before updateView, which reads them to look up the saved answer and
        // to decide whether to show statistics.
        this.checker = checker;
        this.examId = examId;
        this.question = questionBean;
        String type = "";
        switch (questionBean.getType()){
            case SINGLE:
                type = "[单选]";
                break;
            case MULTI:
                type = "[多选]";
                break;
            case JUDGMENT:
                type = "[判断]";
                break;
            case INPUT:
                type = "[填空]";
                break;
        }
        question_name.setText(type + questionBean.getQuestion());
        updateView(questionBean);

    }
    public abstract void initViews();

    public abstract void updateView(QuestionBean questionBean);

}
