/*
 * Binds MZPYActionActivity's views for Butter Knife. bind finds each required view by id in the
 * source, casts it into the matching target field, and wires the report button to a
 * ReportClickListener. unbind sets the six view fields back to null so the activity no longer
 * holds its views.
 */
package com.alnevia.dtech.mzpy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class MZPYActionActivity$$ViewBinder<T extends MZPYActionActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field in its message, when the id is missing from
        // the layout, so a bad layout fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.pay, "field 'mPay'");
        target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
        view = finder.findRequiredView(source, R.id.activities, "field 'mActivities'");
        target.mActivities = finder.castView(view, R.id.activities, "field 'mActivities'");
        view = finder.findRequiredView(source, R.id.work, "field 'mWork'");
        target.mWork = finder.castView(view, R.id.work, "field 'mWork'");
        view = finder.findRequiredView(source, R.id.effect, "field 'mEffect'");
        target.mEffect = finder.castView(view, R.id.effect, "field 'mEffect'");
        view = finder.findRequiredView(source, R.id.user_image, "field 'mUserImage'");
        target.mUserImage = finder.castView(view, R.id.user_image, "field 'mUserImage'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
        // The report view is only given a listener and not stored in a field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.report, "method 'report'");
        view.setOnClickListener(new ReportClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mPay = null;
        target.mActivities = null;
        target.mWork = null;
        target.mEffect = null;
        target.mUserImage = null;
        target.mUserName = null;
    }
}
