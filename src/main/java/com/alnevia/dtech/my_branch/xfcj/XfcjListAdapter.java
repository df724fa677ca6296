/*
 * List adapter for activity cards, built on BaseBranchActivityListAdapter, which supplies the
 * inflater, context, grid adapter, login user and the data. getView inflates or reuses a row with
 * its ViewHolder, then bindView fills the row from one ActivitiesBean and attaches fresh click
 * listeners. The like button goes to togglePraise, the delete button to the adapter's listener,
 * and the whole card opens the detail screen.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BaseBranchActivityListAdapter;
import com.alnevia.dtech.my_branch.activies.ImageBean;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class XfcjListAdapter extends BaseBranchActivityListAdapter {
    public XfcjListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xfcj_list_item_layout;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        BaseBranchActivityListAdapter.ViewHolder holder;
        // A row is inflated only when none is recycled. The holder is kept as the view's tag and
        // the grid adapter is set once here, so a recycled row keeps both and only needs
        // rebinding.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new BaseBranchActivityListAdapter.ViewHolder(this, contentView);
            contentView.setTag(holder);
            holder.mGridLayout.setAdapter(gridAdapter);
        } else {
            holder = (BaseBranchActivityListAdapter.ViewHolder) contentView.getTag();
        }

        ActivitiesBean bean = getActivity(position);
        // Binding runs on every call, whether the row is new or recycled. Every text, visibility
        // and listener set in bindView must therefore cover both branches, or a recycled row shows
        // the previous card's data.
        bindView(holder, bean, position);
        return contentView;
    }

    public void bindView(BaseBranchActivityListAdapter.ViewHolder holder, ActivitiesBean bean, int position) {
        Glide.with(context).load(bean.getPicpath()).centerCrop().crossFade().placeholder(R.drawable.icon_contact_thum).into(holder.mAvater);
        holder.mUserName.setText(bean.getUserName());
        holder.mPublishDate.setText(bean.getSystem_date());

        // The like count is the size of the praise user list, so that list must not be null; three
        // praising users show "3".
        holder.mLike.setText(bean.getPraise_user_list().size() + "");
        holder.mReply.setText(bean.getComment_number() + "");

        if (!TextUtils.isEmpty(bean.getActivities_content())) {
            holder.mSubtitle.setVisibility(View.VISIBLE);
            holder.mSubtitle.setText(bean.getActivities_content());
        } else {
            holder.mSubtitle.setVisibility(View.GONE);
        }

        Drawable like;
        // The filled icon shows if the current user has praised (has_praise 1), as a tap then
        // removes the praise.
        if (bean.getHas_praise() == 1) {
            like = context.getResources().getDrawable(R.drawable.icon_like_yes);
        } else {
            like = context.getResources().getDrawable(R.drawable.icon_like_normal);
        }
        // setCompoundDrawables draws with whatever bounds the drawable already has, so the bounds
        // are set to the icon's minimum size first.
        like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
        holder.mLike.setCompoundDrawables(like, null, null, null);

        // Listeners are created anew on each bind so they capture the bean now shown, not the one
        // a recycled row held before.
        holder.mLike.setOnClickListener(new LikeClickListener(this, bean, holder));

        List<ImageBean> attachments = bean.getAttachment();
        // A null or empty attachment list hides the grid; without the GONE branch a recycled row
        // would keep the previous card's images.
        if (attachments != null && attachments.size() > 0) {
            holder.mGridLayout.setImagesData(attachments);
            holder.mGridLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mGridLayout.setVisibility(View.GONE);
        }

        // The delete button appears, with its listener, only when UserPermissionUtils allows the
        // login user to edit this bean.
        if (UserPermissionUtils.canEditActivity(bean, loginUser)) {
            holder.mDeleteActivity.setVisibility(View.VISIBLE);
            holder.mDeleteActivity.setOnClickListener(new DeleteClickListener(this, bean));
        } else {
            holder.mDeleteActivity.setVisibility(View.GONE);
        }

        // The card listener also receives the position, which is passed on to the detail screen.
        holder.mCardLayout.setOnClickListener(new CardClickListener(this, bean, position));
    }
}
