/*
 * Binds VideoDetailActivity's views for ButterKnife. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target, then hooks the play view to a
 * debouncing listener that calls target.play(). unbind clears the six view fields, while the play
 * listener stays on its view.
 */
package com.alnevia.dtech.videoresource;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class VideoDetailActivity$$ViewBinder<T extends com.alnevia.dtech.videoresource.VideoDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the described field when the layout lacks
        // the id, so every bound id must exist in the layout.
        target.mVideoIcon = finder.castView(finder.findRequiredView(source, R.id.video_icon_v, "field 'mVideoIcon'"), R.id.video_icon_v, "field 'mVideoIcon'");

        target.mVideoTitle = finder.castView(finder.findRequiredView(source, R.id.video_title, "field 'mVideoTitle'"), R.id.video_title, "field 'mVideoTitle'");
        target.mVideoPushTime = finder.castView(finder.findRequiredView(source, R.id.video_push_time, "field 'mVideoPushTime'"), R.id.video_push_time, "field 'mVideoPushTime'");
        target.mVideoDes = finder.castView(finder.findRequiredView(source, R.id.video_des, "field 'mVideoDes'"), R.id.video_des, "field 'mVideoDes'");
        target.mVideoDuartion = finder.castView(finder.findRequiredView(source, R.id.video_duartion, "field 'mVideoDuartion'"), R.id.video_duartion, "field 'mVideoDuartion'");
        target.mBack = finder.castView(finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'");
        View view;
        view = finder.findRequiredView(source, R.id.play, "method 'play'");
        view.setOnClickListener(new VideoDetailPlayClickListener(this, target));

    }

    public void unbind(T target) {
        target.mVideoIcon = null;
        target.mVideoTitle = null;
        target.mVideoPushTime = null;
        target.mVideoDes = null;
        target.mVideoDuartion = null;
        target.mBack = null;
    }
}
