/*
 * A translucent, no-title waiting dialog that can only be built through create. It inflates its
 * layout in onCreate and hides the message view while no message text is held. show and cancel do
 * nothing while the owning Activity is finishing. dismiss still runs then. show, dismiss and
 * cancel all catch Exception, so exceptions thrown by the framework in these calls do not reach
 * the caller.
 */
package com.alnevia.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alnevia.base.R;

/**
 * 等待对话框
 */
public class WaitDialog extends Dialog {

    private TextView messageView = null;
    private String message = null;
    private Context context;


    private WaitDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * 静态工厂：根据上下文创建对话框
     *
     * @param context 上下文
     * @return 对话框
     */
    public static WaitDialog create(Context context) {
        // The translucent no-title theme gives the window no title bar, so the layout alone
        // defines what is seen.
        WaitDialog dialog = new WaitDialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_dialog);

        messageView = (TextView) findViewById(R.id.wait_tv);
        // An empty string is treated like null, so the text view is removed from the layout rather
        // than shown blank.
        if (message == null || message.isEmpty()) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(this.message);
        }
    }

    @Override
    public void show() {
        // The cast requires context to be an Activity; showing is skipped while that Activity is
        // finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            try {
                super.show();
            } catch (Exception e) {
                //also catch BadTokenException, SuperNotCalledException...
            }
        }
    }


    @Override
    public void dismiss() {
        // Dismissed even while the Activity is finishing, so its window does not stay attached.
        if (context != null) {
            try {
                super.dismiss();
            } catch (Exception e) {
                //also catch BadTokenException, SuperNotCalledException...
            }
        }
    }

    @Override
    public void cancel() {
        // Unlike dismiss, cancel is skipped while the Activity is finishing, so no cancel listener
        // fires then.
        if (context != null && !((Activity) context).isFinishing()) {
            try {
                super.cancel();
            } catch (Exception e) {
                //also catch BadTokenException, SuperNotCalledException...
            }
        }
    }


}
