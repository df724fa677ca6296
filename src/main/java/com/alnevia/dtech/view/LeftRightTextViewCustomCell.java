/*
 * A row that inflates a left text, a right text and an optional right icon into itself, filling
 * them from XML attributes in the constructor. The icon view is hidden completely when no drawable
 * attribute is given. Afterwards setLeft and setRight replace the texts, and getDetailTextView
 * exposes the right-hand TextView for direct changes.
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

public class LeftRightTextViewCustomCell extends LinearLayout {
	private TextView leftText;
	private TextView rightText;
	private ImageView rightIcon;

	public LeftRightTextViewCustomCell(Context context) {
		this(context, null);
	}

	public LeftRightTextViewCustomCell(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public LeftRightTextViewCustomCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.Left_Right_Text_View);
		
		String leftStr = typedArray.getString(0);
		
		// Attribute slot 2 holds the icon and slot 1 the right text; the order of these reads does
		// not matter because the TypedArray is indexed.
		Drawable icon = typedArray.getDrawable(2);
		String rightStr = typedArray.getString(1);
		
		View contentView = LayoutInflater.from(context).inflate(R.layout.left_right_custom_cell, this);
		leftText  = ((TextView) contentView.findViewById(R.id.left_name));
		rightText = ((TextView) contentView.findViewById(R.id.right_name));
		rightIcon = ((ImageView) contentView.findViewById(R.id.right_icon));
		
		// GONE rather than INVISIBLE, so the missing icon takes no layout space.
		if (icon == null) {
			rightIcon.setVisibility(View.GONE);
		}else{
			rightIcon.setImageDrawable(icon);
		}
		
		leftText.setText(leftStr);
		rightText.setText(rightStr);
	}

	public void setRight(String text) {
		rightText.setText(text);
	}
	public void setLeft(String text) {
		leftText.setText(text);
	}

	public TextView getDetailTextView() {
		return rightText;
	}

}
