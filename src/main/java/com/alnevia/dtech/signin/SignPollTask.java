/*
 * Timer-thread task that posts message 100 to the activity's handler, moving each poll onto the
 * handler's thread.
 */
package com.alnevia.dtech.signin;

import java.util.TimerTask;

class SignPollTask extends TimerTask {
  final PersonalAttendanceActivity activity;

  SignPollTask(PersonalAttendanceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.handler.sendEmptyMessage(100);
  }
}
