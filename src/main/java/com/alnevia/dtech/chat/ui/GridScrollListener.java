/*
 * Pauses the grid's image loader while the grid is flung, and resumes it on any other scroll
 * state.
 */
package com.alnevia.dtech.chat.ui;

import android.widget.AbsListView;

import com.alnevia.dtech.chat.imageloader.ChatUiUtil;

class GridScrollListener implements AbsListView.OnScrollListener {
	final VideoGridFragment owner;
	GridScrollListener(VideoGridFragment owner) {
		this.owner=owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Pausing happens only when hasHoneycomb is false, so on other versions a fling leaves
		// loading running; idle and touch scrolling always resume it.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			if (!ChatUiUtil.hasHoneycomb()) {
				owner.imageLoader.setPauseWork(true);
			}
		} else {
			owner.imageLoader.setPauseWork(false);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
