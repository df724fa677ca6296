package com.alnevia.dtech.vbranch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

/**
 * 评论列表ViewHolder
 */
class VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder {

    @Bind(R.id.image)
    ImageView mImage;

    @Bind(R.id.name)
    TextView mName;

    @Bind(R.id.time)
    TextView mTime;

    @Bind(R.id.content)
    TextView mContent;

    @Bind(R.id.root_view)
    LinearLayout mRootView;

    final VBranchActivityDetailActivity$CommentListAdapter adapter;

    VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder(VBranchActivityDetailActivity$CommentListAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

}
