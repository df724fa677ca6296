/*
 * When the map's location dialog is cancelled, dismisses the progress dialog, logs the
 * cancellation and closes the map activity.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;
import android.util.Log;

class MapCancelListener implements DialogInterface.OnCancelListener{

	private final EaseBaiduMapActivity activity;
	
	MapCancelListener(EaseBaiduMapActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		// Dismiss only while showing, since cancellation can arrive after the dialog is already
		// gone.
		if(activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		Log.d("map", "cancel retrieve location");
		activity.finish();
	}
}
