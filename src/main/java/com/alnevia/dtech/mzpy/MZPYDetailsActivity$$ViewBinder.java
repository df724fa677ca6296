/*
 * Binds MZPYDetailsActivity's avatar and name views for Butter Knife. Each required view is found
 * by id in the source and cast into its field, and unbind sets both fields back to null. No click
 * listeners are wired here.
 */
package com.alnevia.dtech.mzpy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class MZPYDetailsActivity$$ViewBinder<T extends MZPYDetailsActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_image, "field 'mUserImage'");
        target.mUserImage = finder.castView(view, R.id.user_image, "field 'mUserImage'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
        target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    }

    @Override
    public void unbind(T target) {
        target.mUserImage = null;
        target.mUserName = null;
    }
}
