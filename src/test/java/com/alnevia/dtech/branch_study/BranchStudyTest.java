/*
 * Tests the branch study screens against the StubServer. These are the menu's three targets, the
 * ongoing and completed training tabs, a graphic tutorial shown in a WebView, and document
 * downloads through DownloadManager with their progress and open states. Tab fragments are found
 * through each activity's support fragment manager. Rows are rendered by calling adapter.getView
 * directly, and item clicks use positions shifted by one for the pull-down header.
 */
package com.alnevia.dtech.branch_study;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alnevia.base.PagedListFragment;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.branch_life.BranchLifeActivity;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.train.OnlineTrainDetailActivity;
import com.alnevia.dtech.train.TrainBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchStudyTest extends ServerTestBase {

    /**
     * Clicks, runs the main looper so the handlers finish, then takes the intent that was started.
     */
    private static Intent tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theMenuOpensOnlineStudyTheStudyBookAndTheCadrePage() {
        BranchStudySelectActivity menu = Robolectric.buildActivity(BranchStudySelectActivity.class).setup().get();
        assertEquals(OnlineStudyActivity.class.getName(), tap(menu, R.id.online_study).getComponent().getClassName());
        assertEquals(BranchStudyBookActivity.class.getName(), tap(menu, R.id.study_book).getComponent().getClassName());
        Intent cadre = tap(menu, R.id.ldgbzxxxpt);
        assertEquals(WebViewShowActivity.class.getName(), cadre.getComponent().getClassName());
        assertEquals("http://learning.example:8080/wecan/login.aspx", cadre.getBundleExtra("bundle").getString("url"));
    }

    @Test
    public void onlineTrainingsOpenAndOfflineOnesShowTimeAndPlace() {
        // Logs in first, so the study lists are requested with the session.
        logIn("zhangsan", "123456");
        OnlineStudyActivity study = Robolectric.buildActivity(OnlineStudyActivity.class).setup().get();
        List<Fragment> tabs = study.getSupportFragmentManager().getFragments();
        PagedListFragment<?> going = (PagedListFragment<?>) tabs.get(0);
        PagedListFragment<?> complete = (PagedListFragment<?>) tabs.get(1);
        // Both tabs load on their own, so the test waits until each holds its one training.
        Waits.until(() -> going.adapter.getCount() == 1 && complete.adapter.getCount() == 1);
        // The location text carries a label up to a full-width colon, which the regex strips,
        // leaving only the place.
        View offline = complete.adapter.getView(0, null, complete.listView.getRefreshableView());
        assertEquals("州委党校", ((TextView) offline.findViewById(R.id.train_location)).getText().toString().replaceAll(".*：", ""));
        // Tapping the offline training starts nothing; it only shows its time and place.
        complete.listView.getRefreshableView().performItemClick(null, 1, 1);
        assertEquals(null, shadowOf(study).getNextStartedActivity());
        // The ongoing training opens its detail screen.
        going.listView.getRefreshableView().performItemClick(null, 1, 1);
        assertEquals(OnlineTrainDetailActivity.class.getName(), shadowOf(study).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTutorialShowsItsContent() {
        BranchStudyBookActivity book = Robolectric.buildActivity(BranchStudyBookActivity.class).setup().get();
        // Keeps the last GraphicListFragment among the tabs; it stays null if there is none.
        PagedListFragment<?> graphics = null;
        for (Fragment tab : book.getSupportFragmentManager().getFragments()) {
            if (tab instanceof GraphicListFragment) {
                graphics = (PagedListFragment<?>) tab;
            }
        }
        // Copied into an effectively final local so the lambda below can use it.
        PagedListFragment<?> list = graphics;
        Waits.until(() -> list.adapter.getCount() == 1);
        // The tutorial list asks for newsType=1 on top of the usual paging query.
        assertTrue(server.requests().contains("/djgl/phone/queryGraphicTutorialInfoList.do?page=0&limit=30&newsType=1"));
        list.listView.getRefreshableView().performItemClick(null, 1, 1);
        GraphicShowActivity show = next(book, GraphicShowActivity.class);
        WebView web = show.findViewById(R.id.webView);
        // The tutorial's HTML is loaded through loadDataWithBaseURL, which the WebView shadow
        // records.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("会前要广泛征求意见"));
    }

    @Test
    public void aDocumentDownloadsShowsItsProgressAndOpens() throws Exception {
        BranchLifeActivity life = Robolectric.buildActivity(BranchLifeActivity.class).setup().get();
        // The branch life list holds one document.
        Waits.until(() -> life.adapter.getCount() == 1);
        // Starts one download from the branch life screen before the book screen is used.
        documentRow(life);
        // Dropping realName from d2 gives the second document no real name, which the end of the
        // test relies on.
        server.find("documents", "id", "d2").remove("realName");
        BranchStudyBookActivity book = Robolectric.buildActivity(BranchStudyBookActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) book.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Running the looper after switching to page 2 lets the pager attach that tab, which the
        // loop below looks for.
        shadowOf(Looper.getMainLooper()).idle();
        TxtBookFragment documents = null;
        for (Fragment tab : book.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TxtBookFragment) {
                documents = (TxtBookFragment) tab;
            }
        }
        TxtBookFragment txt = documents;
        Waits.until(() -> txt.adapter.getCount() == 2);
        View row = txt.adapter.getView(0, null, txt.listView.getRefreshableView());
        row.findViewById(R.id.btn_down).performClick();
        // The adapter stores each download's id in the default Preferences under the document id,
        // which links the click to the manager's request.
        long id = com.alnevia.dtech.util.Preferences.getDefault(book).getLong("d1");
        DownloadManager manager = (DownloadManager) book.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals("http://files.example.invalid/dangzhang.pdf", request.getUri().toString());

        // The size is not known yet: the progress shows 0% rather than failing.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // A total size of 0 would otherwise be a division by zero in the percentage.
        request.setTotalSize(0);
        row = txt.adapter.getView(0, null, txt.listView.getRefreshableView());
        assertEquals("0%", ((Button) row.findViewById(R.id.btn_down)).getText().toString());

        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // buildPicturePath gives the path the adapter checks. Creating that file, together with
        // the successful status, makes the row offer Open.
        File file = new File(AppUtils.buildPicturePath("dangzhang.pdf", "pdf"));
        assertTrue(file.createNewFile());
        row = txt.adapter.getView(0, null, txt.listView.getRefreshableView());
        assertEquals(book.getString(R.string.open), ((Button) row.findViewById(R.id.btn_down)).getText().toString());
        // Open starts ACTION_VIEW with the local file's path as its data.
        row.findViewById(R.id.btn_down).performClick();
        Intent open = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(file.getPath(), open.getData().getPath());

        // A document without a real name, shown in that recycled row, offers the download and starts it.
        View second = txt.adapter.getView(1, row, txt.listView.getRefreshableView());
        assertEquals(book.getString(R.string.down), ((Button) second.findViewById(R.id.btn_down)).getText().toString());
        second.findViewById(R.id.btn_down).performClick();
        long secondId = com.alnevia.dtech.util.Preferences.getDefault(book).getLong("d2");
        assertEquals("http://files.example.invalid/notes.doc", shadowOf(shadowOf(manager).getRequest(secondId)).getUri().toString());
    }

    /**
     * Checks the first row's title, and that one tap queues exactly one request with the
     * DownloadManager.
     */
    private static void documentRow(BranchLifeActivity life) {
        View row = life.adapter.getView(0, null, life.listView.getRefreshableView());
        assertEquals("三会一课记录", ((TextView) row.findViewById(R.id.tv_txtbook)).getText().toString());
        row.findViewById(R.id.btn_down).performClick();
        DownloadManager manager = (DownloadManager) life.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
