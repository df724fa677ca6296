/*
 * Holds the title, icon, clickable row layout and badge views of one inflated home row, so binding
 * doesn't look them up again.
 */
package com.alnevia.dtech.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.common.widget.BadgeView;
import com.alnevia.dtech.yanbian.R;

public class HomeItemViewHolder extends RecyclerView.ViewHolder  {

    public final TextView titleView;

    public final ImageView iconView;

    public final LinearLayout itemLayout;

    public final BadgeView badgeView;

    public HomeItemViewHolder(View itemView) {
        super(itemView);
        // Makes the row root clickable. Tap handling itself is attached to itemLayout by the
        // adapter.
        itemView.setClickable(true);
        // Each id must exist in the row layout. Otherwise the field is null and binding fails when
        // it uses it.
        titleView = (TextView)itemView.findViewById(R.id.title);
        iconView = (ImageView)itemView.findViewById(R.id.icon);
        itemLayout = (LinearLayout)itemView.findViewById(R.id.item_ly);
        badgeView  = (BadgeView)itemView.findViewById(R.id.badge);
    }
}
