/*
 * Binds VideoPlayActivity's video view, progress bar and two rate text views for ButterKnife by
 * looking each one up as a required view and casting it to the field's type. unbind sets all four
 * fields back to null.
 */
package com.alnevia.dtech.videoresource;


import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class VideoPlayActivity$$ViewBinder<T extends com.alnevia.dtech.videoresource.VideoPlayActivity>
        implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The video view comes from the view whose id is buffer.
        target.mVideoView = finder.castView(finder.findRequiredView(source, R.id.buffer, "field 'mVideoView'"), R.id.buffer, "field 'mVideoView'");
        target.mProbar = finder.castView(finder.findRequiredView(source, R.id.probar, "field 'mProbar'"), R.id.probar, "field 'mProbar'");
        target.mDownloadRate = finder.castView(finder.findRequiredView(source, R.id.download_rate, "field 'mDownloadRate'"), R.id.download_rate, "field 'mDownloadRate'");
        target.loadRateView = finder.castView(finder.findRequiredView(source, R.id.load_rate, "field 'loadRateView'"), R.id.load_rate, "field 'loadRateView'");

    }

    public void unbind(T target) {
        target.mVideoView = null;
        target.mProbar = null;
        target.mDownloadRate = null;
        target.loadRateView = null;
    }
}
