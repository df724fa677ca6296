/*
 * Takes the end date chosen in the picker, shows it in the mPayDateE cell as yyyy-MM-dd, and
 * stores the same string in payDateEnd for later use by the activity.
 */
package com.alnevia.dtech.party_cost;

import com.alnevia.datetimepicker.DateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class PayDateESetListener implements DateSetListener {
  final PartyAddRecordActivity activity;

  PayDateESetListener(PartyAddRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(Date date) {
    // A new formatter per call, using the device's default time zone, so the date text follows
    // local time.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    activity.mPayDateE.getDetailTextView().setText(sdf.format(date) + "");
    activity.payDateEnd = sdf.format(date) + "";
  }
}
