/*
 * Connects the five fields of PartyUserTypeActivity to views in its layout. It also wires taps on
 * the user-type cell to userType() and taps on the calculate button to js(). unbind nulls those
 * same fields.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.alnevia.dtech.yanbian.R;

public class PartyUserTypeActivity$$ViewBinder<T extends PartyUserTypeActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.df_explain, "field 'mDfExplain'");
        target.mDfExplain = finder.castView(view, R.id.df_explain, "field 'mDfExplain'");
        view = finder.findRequiredView(source, R.id.user_type, "field 'mUserType' and method 'userType'");
        target.mUserType = finder.castView(view, R.id.user_type, "field 'mUserType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.userType();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_js, "field 'mLlJs'");
        target.mLlJs = finder.castView(view, R.id.ll_js, "field 'mLlJs'");
        view = finder.findRequiredView(source, R.id.pay_numbr, "field 'mPayNumbr'");
        target.mPayNumbr = finder.castView(view, R.id.pay_numbr, "field 'mPayNumbr'");
        view = finder.findRequiredView(source, R.id.user_pay_number, "field 'mUserPayNumber'");
        target.mUserPayNumber = finder.castView(view, R.id.user_pay_number, "field 'mUserPayNumber'");
        // The calculate button is only looked up to attach its click handler. The activity keeps
        // no field for it, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.js, "method 'js'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.js();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mDfExplain = null;
        target.mUserType = null;
        target.mLlJs = null;
        target.mPayNumbr = null;
        target.mUserPayNumber = null;
    }
}
