/*
 * A Gson TypeToken that captures List<SideStoryBean>, so the list reply keeps its element type.
 * The activity reference is only stored.
 */
package com.alnevia.dtech.side_story;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SideStoryListTypeToken extends TypeToken<List<SideStoryBean>>
{
	final SideStoryListActivity activity;

	SideStoryListTypeToken ( SideStoryListActivity activity )
	{
		this.activity = activity;
	}
}
