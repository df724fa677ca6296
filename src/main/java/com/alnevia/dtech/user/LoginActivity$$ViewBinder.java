/*
 * Connects the login screen's forget_pass, user_register and tourist views to click listeners
 * built from this binder and the target activity. findRequiredView fails the bind if any of these
 * ids is absent from the layout.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_pass, "method 'gotoFindPassActivity'");
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));

    view = finder.findRequiredView(source, R.id.user_register, "method 'gotoUserRegister'");
    view.setOnClickListener(new RegisterClickListener(this, target));

    view = finder.findRequiredView(source, R.id.tourist, "method 'gotoTourist'");
    view.setOnClickListener(new TouristClickListener(this, target));
  }

  /**
   * Nothing is cleared because bind stores no view references on the target, only listeners on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {

  }
}
