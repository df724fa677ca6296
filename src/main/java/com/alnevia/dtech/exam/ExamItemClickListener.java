/*
 * Click handler for one exam row. It passes the activity the holder's position read at click time,
 * not at creation, together with the ExamBean captured when the listener was built.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import com.alnevia.common.adapter.ViewHolder;

class ExamItemClickListener
    implements View.OnClickListener
{

    final ExamListActivity activity;
    final ViewHolder holder;
    final ExamBean bean;

    ExamItemClickListener(final ExamListActivity activity, final ViewHolder holder, final ExamBean bean)
    {
        this.activity = activity;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(final View view)
    {
        this.activity.onItemClicked(this.holder.getPosition(), this.bean);
    }
}
