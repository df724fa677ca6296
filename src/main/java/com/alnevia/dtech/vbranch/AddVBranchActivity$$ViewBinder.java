/*
 * Connects the add-virtual-branch layout to the activity's fields and click handlers, and clears
 * those fields again on unbind. bind looks up each required view by resource id and casts it into
 * the matching target field. For the category cell, the icon cell and the submit button it also
 * installs a debouncing click listener that calls chooseCategory, chooseImage or createVBranch on
 * the target. unbind only nulls the fields; the click listeners stay on their views.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import com.alnevia.dtech.yanbian.R;

public class AddVBranchActivity$$ViewBinder<T extends com.alnevia.dtech.vbranch.AddVBranchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the method, and ButterKnife puts it in the
        // error it raises when the view is missing from the layout.
        view = finder.findRequiredView(source, R.id.category, "field 'mCategory' and method 'chooseCategory'");
        target.mCategory = finder.castView(view, R.id.category, "field 'mCategory'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.chooseCategory();
                    }
                });
        view = finder.findRequiredView(source, R.id.vbranch_icon, "field 'mBranchIcon' and method 'chooseImage'");
        target.mBranchIcon = finder.castView(view, R.id.vbranch_icon, "field 'mBranchIcon'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.chooseImage();
                    }
                });
        view = finder.findRequiredView(source, R.id.vbranch_des, "field 'mBranchDes'");
        target.mBranchDes = finder.castView(view, R.id.vbranch_des, "field 'mBranchDes'");
        view = finder.findRequiredView(source, R.id.member_count, "field 'mMemberCount'");
        target.mMemberCount = finder.castView(view, R.id.member_count, "field 'mMemberCount'");
        view = finder.findRequiredView(source, R.id.members, "field 'members'");
        target.members = finder.castView(view, R.id.members, "field 'members'");
        view = finder.findRequiredView(source, R.id.vbranch_name, "field 'mVBranchName'");
        target.mVBranchName = finder.castView(view, R.id.vbranch_name, "field 'mVBranchName'");
        // The submit button has no field on the target, so it is found only to attach its click
        // handler and is never cast or stored.
        view = finder.findRequiredView(source, R.id.submit, "method 'createVBranch'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View v
                    ) {
                        target.createVBranch();
                    }
                });
    }

    /**
     * The submit button is absent here because bind never stored it in a field.
     */
    @Override public void unbind(T target) {
        target.mCategory = null;
        target.mBranchIcon = null;
        target.mBranchDes = null;
        target.mMemberCount = null;
        target.members = null;
        target.mVBranchName = null;
    }
}
