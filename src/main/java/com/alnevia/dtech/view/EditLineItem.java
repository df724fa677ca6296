/*
 * A compound row that inflates a title label and an editable text field into itself, taking the
 * title, hint and minimum line count from XML attributes read in the constructor before the views
 * exist. Callers then read or replace the typed text through getContent and setContent, or reach
 * the field itself through getEdit.
 */
package com.alnevia.dtech.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R.styleable;
import com.alnevia.dtech.yanbian.R;

public class EditLineItem extends LinearLayout {
	private TextView titleView;
	private EditText contentEdit;
	private String titleText;
	private String hintText;
	private int minLines;

	public EditLineItem(Context context) {
		this(context, null);
	}

	public EditLineItem(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	/**
	 * Reads the attribute values first because initView applies them right after inflating.
	 * Attribute slot 2 falls back to 3 minimum lines when it is absent.
	 */
	public EditLineItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.EditLineItemBB);
		titleText = typedArray.getString(0);
		hintText = typedArray.getString(1);
		minLines = typedArray.getInteger(2, 3);
		initView(context);
	}

	private void initView(Context context) {
		// Inflating with this as the root attaches the layout's views as children, so the
		// findViewById calls below search this item's own subtree.
		View contentView = LayoutInflater.from(context).inflate(R.layout.edit_line_item, this);
		titleView = (TextView) contentView.findViewById(R.id.title);
		contentEdit = (EditText) contentView.findViewById(R.id.content);
		contentEdit.setMinLines(minLines);
		titleView.setText(titleText);
		contentEdit.setHint(hintText);
	}

	public EditText getEdit() {
		return contentEdit;
	}

	/**
	 * Converts the field's current Editable into a plain String snapshot; later edits do not
	 * change the returned value.
	 */
	public String getContent() {
		return contentEdit.getText().toString();
	}

	public void setContent(String content) {
		contentEdit.setText(content);
	}

}
