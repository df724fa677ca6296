/*
 * Records a tapped checkbox's checked state in the activity's selection list, using the row
 * position stored in the checkbox tag.
 */
package com.alnevia.dtech.vote;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener
        implements View.OnClickListener {
    final SelectItemAdapter adapter;

    CheckBoxClickListener(SelectItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        boolean isCheck = checkBox.isChecked();
        // The tag is the row position set in SelectItemAdapter.bindItem, so it indexes selectBeans
        // directly.
        int position = (int) v.getTag();
        adapter.activity.selectBeans.get(position).setIsSelect(isCheck);
    }
}
