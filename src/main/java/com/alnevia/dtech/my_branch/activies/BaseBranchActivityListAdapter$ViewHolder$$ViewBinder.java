/*
 * Fills a list row ViewHolder's fields from its inflated view and clears them again on unbind.
 * Every lookup here is optional, so a row layout can leave out some ids. The matching holder field
 * is then null, and callers must check it before use. The quoted field names in the messages show
 * which cast failed.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BaseBranchActivityListAdapter$ViewHolder$$ViewBinder<T extends BaseBranchActivityListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null for an id the layout lacks instead of failing, and castView
    // passes that null on. For example, a layout without delete_activity leaves mDeleteActivity
    // null.
    view = finder.findOptionalView(source, R.id.title, null);
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findOptionalView(source, R.id.subtitle, null);
    target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    view = finder.findOptionalView(source, R.id.icon, null);
    // The icon id fills the field named mAvater; each id here must stay paired with the holder's
    // matching @Bind field.
    target.mAvater = finder.castView(view, R.id.icon, "field 'mAvater'");
    view = finder.findOptionalView(source, R.id.userName, null);
    target.mUserName = finder.castView(view, R.id.userName, "field 'mUserName'");
    view = finder.findOptionalView(source, R.id.gridLayout, null);
    target.mGridLayout = finder.castView(view, R.id.gridLayout, "field 'mGridLayout'");
    view = finder.findOptionalView(source, R.id.publish_date, null);
    target.mPublishDate = finder.castView(view, R.id.publish_date, "field 'mPublishDate'");
    view = finder.findOptionalView(source, R.id.like, null);
    target.mLike = finder.castView(view, R.id.like, "field 'mLike'");
    view = finder.findOptionalView(source, R.id.reply, null);
    target.mReply = finder.castView(view, R.id.reply, "field 'mReply'");
    view = finder.findOptionalView(source, R.id.root_view, null);
    target.mCardLayout = finder.castView(view, R.id.root_view, "field 'mCardLayout'");
    view = finder.findOptionalView(source, R.id.delete_activity, null);
    target.mDeleteActivity = finder.castView(view, R.id.delete_activity, "field 'mDeleteActivity'");
  }

  /**
   * Nulling every view field drops the holder's view references; the holder's adapter field is
   * left as it is.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSubtitle = null;
    target.mAvater = null;
    target.mUserName = null;
    target.mGridLayout = null;
    target.mPublishDate = null;
    target.mLike = null;
    target.mReply = null;
    target.mCardLayout = null;
    target.mDeleteActivity = null;
  }
}
