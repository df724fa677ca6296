package com.alnevia.common.widget;

import android.content.DialogInterface;

/**
 * 单击取消事件
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * 单击事件处理
     *
     * @param dialog 对话框对象
     * @param which  未使用
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels rather than dismisses, so the dialog's OnCancelListener fires.
        dialog.cancel();
    }

}
