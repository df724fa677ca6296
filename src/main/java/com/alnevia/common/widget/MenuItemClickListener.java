/*
 * Turns a tap on a menu list row into an ItemSelectListener call, then dismisses the dialog and
 * returns focus to the list.
 */
package com.alnevia.common.widget;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * 菜单单击事件
 */
final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final String dlgTitle;
    final ItemSelectListener itemSelectListener;
    final Dialog dialog;
    final ListView listView;

    MenuItemClickListener(String dlgTitle, ItemSelectListener itemSelectListener, Dialog dialog, ListView listView) {
        this.dlgTitle = dlgTitle;
        this.itemSelectListener = itemSelectListener;
        this.dialog = dialog;
        this.listView = listView;
    }

    /**
     * 有标题且 ListView 索引减1后 >= 0 时，回调索引减1；否则直接回调 ListView 的索引。
     * 回调后关闭对话框。
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int index, long id) {
        // With a non-empty title, row 3 reports 2 and row 0 still reports 0; with a null or empty
        // title, row 3 reports 3. The callback always runs before dismiss.
        if (dlgTitle != null && !dlgTitle.equals("") && index - 1 >= 0) {
            itemSelectListener.onSelect(index - 1);
            dialog.dismiss();
            listView.requestFocus();
        } else {
            itemSelectListener.onSelect(index);
            dialog.dismiss();
            listView.requestFocus();
        }
    }
}
