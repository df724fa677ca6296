/*
 * Follows a side story from the story list to its video list, and from a video to the shared video
 * detail screen. The second request carries the first story's id, which ties the video list to the
 * story picked. The chosen video is the second one, whose title the detail screen shows.
 */
package com.alnevia.dtech.side_story;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.videoresource.VideoDetailActivity;
import com.alnevia.dtech.yanbian.R;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SideStoryTest extends ServerTestBase {

    @Test
    public void aStoryListsItsVideosAndAVideoOpensItsDetail() {
        SideStoryListActivity stories = Robolectric.buildActivity(SideStoryListActivity.class).setup().get();
        Waits.until(() -> stories.adapter.getCount() == 2);
        // Position 1 is the first story.
        stories.listView.getRefreshableView().performItemClick(null, 1, 1);

        SideStoryVideoListActivity videos = next(stories, SideStoryVideoListActivity.class);
        Waits.until(() -> videos.adapter.getCount() == 2);
        assertTrue(server.requests().get(1).contains("id=s1"));
        videos.listView.getRefreshableView().performItemClick(null, 2, 2);

        VideoDetailActivity detail = next(videos, VideoDetailActivity.class);
        assertEquals("坚守", ((TextView) detail.findViewById(R.id.video_title)).getText().toString());
    }
}
