/*
 * Timer task that runs off the main thread and, on each run, posts message 100 to the exam
 * activity's handler.
 */
package com.alnevia.dtech.exam;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
  final QuestionCallback callback;

  CountdownTask(QuestionCallback target) {
    this.callback = target;
  }

  @Override
  public void run() {
    callback.activity.handler.sendEmptyMessage(100);
  }
}
