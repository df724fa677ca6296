/*
 * Butterknife binding for MyProfileActivity: bind() finds each required view by id and casts it
 * into the matching target field, with no click listeners, and unbind() nulls the same ten fields.
 * A missing id makes findRequiredView fail, and the description string names the field in that
 * error.
 */
package com.alnevia.dtech.my_branch;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class MyProfileActivity$$ViewBinder<T extends MyProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView casts to the field's declared type, such as ImageView for mAvatar and
    // CoordinatorLayout for mMainContent, so a layout view of another type fails here.
    target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'"), R.id.avatar, "field 'mAvatar'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    target.mDzbOrg = finder.castView(finder.findRequiredView(source, R.id.dzb_org, "field 'mDzbOrg'"), R.id.dzb_org, "field 'mDzbOrg'");
    target.mIntroducer = finder.castView(finder.findRequiredView(source, R.id.introducer, "field 'mIntroducer'"), R.id.introducer, "field 'mIntroducer'");
    target.mProDate = finder.castView(finder.findRequiredView(source, R.id.proDate, "field 'mProDate'"), R.id.proDate, "field 'mProDate'");
    target.mJoinPartyDate = finder.castView(finder.findRequiredView(source, R.id.joinPartyDate, "field 'mJoinPartyDate'"), R.id.joinPartyDate, "field 'mJoinPartyDate'");
    target.mDuesEndDate = finder.castView(finder.findRequiredView(source, R.id.duesEndDate, "field 'mDuesEndDate'"), R.id.duesEndDate, "field 'mDuesEndDate'");
    target.mZbShuji = finder.castView(finder.findRequiredView(source, R.id.zb_shuji, "field 'mZbShuji'"), R.id.zb_shuji, "field 'mZbShuji'");
    target.mZbFushuji = finder.castView(finder.findRequiredView(source, R.id.zb_fushuji, "field 'mZbFushuji'"), R.id.zb_fushuji, "field 'mZbFushuji'");
    target.mMainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mMainContent'"), R.id.main_content, "field 'mMainContent'");
  }

  /**
   * Must stay in step with bind so that no field keeps a view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.mAvatar = null;
    target.mName = null;
    target.mDzbOrg = null;
    target.mIntroducer = null;
    target.mProDate = null;
    target.mJoinPartyDate = null;
    target.mDuesEndDate = null;
    target.mZbShuji = null;
    target.mZbFushuji = null;
    target.mMainContent = null;
  }
}
