/*
 * Forwards clicks from a view bound for UserInfoCenterActivity to gotoSystemSetting; the Butter
 * Knife DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemSettingClickListener extends DebouncingOnClickListener {
  final UserInfoCenterActivity$$ViewBinder binder;
  final UserInfoCenterActivity activity;

  SystemSettingClickListener(UserInfoCenterActivity$$ViewBinder binder,
      UserInfoCenterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.gotoSystemSetting();
  }
}
