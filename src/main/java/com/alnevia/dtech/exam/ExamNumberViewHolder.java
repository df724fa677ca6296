/*
 * Holds the number text and background layout of one grid cell, looked up once at creation. The
 * layout's clicks go to the adapter's ExamListGridActivity, which therefore must implement
 * View.OnClickListener and read the position tag the adapter sets.
 */
package com.alnevia.dtech.exam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

public class ExamNumberViewHolder
    extends RecyclerView.ViewHolder
{

    final ExamNumberAdapter adapter;
    TextView numberText;
    LinearLayout itemLayout;

    public ExamNumberViewHolder(final ExamNumberAdapter adapter, final View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        this.numberText = (TextView)itemView.findViewById(R.id.number);
        this.itemLayout = (LinearLayout)itemView.findViewById(R.id.item_ly);
        this.itemLayout.setOnClickListener(this.adapter.activity);
    }
}
