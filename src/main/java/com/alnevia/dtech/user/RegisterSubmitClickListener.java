/*
 * Forwards clicks from a view bound for UserRegisterActivity to register; the Butter Knife
 * DebouncingOnClickListener base drops rapid repeat clicks, so one tap burst submits once.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {
  final UserRegisterActivity$$ViewBinder binder;
  final UserRegisterActivity activity;

  RegisterSubmitClickListener(UserRegisterActivity$$ViewBinder binder,
      UserRegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.register();
  }
}
