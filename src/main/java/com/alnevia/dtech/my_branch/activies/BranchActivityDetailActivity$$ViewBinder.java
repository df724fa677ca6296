/*
 * Connects BranchActivityDetailActivity's list and reply fields and its reply handler to views in
 * the inflated layout. bind looks up each id and throws if a view is missing, and unbind clears
 * the field references again.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class BranchActivityDetailActivity$$ViewBinder<T extends BranchActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.reply_edit, "field 'mReplyEdit'");
    target.mReplyEdit = finder.castView(view, R.id.reply_edit, "field 'mReplyEdit'");
    // The send button calls the activity's reply method through ReplyClickListener; unbind leaves
    // this listener on the view.
    view = finder.findRequiredView(source, R.id.reply_send, "method 'reply'");
    view.setOnClickListener(new ReplyClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mListview = null;
    target.mReplyEdit = null;
  }
}
