/*
 * Binds the question and answer inputs and the update button of
 * ChangePasswordFindBackQuestionActivity, and gives the button a FindBackQuestionClickListener so
 * taps reach updatePassFindBackQuestion. The button is both a field and a click target, so its
 * lookup description names both. unbind nulls all three fields but leaves the listener attached.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

// Generated code from Butter Knife. Do not modify!
public class ChangePasswordFindBackQuestionActivity$$ViewBinder<T extends com.alnevia.dtech.setting.ChangePasswordFindBackQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_pass_question, "field 'mFindPassQuestion'");
    target.mFindPassQuestion = finder.castView(view, R.id.find_pass_question, "field 'mFindPassQuestion'");
    view = finder.findRequiredView(source, R.id.find_pass_answer, "field 'mFindPassAnswer'");
    target.mFindPassAnswer = finder.castView(view, R.id.find_pass_answer, "field 'mFindPassAnswer'");
    view = finder.findRequiredView(source, R.id.update, "field 'mSavePassword' and method 'updatePassFindBackQuestion'");
    // castView checks the found view's type, so the view with id update must be a Button or
    // binding fails here.
    target.mSavePassword = finder.castView(view, R.id.update, "field 'mSavePassword'");
    view.setOnClickListener(
      new FindBackQuestionClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mFindPassQuestion = null;
    target.mFindPassAnswer = null;
    target.mSavePassword = null;
  }
}
