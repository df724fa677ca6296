/*
 * Lists exam questions by inflating a layout per question type and handing each question, with the
 * exam's getAid(), to the QuestionLayout root view. setExam must be called before the first
 * getView. setQuestions replaces the list without notifying, so callers must call
 * notifyDataSetChanged themselves.
 */
package com.alnevia.dtech.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题Adapter，按题型加载不同布局
 */
public class QuestionAdapter extends BaseAdapter {
    private List<QuestionBean> questions = new ArrayList<>();
    private ExamBean exam;

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    private LayoutInflater inflater;

    public QuestionAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionBean> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this value to lie between 0 and getViewTypeCount()-1, so
        // QuestionType.type values must stay within 0..3.
        return questions.get(position).getType().type;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        View view = convertView;
        if (itemViewType == QuestionBean.QuestionType.SINGLE.type) {
            view = inflater.inflate(R.layout.qustion_single_choose_layout, null);
        } else if (itemViewType == QuestionBean.QuestionType.MULTI.type) {
            view = inflater.inflate(R.layout.qustion_multi_choose_layout, null);
        } else if (itemViewType == QuestionBean.QuestionType.JUDGMENT.type) {
            // Judgment questions reuse the single-choice layout.
            view = inflater.inflate(R.layout.qustion_single_choose_layout, null);
        } else if (itemViewType == QuestionBean.QuestionType.INPUT.type) {
            view = inflater.inflate(R.layout.qustion_input_layout, null);
        }
        // Each inflated layout's root must be a QuestionLayout for this cast to succeed.
        QuestionLayout questionLayout = (QuestionLayout) view;
        questionLayout.setData((QuestionBean) getItem(position), exam.getAid(), null);
        return view;
    }
}
