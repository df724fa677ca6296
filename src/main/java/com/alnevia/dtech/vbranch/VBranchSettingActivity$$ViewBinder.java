package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class VBranchSettingActivity$$ViewBinder<T extends VBranchSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_as_up, "method 'toback'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.category, "field 'mCategory' and method 'chooseCategory'");
    target.mCategory = finder.castView(view, R.id.category, "field 'mCategory'");
    view.setOnClickListener(new CategoryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.vbranch_icon, "field 'mBranchIcon' and method 'chooseImage'");
    target.mBranchIcon = finder.castView(view, R.id.vbranch_icon, "field 'mBranchIcon'");
    view.setOnClickListener(new ImageClickListener(this, target));
    target.mVBranchName = finder.castView(finder.findRequiredView(source, R.id.vbranch_name, "field 'mVBranchName'"), R.id.vbranch_name, "field 'mVBranchName'");
    target.mBranchDes = finder.castView(finder.findRequiredView(source, R.id.vbranch_des, "field 'mBranchDes'"), R.id.vbranch_des, "field 'mBranchDes'");
  }

  @Override public void unbind(T target) {
    target.mCategory = null;
    target.mBranchIcon = null;
    target.mVBranchName = null;
    target.mBranchDes = null;
  }
}
