package com.alnevia.dtech.signin;

import android.os.Handler;
import android.os.Message;

/**
 * Runs the location check on each poll message. Once the activity holds a fix, it stops the timer,
 * drops pending poll messages and submits the sign once.
 */
class SignPollHandler extends Handler {
  final PersonalAttendanceActivity activity;

  SignPollHandler(PersonalAttendanceActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // With no fix yet the message is ignored and the timer keeps posting every two seconds.
    if (activity.location != null) {
      activity.timer.cancel();
      activity.handler.removeMessages(100);
      activity.submitSign(activity.location);
    }
  }
}
