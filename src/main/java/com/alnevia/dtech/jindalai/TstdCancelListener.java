/*
 * Passes a dialog cancel, such as a back press or a cancel() call, on to
 * TstdAndDbuildActivity.onDialogCancel; a plain dismiss does not reach it.
 */
package com.alnevia.dtech.jindalai;

import android.content.DialogInterface;

class TstdCancelListener implements DialogInterface.OnCancelListener {
    final TstdAndDbuildActivity activity;

    TstdCancelListener(TstdAndDbuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.onDialogCancel();
    }
}
