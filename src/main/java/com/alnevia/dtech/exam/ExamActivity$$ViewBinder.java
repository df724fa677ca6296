/*
 * Connects ExamActivity's fields and click handlers to the inflated views in one pass. bind looks
 * up each id with findRequiredView, which fails with the quoted description when the id is
 * missing, and casts the views that have typed fields. Each button gets one listener object that
 * holds both this binder and the target. unbind clears the fields again.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

/**
 * Binds the exam screen's views and sends each button's click to its method; every id is
 * required.
 */
public class ExamActivity$$ViewBinder<T extends ExamActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.mOverTime = finder.castView(finder.findRequiredView(source, R.id.overTime, "field 'mOverTime'"), R.id.overTime, "field 'mOverTime'");
    target.mQuestionView = finder.castView(finder.findRequiredView(source, R.id.viewflow, "field 'mQuestionView'"), R.id.viewflow, "field 'mQuestionView'");
    target.mAnswer = finder.castView(finder.findRequiredView(source, R.id.answer, "field 'mAnswer'"), R.id.answer, "field 'mAnswer'");
    view = finder.findRequiredView(source, R.id.pre, "field 'mPre' and method 'pre'");
    target.mPre = view;
    view.setOnClickListener(new PreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'next'");
    target.mNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.check_answer, "field 'mCheckAnswer' and method 'checkAnswer'");
    target.mCheckAnswer = view;
    view.setOnClickListener(new CheckAnswerClickListener(this, target));
    // exams_number gets only a click listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.exams_number, "method 'showExams'");
    view.setOnClickListener(new ShowExamsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submit'");
    target.mSubmit = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mOverTime = null;
    target.mQuestionView = null;
    target.mAnswer = null;
    target.mPre = null;
    target.mNext = null;
    target.mCheckAnswer = null;
    target.mSubmit = null;
  }
}
