package com.alnevia.dtech.net_sign;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.DateUtils;
import com.alnevia.dtech.yanbian.R;

import java.util.Date;

class TodoSignAdapter extends BaseListAdapter<TodoSignBean> {

    final TodoSignListActivity activity;

    TodoSignAdapter(TodoSignListActivity activity, Context context, int resLayout) {
        super(context, resLayout);

        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, TodoSignBean m) {
        TextView tvTitle = (TextView) holder.getView(R.id.title);
        ImageView flag = (ImageView) holder.getView(R.id.sign_flag);
        // A fresh listener on each bind ties the button to this row's bean, because row views are
        // reused.
        flag.setOnClickListener(new SignClickListener(this, m));

        String prefix = "";
        int color;
        if (m.getSignFlag() == -1) {
            Date startTime = DateUtils.parse(m.getStartTime(),
                    DateUtils.DATE_TIME_FORMAT);
            Date endTime = DateUtils.parse(m.getEndTime(),
                    DateUtils.DATE_TIME_FORMAT);
            // in progress, or starting within one hour
            if ((System.currentTimeMillis() > startTime.getTime()
                    && System.currentTimeMillis() < endTime.getTime())
                    || Math.abs(startTime.getTime() - System.currentTimeMillis()) <= 60
                    * 60 * 1000) {
                // Example with a start of 09:00 and an end of 10:00. At 08:30 the start is 30
                // minutes away, inside the 3,600,000 ms window, so the row already shows as in
                // progress with its sign-in button. At 10:30 the start is 90 minutes back and the
                // session is over, so the else branch runs.
                prefix = activity.getString(R.string.label_bracket_split, m.getName(), "进行中");
                flag.setVisibility(View.VISIBLE);
                flag.setImageResource(R.drawable.todo_sing_in_selector);
                color = R.color.todo_sign_going;
            } else {
                // Reached only outside the window. After the end time the row is marked ended;
                // otherwise the start is more than an hour ahead and the row is marked not
                // started. The button is hidden in both cases.
                if (System.currentTimeMillis() > endTime.getTime()) {
                    flag.setVisibility(View.GONE);
                    prefix = activity.getString(R.string.label_bracket_split, m.getName(), "已结束");
                    color = R.color.todo_sign_has_signed;
                } else {
                    flag.setVisibility(View.GONE);
                    prefix = activity.getString(R.string.label_bracket_split, m.getName(), "未开始");
                    color = R.color.todo_sign_no_begin;
                }
            }
        } else if (m.getSignFlag() == 1) {
            flag.setVisibility(View.VISIBLE);
            flag.setImageResource(R.drawable.todo_sing_out_selector);
            prefix = activity.getString(R.string.label_bracket_split, m.getName(), "已签到");
            color = R.color.todo_sign_has_signed;
        } else {
            // Any other flag counts as signed out, and no button is offered.
            flag.setVisibility(View.GONE);
            prefix = activity.getString(R.string.label_bracket_split, m.getName(), "已签退");
            color = R.color.todo_sign_has_sign_out;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(
                prefix);
        ForegroundColorSpan span = new ForegroundColorSpan(
                activity.getResources().getColor(color));
        // The span runs from the first '(' to the last ')' inclusive, so the label_bracket_split
        // format must wrap the state in parentheses. Without a '(', indexOf returns -1 and setSpan
        // rejects the range.
        builder.setSpan(span, prefix.indexOf("("),
                prefix.lastIndexOf(")") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvTitle.setText(builder);
        holder.setText(R.id.subtitle, m.getTeacher());
        holder.setText(R.id.three_title, activity.getString(R.string.label_from_to_split,
                m.getStartTime(), m.getEndTime()));
    }

}
