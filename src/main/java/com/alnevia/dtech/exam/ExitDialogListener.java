/*
 * Dialog listener that calls the exam activity's onExitConfirmed() for whichever button index it
 * receives.
 */
package com.alnevia.dtech.exam;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
  final ExamActivity activity;

  ExitDialogListener(ExamActivity target) {
    this.activity = target;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.onExitConfirmed();
  }
}
