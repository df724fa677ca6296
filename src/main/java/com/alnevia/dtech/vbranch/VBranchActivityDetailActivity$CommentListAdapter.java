package com.alnevia.dtech.vbranch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.alnevia.dtech.my_branch.activies.Comment;
import com.alnevia.dtech.yanbian.R;

class VBranchActivityDetailActivity$CommentListAdapter extends BaseAdapter {

    final VBranchActivityDetailActivity activity;

    VBranchActivityDetailActivity$CommentListAdapter(VBranchActivityDetailActivity activity){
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

    public Comment getComment(int i) {
        return activity.comments.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder holder;
        if (view == null) {
            view = activity.inflater.inflate(R.layout.coment_item, viewGroup, false);
            holder = new VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder(this, view);
            view.setTag(holder);
        } else {
            holder = (VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder) view.getTag();
        }
        holder.mName.setText(getComment(position).getUser_name());
        holder.mContent.setText(getComment(position).getContent());
        holder.mTime.setText(getComment(position).getSystem_date());

        Glide.with(activity)
                .load(getComment(position).getPicpath())
                .centerCrop()
                .crossFade()
                .placeholder(R.drawable.icon_contact_thum)
                .into(holder.mImage);
        return view;
    }


}
