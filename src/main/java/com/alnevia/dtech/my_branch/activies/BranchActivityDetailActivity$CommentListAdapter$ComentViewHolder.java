package com.alnevia.dtech.my_branch.activies;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

class BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder  {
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


    final BranchActivityDetailActivity$CommentListAdapter adapter;

    BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder(BranchActivityDetailActivity$CommentListAdapter adapter,View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }


}
