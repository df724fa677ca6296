/*
 * Wires BranchInfoActivity's annotated fields to views in the inflated layout, attaches the three
 * click listeners, and clears the fields on unbind. Every lookup uses findRequiredView, so a
 * missing id fails the whole bind with the quoted field description, and castView fails it when
 * the view has the wrong type. Unbind sets the same eleven fields back to null so the activity no
 * longer holds its views.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BranchInfoActivity$$ViewBinder<T extends BranchInfoActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mOrgCategory = finder.castView(finder.findRequiredView(source, R.id.org_category, "field 'mOrgCategory'")
                , R.id.org_category, "field 'mOrgCategory'");

        View branch_address = finder.findRequiredView(source, R.id.branch_address, "field 'mBranchAddress' and method 'gotoMap'");
        target.mBranchAddress = finder.castView(branch_address, R.id.branch_address, "field 'mBranchAddress'");
        // The address cell's listener is built from this binder and the target, and the
        // requirement text names gotoMap as the method this click is tied to.
        branch_address.setOnClickListener(new MapClickListener(this, target));

        View tel = finder.findRequiredView(source, R.id.tel, "field 'mTel' and method 'doTel'");
        target.mTel = finder.castView(tel, R.id.tel, "field 'mTel'");

        // The phone cell click uses the same pattern and is tied to doTel by the requirement text
        // above.
        tel.setOnClickListener(new TelClickListener(this, target));
        target.mZbsj = finder.castView(finder.findRequiredView(source, R.id.zbsj, "field 'mZbsj'")
                , R.id.zbsj, "field 'mZbsj'");
        target.mZbfsj = finder.castView(finder.findRequiredView(source, R.id.zbfsj, "field 'mZbfsj'")
                , R.id.zbfsj, "field 'mZbfsj'");
        target.mZzwy = finder.castView(finder.findRequiredView(source, R.id.zzwy, "field 'mZzwy'")
                , R.id.zzwy, "field 'mZzwy'");
        target.mXcwy = finder.castView(finder.findRequiredView(source, R.id.xcwy, "field 'mXcwy'")
                , R.id.xcwy, "field 'mXcwy'");

        target.mjwsj = finder.castView(finder.findRequiredView(source, R.id.jwsj, "field 'mjwsj'")
                , R.id.jwsj, "field 'mjwsj'");

        View next_branch = finder.findRequiredView(source, R.id.next_branch, "field 'mNextBranch' and method 'branch'");
        target.mNextBranch = finder.castView(next_branch, R.id.next_branch, "field 'mNextBranch'");

        // The next-branch icon click is tied to branch. The activity may hide this view in
        // onCreate, but the listener stays attached to it.
        next_branch.setOnClickListener(new BranchClickListener(this, target));
        target.mHomeAsUp = finder.castView(finder.findRequiredView(source, R.id.home_as_up, "field 'mHomeAsUp'")
                , R.id.home_as_up, "field 'mHomeAsUp'");
        target.mBranchName = finder.castView(finder.findRequiredView(source, R.id.my_branch_name, "field 'mBranchName'")
                , R.id.my_branch_name, "field 'mBranchName'");
    }


    @Override
    public void unbind(T target) {
        // This must null exactly the fields that bind assigned. A field added to bind but not here
        // would keep its view referenced after unbind.
        target.mOrgCategory = null;
        target.mBranchAddress = null;
        target.mTel = null;
        target.mZbsj = null;
        target.mZbfsj = null;
        target.mZzwy = null;
        target.mXcwy = null;
        target.mjwsj = null;
        target.mNextBranch = null;
        target.mHomeAsUp = null;
        target.mBranchName = null;
    }
}
