/*
 * Binds ForgetPasswordActivity's account, question and answer inputs, the layout holding them and
 * the update button, then makes the button call doNext through ForgetPasswordClickListener. Each
 * castView checks the found view against the field's type, so changing a view's kind in the layout
 * breaks binding at bind time. unbind nulls all five fields but does not remove the listener.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPasswordActivity$$ViewBinder<T extends com.alnevia.dtech.setting.ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_account, "field 'mUserAccount'");
    target.mUserAccount = finder.castView(view, R.id.user_account, "field 'mUserAccount'");
    view = finder.findRequiredView(source, R.id.find_pass_question, "field 'mFindPassQuestion'");
    target.mFindPassQuestion = finder.castView(view, R.id.find_pass_question, "field 'mFindPassQuestion'");
    view = finder.findRequiredView(source, R.id.find_pass_answer, "field 'mFindPassAnswer'");
    target.mFindPassAnswer = finder.castView(view, R.id.find_pass_answer, "field 'mFindPassAnswer'");
    view = finder.findRequiredView(source, R.id.find_pass_ly, "field 'mFindPassLy'");
    target.mFindPassLy = finder.castView(view, R.id.find_pass_ly, "field 'mFindPassLy'");
    // One button serves both steps of the recovery; the activity decides which step runs.
    view = finder.findRequiredView(source, R.id.update, "field 'mUpdate' and method 'doNext'");
    target.mUpdate = finder.castView(view, R.id.update, "field 'mUpdate'");
    view.setOnClickListener(
      new ForgetPasswordClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mUserAccount = null;
    target.mFindPassQuestion = null;
    target.mFindPassAnswer = null;
    target.mFindPassLy = null;
    target.mUpdate = null;
  }
}
