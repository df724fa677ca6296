/*
 * Wires AboutUsActivity's four TextView fields to the views with the same ids and clears them
 * again on unbind. bind runs when the activity calls ButterKnife.bind(this), so the layout must
 * already be set. A missing id makes findRequiredView throw instead of leaving a field null.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

// Generated code from Butter Knife. Do not modify!
public class AboutUsActivity$$ViewBinder<T extends com.alnevia.dtech.setting.AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_name, "field 'appName'");
    target.appName = finder.castView(view, R.id.app_name, "field 'appName'");
    view = finder.findRequiredView(source, R.id.app_version_number, "field 'appVersionNumber'");
    target.appVersionNumber = finder.castView(view, R.id.app_version_number, "field 'appVersionNumber'");
    view = finder.findRequiredView(source, R.id.company_phone, "field 'companyPhone'");
    target.companyPhone = finder.castView(view, R.id.company_phone, "field 'companyPhone'");
    view = finder.findRequiredView(source, R.id.company_website, "field 'companyWebsite'");
    target.companyWebsite = finder.castView(view, R.id.company_website, "field 'companyWebsite'");
  }

  /**
   * Only drops the references, so after this the activity's fields are null and nothing may read
   * them.
   */
  @Override public void unbind(T target) {
    target.appName = null;
    target.appVersionNumber = null;
    target.companyPhone = null;
    target.companyWebsite = null;
  }
}
