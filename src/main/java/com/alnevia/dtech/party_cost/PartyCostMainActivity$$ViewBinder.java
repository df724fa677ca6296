package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

/**
 * Sends each of the hub's four buttons to its method; every id is required.
 */
public class PartyCostMainActivity$$ViewBinder<T extends PartyCostMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.df_alipay, "method 'alipay'");
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.df_confirm, "method 'confirm'");
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.df_calculator, "method 'calculator'");
    view.setOnClickListener(new PartyCostCalculateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.df_record, "method 'record'");
    view.setOnClickListener(new PartyCostRecordClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
