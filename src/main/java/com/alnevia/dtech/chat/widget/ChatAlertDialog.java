/*
 * Builds the dialog but does not show it. Each button hands its answer, with the same bundle, back
 * to the AlertDialogUser. Without showCancel only OK exists, and closing the dialog without a
 * button reaches no callback set here.
 */
package com.alnevia.dtech.chat.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A question with OK (and Cancel where asked); the answer goes to the user of the dialog.
 */
public class ChatAlertDialog extends AlertDialog {

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public ChatAlertDialog(Context context, String title, String message, final Bundle bundle, final AlertDialogUser user,
            boolean showCancel) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> user.onResult(true, bundle));
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> user.onResult(false, bundle));
        }
    }
}
