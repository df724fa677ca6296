/*
 * Maps the record-source selection onto the activity's recordSource field: position 0 stores 2,
 * and any other position stores 3.
 */
package com.alnevia.dtech.dh.playback;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class RecordSourceSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {

    private final BackPlayActivity activity;

    RecordSourceSelectedListener(BackPlayActivity activity){
        this.activity = activity;
    }

    public void onItemSelected(AdapterView parent, View view, int pos, long id) {
        if (pos == 0) {
            this.activity.recordSource = 2;
            Log.d("BackPlayActivity:", "record source:" + pos);
        } else {
            this.activity.recordSource = 3;
            Log.d("BackPlayActivity", "record source:" + pos);
        }
    }

    /**
     * An empty selection falls back to 3, the same value that any nonzero position stores.
     */
    public void onNothingSelected(AdapterView parent) {
        this.activity.recordSource = 3;
        Log.d("BackPlayActivity", "record source:" + parent);
    }
}
