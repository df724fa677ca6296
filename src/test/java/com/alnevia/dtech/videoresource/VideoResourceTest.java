/*
 * Drives the video section against the fake server that ServerTestBase provides. The list fragment
 * loads its entries, and a tap on one opens the detail screen. The detail screen's play button
 * starts the player, passing the chosen video's address in a bundle. The player's buffering
 * callbacks are then fed by hand to check the progress overlay and whether playback runs.
 */
package com.alnevia.dtech.videoresource;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.vov.vitamio.MediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoResourceTest extends ServerTestBase {

    @Test
    public void aVideoOfTheListOpensItsDetailAndPlaysWithBufferingShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListFragment list = new VideoListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // The list fills only after its load from the server completes, so the test waits for all
        // three entries; a click before that would land on an empty list.
        Waits.until(() -> list.adapter.getCount() == 3);
        // The refreshable list carries a header row ahead of the data, so position 3 is the third
        // and last loaded entry, the one whose v3 address is checked below.
        list.listView.getRefreshableView().performItemClick(null, 3, 3);

        VideoDetailActivity detail = next(host, VideoDetailActivity.class);
        assertEquals("界碑", ((TextView) detail.findViewById(R.id.video_title)).getText().toString());
        detail.findViewById(R.id.play).performClick();
        // Runs whatever the click posted to the main looper, so the player's intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(detail).getNextStartedActivity();
        // The player reads its address from the "bundle" extra under "video_url"; the same intent
        // then builds the player, so the player gets exactly what the detail screen sent.
        assertEquals("http://video.example.invalid/v3.mp4", play.getBundleExtra("bundle").getString("video_url"));

        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        // The view is playing before the stall, and that is what lets the later BUFFERING_END
        // resume it.
        player.mVideoView.start();
        // The callbacks get a null player, so this only works while these handlers ignore that
        // argument.
        player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        player.onBufferingUpdate(null, 40);
        assertEquals(View.VISIBLE, player.findViewById(R.id.probar).getVisibility());
        // The buffering percent is shown with a percent sign: an update of 40 gives "40%".
        assertEquals("40%", ((TextView) player.findViewById(R.id.load_rate)).getText().toString());
        player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, player.findViewById(R.id.probar).getVisibility());
        assertTrue(player.mVideoView.isPlaying());

        // A pause by the user outlasts a stall.
        player.mVideoView.pause();
        player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        player.onInfo(null, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        // BUFFERING_END resumes only a view that was playing when the stall began, so a paused
        // view stays paused.
        assertFalse(player.mVideoView.isPlaying());
    }
}
