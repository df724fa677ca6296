/*
 * Subclassing TypeToken keeps the generic type List<VideoBean> at runtime, so Gson can parse a
 * JSON array into it.
 */
package com.alnevia.dtech.videoresource;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoBean>> {
    final VideoListFragment fragment;

    VideoListTypeToken(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }
}
