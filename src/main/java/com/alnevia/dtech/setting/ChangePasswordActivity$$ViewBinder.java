/*
 * Binds ChangePasswordActivity's three EditText fields by id and puts a SavePasswordClickListener
 * on the save button, which sends taps to savePassword. The save button has no field, so unbind
 * clears only the three text fields and leaves the listener on its view.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

// Generated code from Butter Knife. Do not modify!
public class ChangePasswordActivity$$ViewBinder<T extends com.alnevia.dtech.setting.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'");
    target.oldPassword = finder.castView(view, R.id.old_password, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.newpassword, "field 'newpassword'");
    target.newpassword = finder.castView(view, R.id.newpassword, "field 'newpassword'");
    view = finder.findRequiredView(source, R.id.againnewpassword, "field 'againnewpassword'");
    target.againnewpassword = finder.castView(view, R.id.againnewpassword, "field 'againnewpassword'");
    view = finder.findRequiredView(source, R.id.save_password, "method 'savePassword'");
    view.setOnClickListener(
      new SavePasswordClickListener(this, target)
    );
  }

  /**
   * After this the activity's inputs are null, but a tap on the still-attached save button would
   * reach savePassword.
   */
  @Override public void unbind(T target) {
    target.oldPassword = null;
    target.newpassword = null;
    target.againnewpassword = null;
  }
}
