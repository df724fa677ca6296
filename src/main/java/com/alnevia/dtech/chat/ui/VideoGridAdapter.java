/*
 * Feeds the video picker grid: position 0 is a fixed record-video tile, and each later position
 * shows one entry of the owner's videos list, shifted by one. Cell views are inflated once and
 * reused through a VideoGridViewHolder stored as the view tag. Cell height is set by
 * setItemHeight, which GridLayoutListener calls after layout. It rebuilds the shared layout
 * params, tells the image loader the target size and redraws; getView then reapplies the params to
 * recycled cells whose height is stale.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevia.dtech.chat.model.ChatInfo;
import com.alnevia.dtech.chat.utils.DurationFormatter;
import com.alnevia.dtech.chat.utils.FileSizeFormatter;
import com.alnevia.dtech.chat.widget.RecyclingImageView;
import com.alnevia.dtech.yanbian.R;

class VideoGridAdapter extends BaseAdapter {
	final VideoGridFragment owner;
	
    private final Context mContext;

    /**
     * Shared by all cells and replaced rather than changed when the height changes, so comparing a
     * cell's height with itemHeight shows whether the cell still holds old params.
     */
    private RelativeLayout.LayoutParams itemLayoutParams;
    private int itemHeight = 0;

    public VideoGridAdapter(VideoGridFragment owner,Context context) {
    	this.owner=owner;
        mContext = context;
        itemLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int getCount() {
        // One extra item for the record tile, so an empty videos list still gives a count of 1.
        return owner.videos.size()+1;
    }

    @Override
    public Object getItem(int position) {
    	// The record tile has no data item.
    	if (position == 0)
    		return null;
        return owner.videos.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoGridViewHolder holder;

        if (convertView == null) {
            holder = new VideoGridViewHolder(this);
            convertView = LayoutInflater.from(mContext).inflate
                    (R.layout.em_choose_griditem, parent, false);
            holder.image = (RecyclingImageView) convertView.findViewById(R.id.imageView);
            holder.videoIcon = (ImageView) convertView.findViewById(R.id.video_icon);
            holder.lengthView = (TextView) convertView.findViewById(R.id.chatting_length_iv);
            holder.sizeView = (TextView) convertView.findViewById(R.id.chatting_size_iv);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (VideoGridViewHolder) convertView.getTag();
        }

        // Cells recycled from before the last setItemHeight still carry the old height, so they
        // get the current params.
        if (holder.image.getLayoutParams().height != itemHeight) {
            holder.image.setLayoutParams(itemLayoutParams);
        }

        String recordLabel = owner.getResources().getString(R.string.Video_footage);
		if (position == 0) {
            holder.videoIcon.setVisibility(View.GONE);
            holder.lengthView.setVisibility(View.GONE);
            holder.sizeView.setText(recordLabel);
            holder.image.setImageResource(R.drawable.em_actionbar_camera_icon);
		} else {
			holder.videoIcon.setVisibility(View.VISIBLE);

			final ChatInfo video = owner.videos.get(position-1);
			holder.lengthView.setVisibility(View.VISIBLE);
			// Fields of ChatInfo are reused here: position holds the duration passed to
			// DurationFormatter, and count holds the size passed to FileSizeFormatter.
			holder.lengthView.setText(DurationFormatter.format(video.position));
			holder.sizeView.setText(FileSizeFormatter.format(video.count));
			
			// A reused cell shows the placeholder instead of the previous video's thumbnail until
			// loadImage supplies the image for video.summary.
			holder.image.setImageResource(R.drawable.em_empty_photo);
			owner.imageLoader.loadImage(video.summary, holder.image);
		}

        return convertView;
    }

    public void setItemHeight(int height) {
        // An unchanged height returns early, so repeated layout passes cause no extra redraws.
        if (height == itemHeight) {
            return;
        }
        itemHeight = height;
        itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
        owner.imageLoader.setImageSize(itemHeight);
        notifyDataSetChanged();
    }
}
