/*
 * Flattens the dialog's title, items, optional button text and cancel text into one list of
 * strings. Each row is shown as a centred TextView built in code. The title row, when present, is
 * the only row that cannot be selected; every other position maps straight to its string.
 */
package com.alnevia.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the bottom menu: the title when there is one, the menu items, the extra button text
 * when there is one, and the cancel row last.
 */
class MenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> rows = new ArrayList<>();
    private final boolean hasTitle;

    MenuAdapter(Context context, String dlgTitle, String[] menu, String btnTxt, String cancelText) {
        this.context = context;
        // An empty or null title or button text adds no row, so positions shift: with a title,
        // menu item i sits at position i + 1.
        hasTitle = !TextUtils.isEmpty(dlgTitle);
        if (hasTitle) {
            rows.add(dlgTitle);
        }
        for (String item : menu) {
            rows.add(item);
        }
        if (!TextUtils.isEmpty(btnTxt)) {
            rows.add(btnTxt);
        }
        rows.add(cancelText);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public String getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return !(hasTitle && position == 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView == null ? new TextView(context) : (TextView) convertView;
        // The padding is 14 dp converted to pixels, so a density of 2.0 gives 28 px on each side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setText(rows.get(position));
        return row;
    }
}
