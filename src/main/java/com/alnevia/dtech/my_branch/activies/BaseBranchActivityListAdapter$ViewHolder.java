package com.alnevia.dtech.my_branch.activies;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;
import com.wx.ninegridview.NineGridLayout;

/**
 * Holds one list row's views. Its fields are filled by the matching $$ViewBinder.
 */
public class BaseBranchActivityListAdapter$ViewHolder {
    @Bind(R.id.title)
    public TextView mTitle;
    @Bind(R.id.subtitle)
    public TextView mSubtitle;

    @Bind(R.id.icon)
    public ImageView mAvater;

    @Bind(R.id.userName)
    public TextView mUserName;

    @Bind(R.id.gridLayout)
    public NineGridLayout mGridLayout;

    @Bind(R.id.publish_date)
    public TextView mPublishDate;

    @Bind(R.id.like)
    public TextView mLike;

    @Bind(R.id.reply)
    public TextView mReply;

    @Bind(R.id.root_view)
    public LinearLayout mCardLayout;

    @Bind(R.id.delete_activity)
    public ImageView mDeleteActivity;

    final BaseBranchActivityListAdapter adapter;


    public BaseBranchActivityListAdapter$ViewHolder(BaseBranchActivityListAdapter adapter,
                                                    View view) {
        this.adapter = adapter;
        // Binding runs in the constructor, so any field may be null if its id is absent from the
        // inflated row.
        ButterKnife.bind(this, view);
    }
}
