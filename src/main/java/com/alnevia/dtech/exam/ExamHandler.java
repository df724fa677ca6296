/*
 * Runs the activity's updateCountdown() on the handler's thread for every message, whatever its
 * what code.
 */
package com.alnevia.dtech.exam;

import android.os.Handler;
import android.os.Message;

class ExamHandler extends Handler {
  final ExamActivity activity;

  ExamHandler(ExamActivity target) {
    this.activity = target;
  }

  @Override
  public void handleMessage(Message msg) {
    activity.updateCountdown();
    super.handleMessage(msg);
  }
}
