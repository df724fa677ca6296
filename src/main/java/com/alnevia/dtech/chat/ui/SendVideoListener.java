/*
 * Dialog confirm handler that closes the dialog and asks the recorder activity to send its video.
 */
package com.alnevia.dtech.chat.ui;

import android.content.DialogInterface;

class SendVideoListener implements DialogInterface.OnClickListener{

	 final RecorderVideoActivity activity;
	 SendVideoListener(RecorderVideoActivity activity){
		 this.activity=activity;
	 }
	 
	 @Override
	public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
         activity.sendVideo(null);
	}
}
