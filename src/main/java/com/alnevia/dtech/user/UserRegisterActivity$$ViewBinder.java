/*
 * Binds the registration form's five input fields into UserRegisterActivity by id, failing through
 * findRequiredView if any is missing. It also wires the register button to a
 * RegisterSubmitClickListener built from this binder and the target.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class UserRegisterActivity$$ViewBinder<T extends UserRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");

    view = finder.findRequiredView(source, R.id.user_pwd, "field 'mUserPwd'");
    target.mUserPwd = finder.castView(view, R.id.user_pwd, "field 'mUserPwd'");

    view = finder.findRequiredView(source, R.id.user_pwd_confirm, "field 'mUserPwdConfirm'");
    target.mUserPwdConfirm = finder.castView(view, R.id.user_pwd_confirm, "field 'mUserPwdConfirm'");

    view = finder.findRequiredView(source, R.id.user_r_name, "field 'mUserRName'");
    target.mUserRName = finder.castView(view, R.id.user_r_name, "field 'mUserRName'");

    view = finder.findRequiredView(source, R.id.user_id_card, "field 'mUserIdCard'");
    target.mUserIdCard = finder.castView(view, R.id.user_id_card, "field 'mUserIdCard'");

    // The button is click-only and stored in no field, which is why unbind does not mention it.
    view = finder.findRequiredView(source, R.id.register, "method 'register'");
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the activity no longer references the form views
    // after unbinding.
    target.mUserPhone = null;
    target.mUserPwd = null;
    target.mUserPwdConfirm = null;
    target.mUserRName = null;
    target.mUserIdCard = null;
  }
}
