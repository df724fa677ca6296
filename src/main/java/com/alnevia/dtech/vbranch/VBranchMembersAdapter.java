/*
 * Binds UserVo rows for VBranchMembersListActivity through BaseListAdapter. Each row gets the
 * user's picture loaded with Glide over a default avatar and the user name as its title. Its agree
 * and disagree buttons get listeners that carry that row's user.
 */
package com.alnevia.dtech.vbranch;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;

class VBranchMembersAdapter extends BaseListAdapter<UserVo> {

    final VBranchMembersListActivity activity;

    VBranchMembersAdapter(VBranchMembersListActivity activity,Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override protected void bindItem(final ViewHolder holder, final UserVo item) {
        ImageView imageView = (ImageView) holder.getView(R.id.image);
        Glide.with(activity.context).load(item.getPicpath()).centerCrop().crossFade().placeholder(R.drawable.default_vbranch_avatar).into(imageView);
        holder.setText(R.id.title, item.getUserName());
        // Listeners are replaced on every bind, so the buttons always act on the user this bind
        // received rather than an earlier one.
        holder.getView(R.id.agree).setOnClickListener(new AgreeClickListener(this, item));
        holder.getView(R.id.disagree).setOnClickListener(new DisagreeClickListener(this, item));
    }
}
