/*
 * A list-style row that inflates a title, an optional detail text, an optional left image and a
 * right image into itself, set up from XML attributes in the constructor. A boolean in attribute
 * slot 0 decides whether the detail text is shown at all. The left image is hidden when no
 * drawable is given, while the right image keeps the layout's own drawable unless one is supplied.
 * Setters change the title and detail text later, and getters expose the detail TextView and the
 * right ImageView.
 */
package com.alnevia.dtech.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R.styleable;
import com.alnevia.dtech.yanbian.R;

public class ListViewCustomCell extends LinearLayout {
	private TextView titleView;
	private TextView detailView;
	private ImageView imageView;

	private boolean showDetail;

    private ImageView rightImageView;

	public ListViewCustomCell(Context context) {
		this(context, null);
	}

	public ListViewCustomCell(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public ListViewCustomCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.TitleArrowLineItem);
		// Defaults to false, so without this attribute the detail view is hidden even when detail
		// text is given in slot 4.
		showDetail = typedArray.getBoolean(0, false);
		String title = typedArray.getString(1);
		Drawable icon = typedArray.getDrawable(2);
		String detail = typedArray.getString(4);

        Drawable rightimage = typedArray.getDrawable(3);
		
		View contentView = LayoutInflater.from(context).inflate(R.layout.list_view_common_item, this);
		titleView = ((TextView) contentView.findViewById(R.id.title));
		detailView = ((TextView) contentView.findViewById(R.id.detail_title));
		imageView = ((ImageView) contentView.findViewById(R.id.image));

        rightImageView = ((ImageView) contentView.findViewById(R.id.right_image));
        // There is no else branch: without this attribute the right image keeps whatever the
        // inflated layout defines.
        if(rightimage != null) {
            rightImageView.setImageDrawable(rightimage);
        }
		if (icon==null) {
			imageView.setVisibility(View.GONE);
		}else{
			imageView.setImageDrawable(icon);
			imageView.setVisibility(View.VISIBLE);
		}	
		titleView.setText(title);
		if (showDetail) {
			detailView.setText(detail);
			detailView.setVisibility(View.VISIBLE);
		}else{
			detailView.setVisibility(View.GONE);
		}
	}

	/**
	 * Changes only the text. If showDetail was false at construction, the view stays GONE and the
	 * new text is not visible.
	 */
	public void setDetail(String text) {
		detailView.setText(text);
	}
	public void setTitle(String text){
		titleView.setText(text);
	}

	public TextView getDetailTextView() {
		return detailView;
	}

    public ImageView getRightImage(){
        return rightImageView;
    }
}
