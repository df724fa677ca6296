package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

/**
 * Binds the record form and sends its cells' and button's clicks to their methods; every id is
 * required.
 */
public class PartyAddRecordActivity$$ViewBinder<T extends PartyAddRecordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_user_name, "field 'mPayUserName' and method 'selectUser'");
    target.mPayUserName = finder.castView(view, R.id.pay_user_name, "field 'mPayUserName'");
    view.setOnClickListener(new SelectUserClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_date_s, "field 'mPayDateS' and method 'pay_date_s'");
    target.mPayDateS = finder.castView(view, R.id.pay_date_s, "field 'mPayDateS'");
    view.setOnClickListener(new PayDateSClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_date_e, "field 'mPayDateE' and method 'pay_date_e'");
    target.mPayDateE = finder.castView(view, R.id.pay_date_e, "field 'mPayDateE'");
    view.setOnClickListener(new PayDateEClickListener(this, target));
    target.mPayNumber = finder.castView(finder.findRequiredView(source, R.id.user_pay_number, "field 'mPayNumber'"), R.id.user_pay_number, "field 'mPayNumber'");
    target.mRemarks = finder.castView(finder.findRequiredView(source, R.id.party_remarks, "field 'mRemarks'"), R.id.party_remarks, "field 'mRemarks'");
    view = finder.findRequiredView(source, R.id.confirm_pay, "method 'confirmPay'");
    view.setOnClickListener(new ConfirmPayClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mPayUserName = null;
    target.mPayDateS = null;
    target.mPayDateE = null;
    target.mPayNumber = null;
    target.mRemarks = null;
  }
}
