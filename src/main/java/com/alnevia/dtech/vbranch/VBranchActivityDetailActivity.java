/*
 * Shows one branch activity post with its comment thread, and lets a logged-in user add or delete
 * comments. onCreate reads the post and its list position from the intent and binds the views. It
 * then builds a non-clickable header with the author, text, date, likes, reply count and image
 * grid, and backs the list with the post's comment list. Replies and deletes go through
 * BranchActivityApi with callback objects that receive this activity. addComment and
 * onCommentDeleted refresh the reply count, adjust the post's comment number and post an
 * ActivitiesSelection on the bus.
 */
package com.alnevia.dtech.vbranch;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.wx.ninegridview.NineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class VBranchActivityDetailActivity extends BaseActivity {


    /**
     * Header label showing comments.size(); it must be refreshed whenever the list changes, as
     * addComment and onCommentDeleted do.
     */
    private TextView replyCountView;

    @Bind(R.id.listview)
    ListView mListview;
    private View headerView;

    @Bind(R.id.reply_edit)
    EditText mReplyEdit;

    @Bind(R.id.reply_edit_bg)
    LinearLayout mReplyLy;

    private ActivitiesBean activitiesBean;

    /**
     * Feeds the header's image grid; it is created during field initialisation, before onCreate
     * runs.
     */
    protected com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> imageAdapter = new NineGridImageAdapter(this);


    /**
     * Read directly by CommentListAdapter; onCreate replaces this empty list with the post's list,
     * and addComment keeps the newest entry at index 0.
     */
    List<Comment> comments = new ArrayList<Comment>();

    /**
     * Set in onCreate and reused by the adapter for every new row.
     */
    LayoutInflater inflater;

    /**
     * Shown when a delete starts; the reply path creates its own dialog instead.
     */
    WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitiesBean = AppUtils.getExtra("bean", ActivitiesBean.class, getIntent());
        // position is later sent back with new-comment events so the list that opened this screen
        // can be matched.
        position = AppUtils.getExtra("position", Integer.class, getIntent());
        setContentView(R.layout.activity_branch_activities_detail);
        // Must come before any use of the bound views below, which stay null until bound.
        ButterKnife.bind(this);
        // Must come before initHeader, whose reply label reads comments.size().
        comments = activitiesBean.getComment_list();
        inflater = getLayoutInflater();
        progressDialog = WaitDialog.create(this);
        // The header is added before setAdapter, because ListView on older platforms rejects
        // addHeaderView once an adapter is set.
        initHeader();
        commentAdapter = new CommentListAdapter(this);
        mListview.setAdapter(commentAdapter);

        // Makes the activity the context-menu source, so a long press on a row opens
        // onCreateContextMenu.
        mListview.setOnCreateContextMenuListener(this);

        // Guests still see the thread but get no reply input.
        if (UserPermissionUtils.isNotLoggedIn(this)) {
            mReplyLy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("操作");
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_delete_coment, menu);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int id = menuInfo.position ;
        // the list header takes position 0
        Comment comment = comments.get(id - 1);
        progressDialog.show();

        // The callback receives the Comment object itself rather than its index, along with the
        // activity.
        BranchActivityApi.deleteById("http://203.0.113.10:8080/djgl/phone/deleteVirtualActivitiesComment.do", comment.getId(), new DeleteCommentCallback(this, comment));
        return super.onContextItemSelected(item);
    }

    /**
     * Recomputes the reply label from comments.size(), so the deleted comment is expected to be
     * gone from the list already. It then decrements the post's comment number and posts the
     * updated bean.
     */
    final void onCommentDeleted(){
        replyCountView.setText(getString(R.string.label_reply, comments.size()));
        activitiesBean.setComment_number(activitiesBean.getComment_number() - 1);
        ActivitiesSelection selection = new ActivitiesSelection();
        selection.setActivity(activitiesBean);
        BusHelper.getInstance().post(selection);
    }



    /**
     * Inflates the header and adds it with isSelectable false, so it takes list position 0 but
     * gets no clicks, then fills it from activitiesBean. Requires mListview to be bound and
     * comments to be set.
     */
    public void initHeader() {
        headerView = getLayoutInflater().inflate(R.layout.xfcj_activity_detail_header, null, false);
        mListview.addHeaderView(headerView, null, false);
        ImageView icon = (ImageView) headerView.findViewById(R.id.icon);
        // Author avatar, centre-cropped, with a placeholder shown until loading ends.
        Glide.with(context)
                .load(activitiesBean.getPicpath())
                .centerCrop()
                .crossFade()
                .placeholder(R.drawable.icon_contact_thum).into(icon);


        TextView name = (TextView) headerView.findViewById(R.id.userName);
        name.setText(activitiesBean.getUserName());

        TextView title = (TextView) headerView.findViewById(R.id.subtitle);
        // A null or empty text hides the line completely instead of leaving a blank gap.
        if (!TextUtils.isEmpty(activitiesBean.getActivities_content())) {
            title.setVisibility(View.VISIBLE);
            title.setText(activitiesBean.getActivities_content());
        } else {
            title.setVisibility(View.GONE);
        }

        TextView savedTime = (TextView) headerView.findViewById(R.id.publish_date);
        savedTime.setText(activitiesBean.getSystem_date());


        Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_like_yes);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        TextView like = (TextView) headerView.findViewById(R.id.like);

        NineGridLayout ngl = (NineGridLayout) headerView.findViewById(R.id.gridLayout);

        like.setCompoundDrawables(drawableRight, null, null, null);
        // Names of the users who liked the post, joined; an empty result shows the fixed fallback
        // text instead.
        String likeUserName = AppUtils.joinUserNames(activitiesBean.getPraise_user_list());
        if (TextUtils.isEmpty(likeUserName))
            like.setText("无");
        else
            like.setText(likeUserName);


        replyCountView = (TextView) headerView.findViewById(R.id.reply_count);
        // Uses comments.size() rather than the bean's comment number, so the label matches what
        // the list shows.
        replyCountView.setText(getString(R.string.label_reply, comments.size()));

        List<ImageBean> attachments = activitiesBean.getAttachment();
        // Null or empty attachments hide the grid. Otherwise the adapter is set before the image
        // data is handed over.
        if (attachments != null && attachments.size() > 0) {
            ngl.setVisibility(View.VISIBLE);
            ngl.setAdapter(imageAdapter);
            ngl.setImagesData(attachments);
            ngl.invalidate();
        } else {
            ngl.setVisibility(View.GONE);
        }

    }

    /**
     * Created in onCreate after initHeader; addComment calls notifyDataSetChanged on it.
     */
    CommentListAdapter commentAdapter;

    @OnClick(R.id.reply_send)
    public void reply() {
        String content = mReplyEdit.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            WaitDialog dialog = WaitDialog.create(this);
            dialog.show();
            BranchActivityApi.addComment("http://203.0.113.10:8080/djgl/phone/addVirtualActivitiesComment.do", activitiesBean.getActivitiesId(), content, new ReplyCallback(this, dialog, content));
        }
    }

    /**
     * Builds the new Comment locally from the logged-in user's avatar and name and the current
     * time, without reloading from the server, and clears the input. It then refreshes the list
     * and reply label and increments the post's comment number. Finally it posts the bean together
     * with the list position this screen was opened from.
     */
    public void addComment(String content) {
        mReplyEdit.setText("");
        UserVo user = UserVo.getLoginUserInfo(this);
        Comment comment = new Comment();
        comment.setContent(content);
        comment.setPicpath(user.getPicpath());
        comment.setUser_name(user.getUserName());
        comment.setSystem_date(DateUtils.now());
        // Index 0 keeps the newest comment first, directly under the header.
        comments.add(0, comment);

        commentAdapter.notifyDataSetChanged();
        replyCountView.setText(getString(R.string.label_reply, comments.size()));
        activitiesBean.setComment_number(activitiesBean.getComment_number() + 1);
        ActivitiesSelection selection = new ActivitiesSelection();
        selection.setActivity(activitiesBean);
        selection.setCount(position);
        BusHelper.getInstance().post(selection);

    }

    /**
     * Index of this post in the list that opened the screen, taken from the intent.
     */
    private int position;

    /**
     * Adapts the activity's comments list in place, so changes to that list appear only after
     * notifyDataSetChanged. Positions here exclude the header.
     */
    class CommentListAdapter extends BaseAdapter {

        final VBranchActivityDetailActivity activity;

        CommentListAdapter(VBranchActivityDetailActivity activity){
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

        /**
         * Throws IndexOutOfBoundsException when i is outside the list.
         */
        public Comment getComment(int i) {
            return activity.comments.get(i);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so every id shifts when a comment is inserted at the
            // top.
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ComentViewHolder holder;
            if (view == null) {
                view = activity.inflater.inflate(R.layout.coment_item, viewGroup, false);
                holder = new ComentViewHolder(this, view);
                view.setTag(holder);
            } else {
                holder = (ComentViewHolder) view.getTag();
            }
            holder.mName.setText(getComment(position).getUser_name());
            holder.mContent.setText(getComment(position).getContent());
            holder.mTime.setText(getComment(position).getSystem_date());

            // Glide tied to the activity follows its lifecycle, and loading into a recycled
            // ImageView replaces that view's earlier request.
            Glide.with(activity)
                    .load(getComment(position).getPicpath())
                    .centerCrop()
                    .crossFade()
                    .placeholder(R.drawable.icon_contact_thum)
                    .into(holder.mImage);
            return view;
        }

        /**
         * 评论列表ViewHolder
         */
        class ComentViewHolder {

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

            final CommentListAdapter adapter;

            ComentViewHolder(CommentListAdapter adapter, View view) {
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }

        }
    }
}
