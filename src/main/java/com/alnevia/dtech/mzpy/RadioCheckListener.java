/*
 * One listener shared by four question groups: it picks the answer field by the group's id and
 * stores the letter that getOptionLetter gives for the checked button.
 */
package com.alnevia.dtech.mzpy;

import android.widget.RadioGroup;

import com.alnevia.dtech.yanbian.R;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
  final MZPYActionActivity activity;

  RadioCheckListener(MZPYActionActivity activity) {
  this.activity = activity;
  }

  @Override public void onCheckedChanged(
    RadioGroup group,
    int checkedId
  ) {
    // A newer choice in a group overwrites its answer, and groups with any other id are ignored.
    switch (group.getId()) {
      case R.id.pay:
      activity.answer1 = activity.getOptionLetter(checkedId);
      break;
      case R.id.activities:
      activity.answer2 = activity.getOptionLetter(checkedId);
      break;
      case R.id.work:
      activity.answer3 = activity.getOptionLetter(checkedId);
      break;
      case R.id.effect:
      activity.answer4 = activity.getOptionLetter(checkedId);
      break;
      default:
      break;
    }
  }
}
