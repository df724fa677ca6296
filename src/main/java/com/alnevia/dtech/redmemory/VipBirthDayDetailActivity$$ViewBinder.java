/*
 * Links the birthday-card screen's views to the activity's fields and wires its play and download
 * views to debounced click listeners. Unbinding clears the view fields.
 */
package com.alnevia.dtech.redmemory;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class VipBirthDayDetailActivity$$ViewBinder<T extends com.alnevia.dtech.redmemory.VipBirthDayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_weixin_detail_titile, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_weixin_detail_titile, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_weixin_detail_from, "field 'mFrom'");
    target.mFrom = finder.castView(view, R.id.tv_weixin_detail_from, "field 'mFrom'");
    view = finder.findRequiredView(source, R.id.tv_weixin_detail_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_weixin_detail_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.video_icon, "field 'mVideoIcon'");
    target.mVideoIcon = finder.castView(view, R.id.video_icon, "field 'mVideoIcon'");
    // The play view is stored in mPlay and also receives a click listener that calls target.play.
    view = finder.findRequiredView(source, R.id.play, "field 'mPlay' and method 'play'");
    target.mPlay = finder.castView(view, R.id.play, "field 'mPlay'");
    view.setOnClickListener(new PlayClickListener(this, target));
    // The download view is only looked up for its click listener and is not stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.download_vip_card, "method 'downloadVipCard'");
    view.setOnClickListener(new DownloadClickListener(this, target));
  }

  /**
   * Only the stored view fields are cleared. The click listeners still refer to the target until
   * the views go away.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mFrom = null;
    target.mTime = null;
    target.mVideoIcon = null;
    target.mPlay = null;
  }
}
