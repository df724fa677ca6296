/*
 * List adapter for branch activities that reuses row view holders and binds one activity per row:
 * its text, counts, like icon, attachment grid, delete button and tap-to-open. Row clicks go
 * through small listener objects that point back to this adapter. Deletes are forwarded to its
 * listener, and praise toggles go to togglePraise.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class BranchActivitiesAdapter extends BaseBranchActivityListAdapter {
    public BranchActivitiesAdapter(Context context) {
        super(context);
    }

    protected int getLayoutResId() {
        return R.layout.my_branch_activities_list_item_layout;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BaseBranchActivityListAdapter.ViewHolder viewHolder;
        // A row is inflated only when there is no recycled view. The holder is stored as the tag
        // and the shared grid adapter is attached once, so reused rows skip both steps.
        if (view == null) {
            view = this.inflater.inflate(getLayoutResId(), viewGroup, false);
            viewHolder = new BaseBranchActivityListAdapter.ViewHolder(this, view);
            view.setTag(viewHolder);
            viewHolder.mGridLayout.setAdapter(this.gridAdapter);
        } else {
            viewHolder = (BaseBranchActivityListAdapter.ViewHolder) view.getTag();
        }
        bindItemView(viewHolder, getActivity(i), i);
        return view;
    }

    public void bindItemView(BaseBranchActivityListAdapter.ViewHolder viewHolder, ActivitiesBean bean, int i) {
        viewHolder.mTitle.setText(bean.getActivities_name());
        viewHolder.mSubtitle.setText(bean.getActivities_content());
        viewHolder.mPublishDate.setText(bean.getSystem_date());
        // The like count is the size of the praise user list, which the praise callbacks add to
        // and remove from.
        viewHolder.mLike.setText(bean.getPraise_user_list().size() + "");
        viewHolder.mReply.setText(bean.getComment_number() + "");


        Drawable drawable;
        // The icon is marked liked if the current user has praised (has_praise 1).
        if (bean.getHas_praise() == 1) {
            drawable = this.context.getResources().getDrawable(R.drawable.icon_like_yes);
        } else {
            drawable = this.context.getResources().getDrawable(R.drawable.icon_like_normal);
        }
        // Bounds must be set before setCompoundDrawables, which draws nothing for a drawable with
        // empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.mLike.setCompoundDrawables(drawable, null, null, null);


        viewHolder.mLike.setOnClickListener(new LikeClickListener(this, bean, viewHolder));


        List<ImageBean> attachmentList = bean.getAttachment();
        // A null or empty attachment list hides the grid, so a recycled row never shows the
        // previous row's images.
        if (attachmentList != null && attachmentList.size() > 0) {
            viewHolder.mGridLayout.setImagesData(attachmentList);
            viewHolder.mGridLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mGridLayout.setVisibility(View.GONE);
        }

        // The delete button is shown and wired only when the permission check passes for the
        // logged-in user. Otherwise it is hidden, so a recycled row cannot keep another row's
        // button.
        if (UserPermissionUtils.canEditActivity(bean, this.loginUser)) {
            viewHolder.mDeleteActivity.setVisibility(View.VISIBLE);
            viewHolder.mDeleteActivity.setOnClickListener(new DeleteClickListener(this, bean));
        } else {
            viewHolder.mDeleteActivity.setVisibility(View.GONE);
        }
        viewHolder.mCardLayout.setOnClickListener(new OpenDetailClickListener(this, bean, i));
    }
}
