/*
 * Finds the five views of one comment row by id inside the given source and stores them on a
 * ComentViewHolder. A missing id makes the lookup fail, with the quoted field name in its message.
 * unbind nulls the same fields, so a holder must be bound again before it is reused.
 */
package com.alnevia.dtech.vbranch;


import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class VBranchActivityDetailActivity$CommentListAdapter$ComentViewHolder$$ViewBinder<T extends com.alnevia.dtech.vbranch.VBranchActivityDetailActivity.CommentListAdapter.ComentViewHolder> implements ViewBinder<T> {
  /**
   * Reached from the holder's constructor, with the newly inflated row as source.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.mImage = finder.castView(finder.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mTime = finder.castView(finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
    target.mContent = finder.castView(finder.findRequiredView(source, R.id.content, "field 'mContent'"), R.id.content, "field 'mContent'");
    target.mRootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
    target.mName = null;
    target.mTime = null;
    target.mContent = null;
    target.mRootView = null;
  }
}
