/*
 * Base list adapter for branch activity rows: it holds the shown ActivitiesBean list and exposes
 * it by position. It leaves the row layout and getView to subclasses. Rows are appended with
 * addActivities or emptied with clear, and each is followed by a redraw. togglePraise changes the
 * bean in place, reports to the PraiseListener and updates the tapped like label directly. The
 * context passed in must implement PraiseListener, because the constructor casts it.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.wx.ninegridview.NineGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 党组织活动
 *
 */
public abstract class BaseBranchActivityListAdapter extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<ActivitiesBean> activities = new ArrayList<>();
    public Context context;
    /**
     * Read once at construction, so a later change of login is not seen by this adapter.
     */
    protected UserVo loginUser;
    public PraiseListener listener;

    /**
     * Created once per adapter with this adapter passed in.
     */
    protected com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> gridAdapter = new NineGridAdapter(this);

    public BaseBranchActivityListAdapter(Context context) {
        this.context = context;
        loginUser = UserVo.getLoginUserInfo(context);
        inflater = LayoutInflater.from(context);
        // This cast throws ClassCastException at construction if the context is not a
        // PraiseListener.
        listener = (PraiseListener) context;
    }

    public void clear() {
        activities.clear();
        notifyDataSetChanged();
    }

    /**
     * New items go after the current ones; call clear first to replace the list instead.
     */
    public void addActivities(List<ActivitiesBean> activities) {
        this.activities.addAll(activities);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a change made through it is not shown until notifyDataSetChanged
     * is called.
     */
    public List<ActivitiesBean> getActivities(){
        return activities;
    }


    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return getActivity(position);
    }

    public ActivitiesBean getActivity(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after clear the same id refers to a different item.
        return position;
    }


    /**
     * Shows a changed activity's comment count. The row is found by id, since another list open
     * below this one holds other rows.
     */
    public void updateCommentNumber(ActivitiesBean changed) {
        // Every row with a matching id is updated, so duplicate rows stay in step; if no row
        // matches, nothing changes apart from the redraw.
        for (ActivitiesBean shown : activities) {
            if (shown.getActivitiesId().equals(changed.getActivitiesId())) {
                shown.setComment_number(changed.getComment_number());
            }
        }
        notifyDataSetChanged();
    }

    /** The row layout. */
    protected abstract int getLayoutResId();

    /**
     * A has_praise value of 1 means praised; any other value counts as not praised. Example: a
     * praised item with 5 praises goes to state 2 and shows 4, while an unpraised item with 5 goes
     * to state 1 and shows 6.
     */
    public void togglePraise(ActivitiesBean item, TextView like) {
        Drawable drawable;
        if (item.getHas_praise() == 1) {
            //点击之后状态为取消
            item.setHas_praise(2);
            // The count is floored at zero, so a praised item that reports 0 stays at 0.
            item.setPraise_number(item.getPraise_number() > 0 ? item.getPraise_number() - 1 : 0);

            drawable = context.getResources().getDrawable(R.drawable.icon_like_normal);
            listener.onCancelPraise(item);

        } else {
            //点击之后状态为赞
            item.setHas_praise(1);

            drawable = context.getResources().getDrawable(R.drawable.icon_like_yes);
            // The listener is told before the count goes up, so onPraise sees the old praise
            // number, while onCancelPraise above sees the already lowered one.
            listener.onPraise(item);

            item.setPraise_number(item.getPraise_number() + 1);
        }

        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        like.setCompoundDrawables(drawable, null, null, null);
        // Only the tapped label is redrawn here; the bean keeps the new state for the next full
        // redraw.
        like.setText(item.getPraise_number() + "");
    }

    /**
     * Holds one row's views. With the binder used here, any id missing from the row layout leaves
     * its field null.
     */
    public static class ViewHolder {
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


        public ViewHolder(BaseBranchActivityListAdapter adapter,
                          View view) {
            this.adapter = adapter;
            // Binding in the constructor makes every field ready as soon as the holder exists.
            ButterKnife.bind(this, view);
        }
    }
}
