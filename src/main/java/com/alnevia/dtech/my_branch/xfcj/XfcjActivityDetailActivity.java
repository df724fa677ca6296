/*
 * Shows one pioneer activity with its comments and lets the user reply. The bean and its list
 * position arrive as intent extras. A non-selectable header built from the bean sits above a list
 * whose adapter reads the comments field on every call. After a reply is sent, addComment inserts
 * it locally, updates both counts and posts an ActivitiesSelection that the list screen uses to
 * refresh.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.DateUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.ActivitiesSelection;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;
import com.alnevia.dtech.my_branch.activies.Comment;
import com.alnevia.dtech.my_branch.activies.ImageBean;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.wx.ninegridview.NineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class XfcjActivityDetailActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView mListview;
    @Bind(R.id.reply_edit)
    EditText mReplyEdit;

    LayoutInflater inflater;
    private ActivitiesBean activityBean;
    private TextView replyCountView;
    /**
     * Row index of this bean on the list screen, sent back through ActivitiesSelection.setCount.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activityBean = AppUtils.getExtra("bean", ActivitiesBean.class, getIntent());

        this.position = AppUtils.getExtra("position", Integer.class, getIntent());

        setContentView(R.layout.activity_branch_activities_detail);
        ButterKnife.bind(this);

        // Must be assigned before bindHeaderView, which shows comments.size() in the reply count
        // label.
        comments = activityBean.getComment_list();
        inflater = getLayoutInflater();

        bindHeaderView();

        // The adapter is set after the header is added, the order older ListView versions require
        // for headers.
        commentAdapter = new CommentListAdapter(this);
        mListview.setAdapter(commentAdapter);

    }

    private View headerView;

    /**
     * Feeds attachment images to the header's nine-picture grid.
     */
    protected com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> imageAdapter = new ImageGridAdapter(this);

    public void bindHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.xfcj_activity_detail_header, null, false);

        // Passing false makes the header unselectable. It takes list position 0, so list positions
        // are one ahead of adapter positions.
        mListview.addHeaderView(headerView, null, false);

        ImageView iconView = (ImageView) headerView.findViewById(R.id.icon);
        Glide.with(context).load(this.activityBean.getPicpath()).centerCrop().crossFade().placeholder(R.drawable.icon_contact_thum).into(iconView);

        TextView nameView = (TextView) headerView.findViewById(R.id.userName);
        nameView.setText(this.activityBean.getUserName());

        TextView subtitleView = (TextView) headerView.findViewById(R.id.subtitle);
        if (!TextUtils.isEmpty(this.activityBean.getActivities_content())) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(this.activityBean.getActivities_content());
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        TextView timeView = (TextView) headerView.findViewById(R.id.publish_date);
        timeView.setText(this.activityBean.getSystem_date());

        Drawable likeDrawable = context.getResources().getDrawable(R.drawable.icon_like_yes);
        likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        //设置左边的图片
        TextView likesView = (TextView) headerView.findViewById(R.id.like);

        NineGridLayout gridLayout = (NineGridLayout) headerView.findViewById(R.id.gridLayout);

        likesView.setCompoundDrawables(likeDrawable, null, null, null);

        // All liker names are joined into one line; when the result is empty a fixed placeholder
        // text is shown instead.
        String joined = AppUtils.joinUserNames(this.activityBean.getPraise_user_list());
        if (TextUtils.isEmpty(joined)) {
            likesView.setText("无");
        } else {
            likesView.setText(joined);
        }

        replyCountView = (TextView) headerView.findViewById(R.id.reply_count);
        // label_reply is formatted with the comment count, for example 3 comments fill 3 into the
        // label. addComment updates this same view later.
        replyCountView.setText(this.getString(R.string.label_reply, this.comments.size()));


        List<ImageBean> attachment = this.activityBean.getAttachment();
        // The grid is shown only with at least one attachment; a null or empty list hides it.
        if (attachment != null && attachment.size() > 0) {
            gridLayout.setVisibility(View.VISIBLE);
            gridLayout.setAdapter(imageAdapter);
            gridLayout.setImagesData(attachment);
            gridLayout.invalidate();
        } else {
            gridLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.reply_send)
    public void reply() {
        String reply = mReplyEdit.getText().toString();
        // Empty input sends nothing, but whitespace-only text is still sent.
        if (!TextUtils.isEmpty(reply)) {
            WaitDialog progressDialog = WaitDialog.create(this);
            progressDialog.show();
            // The reply text goes to the callback along with the dialog.
            BranchActivityApi.addComment("http://203.0.113.10:8080/djgl/phone/addPioneerComment.do", this.activityBean.getActivitiesId(), reply, new ReplyResultCallback(this, progressDialog, reply));
        }
    }

    List<Comment> comments = new ArrayList<>();

    private CommentListAdapter commentAdapter;


    /**
     * Builds the comment from the logged-in user's picture and name and the device's current time,
     * not from server data. It inserts it at index 0 so the newest comment is listed first, and
     * clears the input.
     */
    public void addComment(String reply) {
        mReplyEdit.setText("");

        UserVo vo = UserVo.getLoginUserInfo(this);
        Comment comment = new Comment();
        comment.setContent(reply);
        comment.setPicpath(vo.getPicpath());
        comment.setUser_name(vo.getUserName());
        comment.setSystem_date(DateUtils.now());
        comments.add(0, comment);

        commentAdapter.notifyDataSetChanged();
        this.replyCountView.setText(this.getString(R.string.label_reply, comments.size()));

        // comment_number is raised by one separately from the list size, so it tracks the server's
        // count and not what the list shows.
        this.activityBean.setComment_number(this.activityBean.getComment_number() + 1);

        ActivitiesSelection selection = new ActivitiesSelection();
        selection.setActivity(this.activityBean);
        selection.setCount(this.position);
        // BranchXfcjListActivity picks this up in onBranchActivityDetailChanged and uses the bean
        // to update its row.
        BusHelper.getInstance().post(selection);
    }

    /**
     * Reads activity.comments on every call and keeps no copy, so an insert shows after
     * notifyDataSetChanged.
     */
    class CommentListAdapter extends BaseAdapter {
        final XfcjActivityDetailActivity activity;

        CommentListAdapter(XfcjActivityDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object getItem(int position) {
            return getComment(position);
        }

        @Override
        public int getCount() {
            return activity.comments.size();
        }

        public Comment getComment(int position) {
            return activity.comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the adapter position, so it changes when a comment is inserted
            // above.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ComentViewHolder holder = null;
            // A new row inflates coment_item and stores its holder in the tag; a recycled row
            // reuses the holder from its tag.
            if (convertView == null) {
                convertView = activity.inflater.inflate(R.layout.coment_item, parent, false);
                holder = new ComentViewHolder(this, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ComentViewHolder) convertView.getTag();
            }

            holder.mName.setText(this.getComment(position).getUser_name());
            holder.mContent.setText(this.getComment(position).getContent());
            holder.mTime.setText(this.getComment(position).getSystem_date());
            // The placeholder shows until the avatar loads. Binding the load to the activity
            // through Glide.with ties the request to its lifecycle.
            Glide.with(activity).load(this.getComment(position).getPicpath()).centerCrop().crossFade().placeholder(R.drawable.icon_contact_thum).into(holder.mImage);
            return convertView;
        }

        /**
         * ButterKnife.bind in the constructor fills these fields from the row view.
         */
        class ComentViewHolder {
            final CommentListAdapter adapter;

            ComentViewHolder(CommentListAdapter adapter, View view) {
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }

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
        }
    }
}
