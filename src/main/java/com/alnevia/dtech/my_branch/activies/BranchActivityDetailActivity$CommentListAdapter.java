package com.alnevia.dtech.my_branch.activies;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.alnevia.dtech.yanbian.R;

class BranchActivityDetailActivity$CommentListAdapter extends BaseAdapter
{
    final BranchActivityDetailActivity activity;

    BranchActivityDetailActivity$CommentListAdapter(BranchActivityDetailActivity activity){
        super();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder holder;
        if (convertView == null) {
            convertView = activity.inflater.inflate(R.layout.coment_item, parent, false);
            holder = new BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder(this,convertView);
            convertView.setTag(holder);
        } else {
            holder = (BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder) convertView.getTag();
        }

        holder.mName.setText(getComment(position).getUser_name());
        holder.mContent.setText(getComment(position).getContent());
        holder.mTime.setText(getComment(position).getSystem_date());
        //这里返回数据的path即可
        Glide.with(activity).load(getComment(position).getPicpath()).centerCrop().crossFade().placeholder(R.drawable.icon_contact_thum).into(holder.mImage);

        return convertView;
    }
}
