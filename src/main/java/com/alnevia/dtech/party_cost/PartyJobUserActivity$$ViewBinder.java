/*
 * Connects each view of the job-user layout to the matching package-visible field of
 * PartyJobUserActivity. It also wires taps on the user-type cell to userType() and taps on the
 * calculate button to js(). bind has to run before any of those fields is read, which is why the
 * activity binds right after setting its layout. unbind sets all fourteen fields back to null so
 * the activity stops holding its views.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.alnevia.dtech.yanbian.R;

public class PartyJobUserActivity$$ViewBinder<T extends PartyJobUserActivity> implements ViewBinder<T> {
    /**
     * Looks up every view in the source (the activity here) and assigns it in a fixed sequence.
     * Each click listener is attached to the same view object that was just stored in the field.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks the id, naming the field from the
        // description string. castView then converts the view to the field's declared type, so a
        // view of another class fails here rather than later.
        view = finder.findRequiredView(source, R.id.edit_input_one, "field 'mEditInputOne'");
        target.mEditInputOne = finder.castView(view, R.id.edit_input_one, "field 'mEditInputOne'");
        view = finder.findRequiredView(source, R.id.edit_input_two, "field 'mEditInputTwo'");
        target.mEditInputTwo = finder.castView(view, R.id.edit_input_two, "field 'mEditInputTwo'");
        view = finder.findRequiredView(source, R.id.edit_input_three, "field 'mEditInputThree'");
        target.mEditInputThree = finder.castView(view, R.id.edit_input_three, "field 'mEditInputThree'");
        view = finder.findRequiredView(source, R.id.yanglbx, "field 'mYanglbx'");
        target.mYanglbx = finder.castView(view, R.id.yanglbx, "field 'mYanglbx'");
        view = finder.findRequiredView(source, R.id.yilbx, "field 'mYilbx'");
        target.mYilbx = finder.castView(view, R.id.yilbx, "field 'mYilbx'");
        view = finder.findRequiredView(source, R.id.zynj, "field 'mZynj'");
        target.mZynj = finder.castView(view, R.id.zynj, "field 'mZynj'");
        view = finder.findRequiredView(source, R.id.grds, "field 'mGrds'");
        target.mGrds = finder.castView(view, R.id.grds, "field 'mGrds'");
        view = finder.findRequiredView(source, R.id.pay_numbr, "field 'mPayNumbr'");
        target.mPayNumbr = finder.castView(view, R.id.pay_numbr, "field 'mPayNumbr'");
        view = finder.findRequiredView(source, R.id.ll_js, "field 'mLlJs'");
        target.mLlJs = finder.castView(view, R.id.ll_js, "field 'mLlJs'");
        view = finder.findRequiredView(source, R.id.user_type, "field 'mUserType' and method 'userType'");
        target.mUserType = finder.castView(view, R.id.user_type, "field 'mUserType'");
        // Taps on the user-type cell open the category menu; debouncing drops a second tap that
        // arrives while the first is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.userType();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_one, "field 'mLlOne'");
        target.mLlOne = finder.castView(view, R.id.ll_one, "field 'mLlOne'");
        view = finder.findRequiredView(source, R.id.js, "field 'mJs' and method 'js'");
        target.mJs = finder.castView(view, R.id.js, "field 'mJs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.js();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_two, "field 'mLlTwo'");
        target.mLlTwo = finder.castView(view, R.id.ll_two, "field 'mLlTwo'");
        view = finder.findRequiredView(source, R.id.ll_three, "field 'mLlThree'");
        target.mLlThree = finder.castView(view, R.id.ll_three, "field 'mLlThree'");
    }

    /**
     * Clears exactly the fields set in bind. After this call, any code that touches them gets
     * null.
     */
    @Override public void unbind(T target) {
        target.mEditInputOne = null;
        target.mEditInputTwo = null;
        target.mEditInputThree = null;
        target.mYanglbx = null;
        target.mYilbx = null;
        target.mZynj = null;
        target.mGrds = null;
        target.mPayNumbr = null;
        target.mLlJs = null;
        target.mUserType = null;
        target.mLlOne = null;
        target.mJs = null;
        target.mLlTwo = null;
        target.mLlThree = null;
    }
}
