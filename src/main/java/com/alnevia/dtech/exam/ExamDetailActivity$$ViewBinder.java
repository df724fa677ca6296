package com.alnevia.dtech.exam;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class ExamDetailActivity$$ViewBinder<T extends ExamDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    target.mExamName = (TextView) finder.castView(finder.findRequiredView(source, R.id.exam_name, "field 'mExamName'"), R.id.exam_name, "field 'mExamName'");
    target.mOrgName = (TextView) finder.castView(finder.findRequiredView(source, R.id.org_name, "field 'mOrgName'"), R.id.org_name, "field 'mOrgName'");
    target.mExamStartDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.exam_start_date, "field 'mExamStartDate'"), R.id.exam_start_date, "field 'mExamStartDate'");
    target.mExamEndDate = (TextView) finder.castView(finder.findRequiredView(source, R.id.exam_end_date, "field 'mExamEndDate'"), R.id.exam_end_date, "field 'mExamEndDate'");
    target.mExamDuration = (TextView) finder.castView(finder.findRequiredView(source, R.id.exam_duration, "field 'mExamDuration'"), R.id.exam_duration, "field 'mExamDuration'");
    target.mExamDes = (TextView) finder.castView(finder.findRequiredView(source, R.id.exam_des, "field 'mExamDes'"), R.id.exam_des, "field 'mExamDes'");
    view = (View) finder.findRequiredView(source, R.id.begin_exam, "field 'mBeginExam' and method 'startExam'");
    target.mBeginExam = (Button) finder.castView(view, R.id.begin_exam, "field 'mBeginExam'");
    view.setOnClickListener(new ExamDetailStartListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mExamName = null;
    target.mOrgName = null;
    target.mExamStartDate = null;
    target.mExamEndDate = null;
    target.mExamDuration = null;
    target.mExamDes = null;
    target.mBeginExam = null;
  }
}
