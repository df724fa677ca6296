/*
 * Sends clicks on a LoginActivity view to gotoTourist, with the Butter Knife
 * DebouncingOnClickListener base ignoring rapid repeat clicks before doClick.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TouristClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  TouristClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.gotoTourist();
  }
}
