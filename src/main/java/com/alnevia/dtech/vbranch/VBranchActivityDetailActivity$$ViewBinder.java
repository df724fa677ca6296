/*
 * Wires the detail screen's views into an activity: bind finds the comment list, the reply input
 * and its container by id in the given source, failing if any is missing, and attaches a click
 * listener to the send button. unbind clears the same three fields so the activity no longer holds
 * those views.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class VBranchActivityDetailActivity$$ViewBinder<T extends com.alnevia.dtech.vbranch.VBranchActivityDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.mListview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'mListview'"), R.id.listview, "field 'mListview'");
    target.mReplyEdit = finder.castView(finder.findRequiredView(source, R.id.reply_edit, "field 'mReplyEdit'"), R.id.reply_edit, "field 'mReplyEdit'");
    target.mReplyLy = finder.castView(finder.findRequiredView(source, R.id.reply_edit_bg, "field 'mReplyLy'"), R.id.reply_edit_bg, "field 'mReplyLy'");
    View view;
    view = finder.findRequiredView(source, R.id.reply_send, "method 'reply'");
    // The description names method reply, which is the handler the activity annotates for this
    // same send button id.
    view.setOnClickListener(new ReplyClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mListview = null;
    target.mReplyEdit = null;
    target.mReplyLy = null;
  }
}
