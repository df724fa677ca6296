/*
 * A Gson TypeToken that captures List<VideoBean> for the side-story video reply. The activity
 * reference it takes is only stored.
 */
package com.alnevia.dtech.side_story;

import com.alnevia.dtech.videoresource.VideoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class VideoListTypeToken extends TypeToken<List<VideoBean>>
{
	final SideStoryVideoListActivity activity;

	VideoListTypeToken ( SideStoryVideoListActivity activity )
	{
		this.activity = activity;
	}
}
