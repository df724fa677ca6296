/*
 * Binds the cache size and version TextViews of SystemSettingsActivity and attaches five click
 * listeners, one per settings row. Each forwards to the method named in its lookup description:
 * exit, changePassword, delCache, checkUpdate and updateFindBackQuestion. Every id must exist in
 * the layout, or bind fails at the first missing one. unbind nulls only the two text fields; the
 * listeners stay on their views.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

// Generated code from Butter Knife. Do not modify!
public class SystemSettingsActivity$$ViewBinder<T extends com.alnevia.dtech.setting.SystemSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_cache, "field 'showCache'");
    target.showCache = finder.castView(view, R.id.show_cache, "field 'showCache'");
    view = finder.findRequiredView(source, R.id.version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.version, "field 'mVersion'");
    // The local view is reused for each lookup; each listener is attached before the next lookup
    // replaces it.
    view = finder.findRequiredView(source, R.id.exit_btn, "method 'exit'");
    view.setOnClickListener(
      new ExitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.change_password, "method 'changePassword'");
    view.setOnClickListener(
      new ChangePasswordClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.del_cache, "method 'delCache'");
    view.setOnClickListener(
      new ClearCacheClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.check_update_ly, "method 'checkUpdate'");
    view.setOnClickListener(
      new CheckUpdateClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.change_password_secure, "method 'updateFindBackQuestion'");
    view.setOnClickListener(
      new UpdateFindBackQuestionClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.showCache = null;
    target.mVersion = null;
  }
}
