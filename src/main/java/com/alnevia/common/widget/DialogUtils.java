/*
 * Builds and shows the app's common dialogs. The three alert builders share one pattern. When the
 * context is an Activity that is finishing, they do nothing and return null. Otherwise they set
 * icon, title, message and buttons on an AlertDialog.Builder, then create, show and return the
 * dialog. The menu builders inflate a list layout into a themed Dialog and fill it through
 * MenuAdapter. They wire MenuItemClickListener to report the choice and close the dialog, anchor
 * the window to the bottom and show it.
 */
package com.alnevia.common.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnevia.base.R;

/**
 * 常用对话框工具类
 */
public final class DialogUtils {


    /**
     * 显示提示信息
     *
     * @param context 上下文
     * @param msg     提示消息
     * @param title   标题
     */
    public static AlertDialog showAlert(Context context, String msg, String title) {

        // Stays null when the dialog is skipped, so callers must check the returned value before
        // using it.
        AlertDialog alert = null;

        // context 是activity 且 被关闭，则不显示提示框
        if (!(context instanceof Activity && ((Activity) context).isFinishing())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.ic_dialog_alert);
            builder.setTitle(title);
            builder.setMessage(msg);

            // The OK button only cancels the dialog through CancelClickListener, so this variant
            // gives the caller no hook for the click.
            builder.setPositiveButton(
                    R.string.app_ok,
                    new CancelClickListener());

            alert = builder.create();
            alert.show();
        }

        return alert;
    }

    /**
     * 显示提示信息
     *
     * @param context 上下文
     * @param msgid   提示消息id
     * @param titleid 提示标题id
     * @param listener 点击回调
     */
    public static AlertDialog showAlertResId(Context context, int msgid, int titleid, OnClickListener listener) {
        AlertDialog alert = null;

        // context 是activity 且 被关闭，则不显示提示框
        if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.ic_dialog_alert);
            // Unlike showAlert, title and message are resource ids resolved by the builder, and
            // the caller's listener handles the OK button.
            builder.setTitle(titleid);
            builder.setMessage(msgid);

            builder.setPositiveButton(
                    R.string.app_ok, listener);

            alert = builder.create();
            alert.show();
        }

        return alert;
    }

    /**
     * 显示确认框
     *
     * @param context       上下文
     * @param msg           消息内容
     * @param title         标题
     * @param yesListener   是选择事件
     * @param canelListener 否选择事件
     */
    public static AlertDialog showConfirm(Context context, String msg,
                                          String title, OnClickListener yesListener,
                                          OnClickListener canelListener) {
        AlertDialog alert = null;

        // context 是activity 且 被关闭，则不显示提示框
        if (!(context instanceof Activity && ((Activity) context).isFinishing())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setIcon(R.drawable.ic_dialog_alert);
            builder.setTitle(title);
            builder.setMessage(msg);

            builder.setPositiveButton(
                    R.string.app_ok, yesListener);
            // Both button labels come from string resources; only the title, the message and the
            // two listeners come from the caller.
            builder.setNegativeButton(
                    R.string.app_cancel, canelListener);

            alert = builder.create();
            alert.show();
        }

        return alert;
    }


    /**
     * 显示一个菜单对话框
     *
     * @param context  上下文
     * @param dlgTitle 对话框标题
     * @param menu     菜单选项数组
     * @param itemSelectListener 选择事件回调
     * @return Dialog对象
     */
    public static Dialog showMenu(Context context,
                                  String dlgTitle,
                                  String[] menu,
                                  String btnTxt,
                                  ItemSelectListener itemSelectListener) {
        // Delegates with a null cancel listener, so backing out or tapping outside closes the menu
        // without telling the caller.
        return showMenuWithCancel(
                context,
                dlgTitle,
                menu,
                btnTxt,
                itemSelectListener,
                null
        );
    }


    /**
     * 显示一个菜单对话框并支持返回监听
     *
     * @param context  上下文
     * @param dlgTitle 对话框标题
     * @param menu     菜单选项数组
     * @param itemSelectListener 选择事件回调
     * @return Dialog对象
     */
    public static Dialog showMenuWithCancel(Context context,
                                            String dlgTitle,
                                            String[] menu,
                                            String btnTxt,
                                            ItemSelectListener itemSelectListener,
                                            OnCancelListener cancelListener) {
        // The cancel label is read from resources here and handed to the adapter together with the
        // caller's title, items and button text.
        String strCancel = context.getString(R.string.app_cancel);
        Dialog dialog = new Dialog(context, R.style.MMTheme_DataSheet);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alert_dialog_menu_layout, null);
        layout.setMinimumWidth(10000);

        ListView listView = (ListView) layout.findViewById(R.id.content_list);
        // 根据参数构造一个适配器
        MenuAdapter adapter = new MenuAdapter(context, dlgTitle, menu, btnTxt, strCancel);
        // The click listener gets the same title as the adapter, so it can shift row indexes when
        // a title is present, and it holds the dialog to dismiss after a choice.
        listView.setAdapter(adapter);
        // A divider height of 0 removes the lines between rows.
        listView.setDividerHeight(0);
        // 选择事件处理
        listView
                .setOnItemClickListener(new MenuItemClickListener(dlgTitle, itemSelectListener, dialog, listView));

        // The window attributes are edited and passed to onWindowAttributesChanged before show;
        // BOTTOM gravity with x at 0 pins the menu to the bottom edge.
        WindowManager.LayoutParams wl = dialog.getWindow()
                .getAttributes();
        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;

        dialog.onWindowAttributesChanged(wl);
        // Tapping outside cancels the dialog, which reaches cancelListener only when one was
        // given, because a null listener is never set.
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        // The content is set before show, so the dialog appears with the menu already built.
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

}
