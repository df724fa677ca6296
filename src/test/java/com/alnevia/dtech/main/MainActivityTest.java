/*
 * Tests the home screen for a member and for a guest. Login goes through the server base class,
 * and the member's points, study hours and notice count arrive later by sync. The header texts,
 * stored preferences and tile badges are therefore awaited, not read at once. The tile helper
 * binds tiles that are not on screen, so that every grid position can be clicked and checked for
 * the screen it opens.
 */
package com.alnevia.dtech.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.branch_life.BranchLifeActivity;
import com.alnevia.dtech.chat.ConversionListActivity;
import com.alnevia.dtech.dyxfk.DYXFCardActivity;
import com.alnevia.dtech.exam.ExamListActivity;
import com.alnevia.dtech.hotnews.HotNewsListActivity;
import com.alnevia.dtech.jindalai.YBMainActivity;
import com.alnevia.dtech.my_branch.MyBranchActivity;
import com.alnevia.dtech.notice.NoticeListActivity;
import com.alnevia.dtech.setting.AboutUsActivity;
import com.alnevia.dtech.train.MyTrainActivity;
import com.alnevia.dtech.trans_info.TransInfoMainActivity;
import com.alnevia.dtech.vbranch.AddVBranchActivity;
import com.alnevia.dtech.vbranch.VBranchListActivity;
import com.alnevia.dtech.user.UserInfoCenterActivity;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.dtech.zbsk.ZBSKmainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    private static String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static View tile(MainActivity home, int position) {
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // This returns null for positions the grid has not laid out, which is what happens to
        // tiles below the visible area.
        RecyclerView.ViewHolder shown = grid.findViewHolderForAdapterPosition(position);
        if (shown == null) {
            // A tile below the screen: bound as the grid binds it when scrolled to.
            RecyclerView.Adapter adapter = grid.getAdapter();
            shown = adapter.createViewHolder(grid, adapter.getItemViewType(position));
            // Binding sets the tile's badge and click handling, so the unattached holder can be
            // read and clicked like a tile on screen.
            adapter.bindViewHolder(shown, position);
        }
        return shown.itemView;
    }

    @Test
    public void theHeaderShowsTheSyncedMemberAndTheNoticeBadge() {
        logIn("zhangsan", "123456");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("张三", text(home, R.id.title));
        // Points and study hours appear only after the sync, and the study hours are checked by
        // prefix only.
        Waits.until(() -> text(home, R.id.subtitle).equals("积分：120") && text(home, R.id.three_title).startsWith("学时：36"));
        // The notice count is stored in preferences first; the badge on tile 0 is awaited
        // separately, since it is drawn from that count later.
        Waits.until(() -> Preferences.getDefault(home).getIntOrDefault("notice_count", 0) == 3);
        Waits.until(() -> ((TextView) tile(home, 0).findViewById(R.id.badge)).getText().toString().equals("3"));
        assertEquals(View.VISIBLE, tile(home, 0).findViewById(R.id.badge).getVisibility());
        // Tile 1 has no count, so its badge is hidden.
        assertEquals(View.GONE, tile(home, 1).findViewById(R.id.badge).getVisibility());
        // The sync also stores the onduty value.
        assertEquals("8:30", Preferences.getDefault(home).getString("onduty"));

        home.findViewById(R.id.personal_center).performClick();
        assertEquals(UserInfoCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.goto_main).performClick();
        assertEquals(YBMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestHomeShowsThePersonalCentreOnceTheMemberLogsIn() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A guest has no personal centre.
        assertEquals(View.GONE, guest.findViewById(R.id.personal_center).getVisibility());
        logIn("zhangsan", "123456");
        // The second screen is built only to run the start-up sync after login; the checks read
        // the guest screen, which must update without being rebuilt.
        Robolectric.buildActivity(MainActivity.class).setup();
        Waits.until(() -> text(guest, R.id.subtitle).equals("积分：120"));
        assertEquals("张三", text(guest, R.id.title));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.personal_center).getVisibility());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] screens = {NoticeListActivity.class, HotNewsListActivity.class, DYXFCardActivity.class,
                TransInfoMainActivity.class, ExamListActivity.class, MyTrainActivity.class, BranchLifeActivity.class, ZBSKmainActivity.class, AboutUsActivity.class,
                MyBranchActivity.class, ConversionListActivity.class, VBranchListActivity.class, AddVBranchActivity.class};
        // Array index equals adapter position; tiles past the visible ones are reached through the
        // fallback binding in tile.
        for (int i = 0; i < screens.length; i++) {
            tile(home, i).findViewById(R.id.item_ly).performClick();
            // Each read removes the started intent, so every check sees only the click just made.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
