/*
 * Binds the seven exam-detail views into ExamDetailActivity's fields and makes begin_exam call
 * startExam through an ExamDetailStartListener. It runs when ButterKnife.bind is called after the
 * layout is set. unbind sets every bound field back to null.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class ExamDetailActivity$$ViewBinder<T extends ExamDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description if that ID is missing from the
    // layout.
    target.mExamName = finder.castView(finder.findRequiredView(source, R.id.exam_name, "field 'mExamName'"), R.id.exam_name, "field 'mExamName'");
    target.mOrgName = finder.castView(finder.findRequiredView(source, R.id.org_name, "field 'mOrgName'"), R.id.org_name, "field 'mOrgName'");
    target.mExamStartDate = finder.castView(finder.findRequiredView(source, R.id.exam_start_date, "field 'mExamStartDate'"), R.id.exam_start_date, "field 'mExamStartDate'");
    target.mExamEndDate = finder.castView(finder.findRequiredView(source, R.id.exam_end_date, "field 'mExamEndDate'"), R.id.exam_end_date, "field 'mExamEndDate'");
    target.mExamDuration = finder.castView(finder.findRequiredView(source, R.id.exam_duration, "field 'mExamDuration'"), R.id.exam_duration, "field 'mExamDuration'");
    target.mExamDes = finder.castView(finder.findRequiredView(source, R.id.exam_des, "field 'mExamDes'"), R.id.exam_des, "field 'mExamDes'");
    // begin_exam is fetched once into view, so the same view object becomes the field and receives
    // the listener.
    view = finder.findRequiredView(source, R.id.begin_exam, "field 'mBeginExam' and method 'startExam'");
    target.mBeginExam = finder.castView(view, R.id.begin_exam, "field 'mBeginExam'");
    view.setOnClickListener(new ExamDetailStartListener(this, target));
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the button.
   */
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
