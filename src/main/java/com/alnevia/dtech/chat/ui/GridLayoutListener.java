/*
 * One-shot layout listener that sizes the video grid cells once the GridView has a width. It works
 * out how many columns fit, passes the resulting square cell size to the grid adapter, and then
 * unregisters itself.
 */
package com.alnevia.dtech.chat.ui;

import android.annotation.TargetApi;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.alnevia.dtech.chat.imageloader.ChatUiUtil;

class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final VideoGridFragment owner;
	final GridView gridView;

	GridLayoutListener(VideoGridFragment owner, GridView gridView) {
		this.owner=owner;
		this.gridView=gridView;
	}

	@TargetApi(16)
	@Override
	public void onGlobalLayout() {
		// Example: width 1080, columnWidth 200 and columnSpacing 10 give 1080/210 = 5 columns, and
		// then 1080/5 - 10 = 206 pixels per cell.
		final int numColumns = (int) Math.floor(gridView.getWidth()/(owner.columnWidth + owner.columnSpacing));
		// With zero columns (width 0 before layout, or a grid narrower than one column), the
		// listener stays registered and tries again on the next layout pass.
		if (numColumns > 0) {
			final int columnWidth = (gridView.getWidth() / numColumns) - owner.columnSpacing;
			owner.gridAdapter.setItemHeight(columnWidth);
			if (ChatUiUtil.hasJellyBean()) {
				gridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			} else {
				gridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		}
	}
}
