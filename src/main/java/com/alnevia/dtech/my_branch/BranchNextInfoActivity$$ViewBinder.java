/*
 * Binds BranchNextInfoActivity's eleven annotated fields to views of the inflated layout and
 * clears them on unbind. Unlike the own-branch binder it attaches no click listeners, so these
 * cells only display data, and the back button gets its listener in onCreate. Each
 * findRequiredView fails the bind with the quoted field description if the id is missing, and
 * castView fails it if the view does not match the field's type.
 */
package com.alnevia.dtech.my_branch;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BranchNextInfoActivity$$ViewBinder<T extends BranchNextInfoActivity> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, T target, Object source) {

    target.mMyBranchName = finder.castView(finder.findRequiredView(source, R.id.my_branch_name, "field 'mMyBranchName'"), R.id.my_branch_name, "field 'mMyBranchName'");

    // next_branch must exist in the layout even though the activity hides it at once.
    target.mNextBranch = finder.castView(finder.findRequiredView(source, R.id.next_branch, "field 'mNextBranch'"), R.id.next_branch, "field 'mNextBranch'");

    target.mOrgCategory = finder.castView(finder.findRequiredView(source, R.id.org_category, "field 'mOrgCategory'"), R.id.org_category, "field 'mOrgCategory'");

    target.mBranchAddress = finder.castView(finder.findRequiredView(source, R.id.branch_address, "field 'mBranchAddress'"), R.id.branch_address, "field 'mBranchAddress'");

    target.mTel = finder.castView(finder.findRequiredView(source, R.id.tel, "field 'mTel'"), R.id.tel, "field 'mTel'");

    target.mZbsj = finder.castView(finder.findRequiredView(source, R.id.zbsj, "field 'mZbsj'"), R.id.zbsj, "field 'mZbsj'");

    target.mZbfsj = finder.castView(finder.findRequiredView(source, R.id.zbfsj, "field 'mZbfsj'"), R.id.zbfsj, "field 'mZbfsj'");

    target.mZzwy = finder.castView(finder.findRequiredView(source, R.id.zzwy, "field 'mZzwy'"), R.id.zzwy, "field 'mZzwy'");

    target.mXcwy = finder.castView(finder.findRequiredView(source, R.id.xcwy, "field 'mXcwy'"), R.id.xcwy, "field 'mXcwy'");

    target.mHomeAsUp = finder.castView(finder.findRequiredView(source, R.id.home_as_up, "field 'mHomeAsUp'"), R.id.home_as_up, "field 'mHomeAsUp'");

    target.mJwsj = finder.castView(finder.findRequiredView(source, R.id.jwsj, "field 'mJwsj'"), R.id.jwsj, "field 'mJwsj'");
  }


  @Override
  public void unbind(T target) {
    // This clears the same fields that bind set, so the activity drops its view references after
    // ButterKnife.unbind.
    target.mMyBranchName = null;
    target.mNextBranch = null;
    target.mOrgCategory = null;
    target.mBranchAddress = null;
    target.mTel = null;
    target.mZbsj = null;
    target.mZbfsj = null;
    target.mZzwy = null;
    target.mXcwy = null;
    target.mHomeAsUp = null;
    target.mJwsj = null;
  }
}
