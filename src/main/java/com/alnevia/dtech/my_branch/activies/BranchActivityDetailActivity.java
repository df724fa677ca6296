/*
 * Shows one branch activity with its praise names, images and comments, and lets the user post a
 * new comment. The activity arrives as the "bean" extra and its list row as "position"; the header
 * is built from the bean, and the bean's comment list feeds CommentListAdapter. A reply is sent
 * through BranchActivityApi.addComment, while addComment inserts a comment locally, updates the
 * counts and posts an ActivitiesSelection on the bus so the list screen can refresh that row.
 */
package com.alnevia.dtech.my_branch.activies;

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

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.DateUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.ActivitiesSelection;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;
import com.wx.ninegridview.NineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class BranchActivityDetailActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView mListview;

    @Bind(R.id.reply_edit)
    EditText mReplyEdit;
    /**
     * Row index of this activity in the list it was opened from, passed back in
     * ActivitiesSelection.count.
     */
    private int position;
    private CommentListAdapter commentAdapter;
    private ActivitiesBean bean;
    private View headerView;
    protected com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> imageListener = new ActivityImageGridAdapter(this);
    /**
     * Replaced in onCreate by the bean's comment list; CommentListAdapter reads this field
     * directly, so items added here show on the next notifyDataSetChanged.
     */
    List<Comment> comments = new ArrayList<>();
    LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = AppUtils.getExtra("bean",ActivitiesBean.class,getIntent());
        // The extra is unboxed to int, so starting this screen without "position" throws a
        // NullPointerException.
        position = AppUtils.getExtra("position",Integer.class,getIntent());
        setContentView(R.layout.activity_branch_activities_detail);
        // Binding must follow setContentView and precede renderHeader, which uses mListview.
        ButterKnife.bind(this);
        comments = bean.getComment_list();
        inflater = getLayoutInflater();
        renderHeader();
        commentAdapter = new CommentListAdapter(this);
        mListview.setAdapter(commentAdapter);
    }
    TextView replyCountView;
    public void renderHeader(){
        headerView = getLayoutInflater().inflate(R.layout.branch_activity_detail_header, null, false);
        // Added before setAdapter and marked not selectable, so taps on the header are ignored and
        // CommentListAdapter's positions index comments only.
        mListview.addHeaderView(headerView, null, false);
        ((TextView)headerView.findViewById(R.id.name)).setText(bean.getActivities_name());
        ((TextView)headerView.findViewById(R.id.subtitle)).setText(bean.getActivities_content());
        ((TextView)headerView.findViewById(R.id.publish_date)).setText(bean.getSystem_date());
        Drawable dJoy = context.getResources().getDrawable(R.drawable.icon_like_yes);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        dJoy.setBounds(0, 0, dJoy.getMinimumWidth(), dJoy.getMinimumHeight());
        TextView like = (TextView)headerView.findViewById(R.id.like);
        NineGridLayout gridLayout = (NineGridLayout) headerView.findViewById(R.id.gridLayout);
        like.setCompoundDrawables(dJoy, null, null, null);
        String joinNames = AppUtils.joinUserNames(bean.getPraise_user_list());
        // With no praising users the label shows 无 rather than staying blank.
        if (TextUtils.isEmpty(joinNames)) {
            like.setText("无");
        } else {
            like.setText(joinNames);
        }
        replyCountView = (TextView)headerView.findViewById(R.id.reply_count);
        // label_reply is formatted with the number of comments; addComment refreshes it the same
        // way.
        replyCountView.setText(getString(R.string.label_reply, comments.size()));
        List<ImageBean> images = bean.getAttachment();
        // The image grid is hidden for a null or empty attachment list; otherwise it gets its
        // adapter before its data.
        if (images == null || images.size() <= 0) {
            gridLayout.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.VISIBLE);
            gridLayout.setAdapter(imageListener);
            gridLayout.setImagesData(images);
            gridLayout.invalidate();
        }
    }



    @OnClick(R.id.reply_send)
    public void reply(){
        String content = mReplyEdit.getText().toString();
        // Empty input sends nothing and shows no dialog.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        WaitDialog dialog = WaitDialog.create(this);
        dialog.show();
        String url = "http://203.0.113.10:8080/djgl/phone/addComment.do";
        // ReplyCallback receives both the dialog and the typed text along with this activity.
        BranchActivityApi.addComment(url, bean.getActivitiesId(), content, new ReplyCallback(this, dialog, content));
    }

    /**
     * Applies a posted comment locally without reloading: the input is cleared, a Comment is built
     * from the logged-in user and the current time, and it is inserted at index 0 so the newest
     * shows first. The reply label and the bean's comment_number each grow by one, e.g. 3 becomes
     * 4, and the bean is posted on the bus with position in count for the list screen.
     */
    public void addComment(String content) {
        mReplyEdit.setText("");
        UserVo loginUser = UserVo.getLoginUserInfo(this);
        Comment comment = new Comment();
        comment.setContent(content);
        comment.setPicpath(loginUser.getPicpath());
        comment.setUser_name(loginUser.getUserName());
        comment.setSystem_date(DateUtils.now());
        comments.add(0, comment);
        commentAdapter.notifyDataSetChanged();
        replyCountView.setText(getString(R.string.label_reply, comments.size()));
        bean.setComment_number(bean.getComment_number() + 1);
        ActivitiesSelection selection = new ActivitiesSelection();
        selection.setActivity(bean);
        // count carries the list row, not a number of comments.
        selection.setCount(position);
        BusHelper.getInstance().post(selection);
    }

    class CommentListAdapter extends BaseAdapter
    {
        final BranchActivityDetailActivity activity;

        CommentListAdapter(BranchActivityDetailActivity activity){
            super();
                this.activity = activity;
        }
        @Override
        public Object getItem(int position) {
            return getComment(position);
        }

        @Override
        public int getCount() {
            // Reads the activity's comments field on every call, so it always reflects the current
            // list.
            return activity.comments.size();
        }
        public Comment getComment(int position) {
            return activity.comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ComentViewHolder holder;
            if (convertView == null) {
                // A row view is inflated only when none is offered for reuse; the holder stored in
                // its tag spares later view lookups.
                convertView = activity.inflater.inflate(R.layout.coment_item, parent, false);
                holder = new ComentViewHolder(this,convertView);
                convertView.setTag(holder);
            } else {
                holder = (ComentViewHolder) convertView.getTag();
            }

            holder.mName.setText(getComment(position).getUser_name());
            holder.mContent.setText(getComment(position).getContent());
            holder.mTime.setText(getComment(position).getSystem_date());
            //这里返回数据的path即可
            Glide.with(activity).load(getComment(position).getPicpath()).centerCrop().crossFade().placeholder(R.drawable.icon_contact_thum).into(holder.mImage);

            return convertView;
        }

        /**
         * Holds the five views of one comment row; the generated ViewBinder fills them when the
         * constructor calls ButterKnife.bind.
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

            ComentViewHolder(CommentListAdapter adapter,View view) {
                this.adapter = adapter;
                ButterKnife.bind(this, view);
            }


        }
    }
}
