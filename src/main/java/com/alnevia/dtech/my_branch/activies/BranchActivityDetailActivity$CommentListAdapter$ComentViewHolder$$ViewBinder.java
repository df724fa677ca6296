/*
 * Fills a ComentViewHolder from one comment row view: avatar image, user name, time, content text
 * and root layout. The holder's constructor starts this through ButterKnife.bind(this, view).
 * Every lookup is required, so the coment_item layout must contain all five ids or binding throws,
 * and unbind only nulls the fields.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class BranchActivityDetailActivity$CommentListAdapter$ComentViewHolder$$ViewBinder<T extends BranchActivityDetailActivity.CommentListAdapter.ComentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_view, "field 'mRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mImage = null;
    target.mName = null;
    target.mTime = null;
    target.mContent = null;
    target.mRootView = null;
  }
}
