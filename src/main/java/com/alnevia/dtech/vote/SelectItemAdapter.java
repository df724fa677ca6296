package com.alnevia.dtech.vote;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

/**
 * Binds each vote option row: a checkbox for selection, the vote count and a title that opens the
 * option's explanation.
 */
class SelectItemAdapter extends BaseListAdapter<SelectBean> {
    final MultiSelectItemActivity activity;

    SelectItemAdapter(MultiSelectItemActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, SelectBean item) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.mycheckbox);
        // Keeping the checkbox unfocusable stops it from taking focus away from the list row.
        checkBox.setFocusable(false);
        // Stores the position that CheckBoxClickListener reads back to find the matching bean.
        checkBox.setTag(holder.getPosition());
        // For a vote in the PAST period the checkbox is hidden, so no choices can be made.
        if (TimePeriod.PAST.toString().equals(activity.period)) {
            checkBox.setVisibility(View.GONE);
        }
        //点击复选框时记录对应项的选中状态
        checkBox.setOnClickListener(new CheckBoxClickListener(this));
        // setChecked does not fire the OnClickListener, so restoring the saved state here never
        // writes back into selectBeans.
        checkBox.setChecked(item.isSelect());
        // Appending an empty string turns the numeric count into text.
        holder.setText(R.id.number, item.getVotes() + "");
        holder.setText(R.id.select_title, item.getItemName());
        ((TextView) holder.getView(R.id.select_title))
                .setOnClickListener(new ItemExplainClickListener(this, item));
    }
}
