/*
 * Sends taps on the recovery update button to doNext on the stored activity, after
 * DebouncingOnClickListener drops clicks that come too close together; doNext picks the step.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;
  final ForgetPasswordActivity activity;

  ForgetPasswordClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.doNext();
  }
}
