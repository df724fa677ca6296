/*
 * Binds a list of home menu items to RecyclerView rows, each showing a title and an icon. Only the
 * notice item shows a badge, holding the stored notice count. Every bind attaches a new
 * HomeItemClickListener, which forwards the tapped position to the HomeItemSelectListener given at
 * construction. setItems swaps the whole list and redraws every row.
 */
package com.alnevia.dtech.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemViewHolder> {

    private final Context context;

    private List<HomeItemBean> items = new ArrayList<HomeItemBean>();

    /**
     * Package-private so HomeItemClickListener can reach it when a row is tapped.
     */
    HomeItemSelectListener listener;

    public HomeItemAdapter(Context context, HomeItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<HomeItemBean> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, and refreshes every row.
     */
    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Every view type uses the same layout.
     */
    public HomeItemViewHolder createItemViewHolder(ViewGroup  parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_activity_item, parent, false);

        return new HomeItemViewHolder(view);
    }

    public void bindItemViewHolder(final HomeItemViewHolder holder, final int position) {
        HomeItemBean item = items.get(position);

        // Every branch sets the badge's visibility, because recycled holders may still show a
        // badge from an earlier bind. For example, a notice_count of 3 shows "3", and 0 or any
        // other item type hides the badge.
        if (item.getType() == HomeItemBean.HomeItemType.HOME_ITEM_TYPE_NOTICE) {
            int noticeCount = Preferences.getDefault(context).getIntOrDefault("notice_count", 0);
            if (noticeCount != 0) {
                holder.badgeView.setText(noticeCount + "");
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }

        holder.titleView.setText(item.getTitle());
        holder.iconView.setImageDrawable(items.get(position).getIcon());
        // The position is fixed when the row is bound and is reported as-is on click.
        holder.itemLayout.setOnClickListener(new HomeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
