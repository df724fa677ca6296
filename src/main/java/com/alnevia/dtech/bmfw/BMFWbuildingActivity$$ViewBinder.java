/*
 * Connects BMFWbuildingActivity's back button. bind finds it by R.id.back_bmfw, stores it in
 * backBmfw and attaches a listener that calls the activity's onClick. unbind clears the field but
 * leaves the listener on the view.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BMFWbuildingActivity$$ViewBinder<T extends BMFWbuildingActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back_bmfw, "field 'backBmfw' and method 'onClick'");
        target.backBmfw = finder.castView(view, R.id.back_bmfw, "field 'backBmfw'");
        view.setOnClickListener(new BmfwBuildingBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.backBmfw = null;
    }
}
