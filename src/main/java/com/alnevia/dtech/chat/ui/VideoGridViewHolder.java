/*
 * Holds the four views of one video grid cell, so VideoGridAdapter.getView can rebind a recycled
 * cell without looking them up again.
 */
package com.alnevia.dtech.chat.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.dtech.chat.widget.RecyclingImageView;

class VideoGridViewHolder {
    RecyclingImageView image;
    ImageView videoIcon;
    TextView lengthView;
    TextView sizeView;
	final VideoGridAdapter adapter;
	VideoGridViewHolder(VideoGridAdapter adapter) {
		super();
		this.adapter=adapter;
	}
    
}
