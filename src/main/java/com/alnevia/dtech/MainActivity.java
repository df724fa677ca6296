/*
 * Builds the home screen: a header for the logged-in member or guest, and a three-column grid of
 * tiles that each open another screen. onCreate builds the tile list once, and a click looks up
 * the tile's type by its adapter position to choose the screen. For a logged-in member, onCreate
 * also starts the sync calls and push registration. Two event-bus handlers then redraw the header
 * or the grid when their events arrive. The activity stays on the bus from the end of onCreate
 * until onDestroy.
 */
package com.alnevia.dtech;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.branch_life.BranchLifeActivity;
import com.alnevia.dtech.chat.ConversionListActivity;
import com.alnevia.dtech.dyxfk.DYXFCardActivity;
import com.alnevia.dtech.exam.ExamListActivity;
import com.alnevia.dtech.hotnews.HotNewsListActivity;
import com.alnevia.dtech.main.DividerItemDecoration;
import com.alnevia.dtech.main.HeaderActionListener;
import com.alnevia.dtech.main.HomeItemAdapter;
import com.alnevia.dtech.main.HomeItemBean;
import com.alnevia.dtech.main.HomeItemBean.HomeItemType;
import com.alnevia.dtech.main.HomeItemSelectListener;
import com.alnevia.dtech.main.MainActivityHeaderView;
import com.alnevia.dtech.my_branch.MyBranchActivity;
import com.alnevia.dtech.notice.NoticeListActivity;
import com.alnevia.dtech.setting.AboutUsActivity;
import com.alnevia.dtech.train.MyTrainActivity;
import com.alnevia.dtech.trans_info.TransInfoMainActivity;
import com.alnevia.dtech.user.UserInfoCenterActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DataSyncEvent;
import com.alnevia.dtech.util.SyncManager;
import com.alnevia.dtech.util.WorkTimeSyncEvent;
import com.alnevia.dtech.vbranch.AddVBranchActivity;
import com.alnevia.dtech.vbranch.VBranchListActivity;
import com.alnevia.dtech.xgreceiver.AbstractNotifier;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.dtech.zbsk.ZBSKmainActivity;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen after login, or as a guest: the member's header and the grid of the party
 * building screens. A logged-in member's data is synced from the server and shown when it arrives.
 */
public class MainActivity extends BaseActivity implements HeaderActionListener, HomeItemSelectListener {
    /**
     * Shows the user read from UserVo.getLoginUserInfo, both at start and after each data sync
     * event.
     */
    private MainActivityHeaderView header;
    /**
     * Holds the tile list. onItemClick indexes getItems() by position, so clicks resolve against
     * the order set in onCreate.
     */
    private HomeItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        header = (MainActivityHeaderView) findViewById(R.id.header);
        RecyclerView grid = (RecyclerView) findViewById(R.id.recyclerView);
        // Three columns: the thirteen tiles fill four rows and leave one tile alone in a fifth.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new HomeItemAdapter(this, this);
        grid.setAdapter(adapter);
        adapter.setItems(homeItems());

        // Null for a guest. The header still receives the null, but avatar loading, syncing and
        // push registration are skipped.
        UserVo user = UserVo.getLoginUserInfo(this);
        header.updateUser(user);
        if (user != null) {
            header.loadAvatar(user.getPicpath());
            SyncManager.syncData(this);
            SyncManager.syncWorkTime(this);
            SyncManager.syncDpInfo(this);
            AbstractNotifier.registerPush(this);
        }
        // Registered after the sync calls start; the @Subscribe handlers below run only while
        // registered.
        BusHelper.getInstance().register(this);
    }

    /**
     * Resolves the title string and icon right away. ContextCompat.getDrawable also works on API
     * levels that lack the framework's getDrawable(int).
     */
    private HomeItemBean item(HomeItemType type, int title, int icon) {
        return new HomeItemBean(type, getString(title), ContextCompat.getDrawable(this, icon));
    }

    /**
     * This order is the grid order and, through onItemClick, the position-to-screen mapping. A new
     * tile needs both an entry here and a case there.
     */
    private List<HomeItemBean> homeItems() {
        List<HomeItemBean> items = new ArrayList<>();
        items.add(item(HomeItemType.HOME_ITEM_TYPE_NOTICE, R.string.home_notice, R.drawable.home_notice));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_HOT_NEWS, R.string.home_hot_news, R.drawable.home_hot_news));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_PIONEER_CARD, R.string.title_dyxfk, R.drawable.home_pioneer_card));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_TRANSFER, R.string.home_transfer, R.drawable.home_transfer));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_EXAM, R.string.home_exam, R.drawable.home_exam));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_MY_TRAIN, R.string.home_my_train, R.drawable.home_my_train));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_BRANCH_LIFE, R.string.title_zbsh, R.drawable.home_branch_life));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_BRANCH_LIVE, R.string.home_branch_live, R.drawable.home_branch_live));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_ABOUT_US, R.string.home_about_us, R.drawable.home_about_us));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_MY_BRANCH, R.string.home_my_branch, R.drawable.home_my_branch));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_CONVERSATION, R.string.home_conversation, R.drawable.home_conversation));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_VBRANCH, R.string.home_vbranch, R.drawable.home_vbranch));
        items.add(item(HomeItemType.HOME_ITEM_TYPE_ADD_VBRANCH, R.string.button_create_vbranch, R.drawable.home_add_vbranch));
        return items;
    }

    @Override
    public void onItemClick(int position) {
        // Every type from homeItems has a case; a type without one would do nothing on click.
        switch (adapter.getItems().get(position).getType()) {
            case HOME_ITEM_TYPE_MY_BRANCH:
                AppUtils.startActivity(this, MyBranchActivity.class);
                break;
            case HOME_ITEM_TYPE_CONVERSATION:
                AppUtils.startActivity(this, ConversionListActivity.class);
                break;
            case HOME_ITEM_TYPE_VBRANCH:
                AppUtils.startActivity(this, VBranchListActivity.class);
                break;
            case HOME_ITEM_TYPE_ADD_VBRANCH:
                AppUtils.startActivity(this, AddVBranchActivity.class);
                break;
            case HOME_ITEM_TYPE_NOTICE:
                AppUtils.startActivity(this, NoticeListActivity.class);
                break;
            case HOME_ITEM_TYPE_HOT_NEWS:
                AppUtils.startActivity(this, HotNewsListActivity.class);
                break;
            case HOME_ITEM_TYPE_PIONEER_CARD:
                AppUtils.startActivity(this, DYXFCardActivity.class);
                break;
            case HOME_ITEM_TYPE_TRANSFER:
                AppUtils.startActivity(this, TransInfoMainActivity.class);
                break;
            case HOME_ITEM_TYPE_EXAM:
                AppUtils.startActivity(this, ExamListActivity.class);
                break;
            case HOME_ITEM_TYPE_MY_TRAIN:
                AppUtils.startActivity(this, MyTrainActivity.class);
                break;
            case HOME_ITEM_TYPE_BRANCH_LIFE:
                AppUtils.startActivity(this, BranchLifeActivity.class);
                break;
            case HOME_ITEM_TYPE_BRANCH_LIVE:
                AppUtils.startActivity(this, ZBSKmainActivity.class);
                break;
            case HOME_ITEM_TYPE_ABOUT_US:
                AppUtils.startActivity(this, AboutUsActivity.class);
                break;
        }
    }

    /**
     * Called through HeaderActionListener when the header avatar is tapped. It opens the user info
     * screen even for a guest, since nothing here checks the login.
     */
    @Override
    public void onAvatarClick() {
        AppUtils.startActivity(this, UserInfoCenterActivity.class);
    }

    /** Score and study time arrived: the header shows them. */
    @Subscribe
    public void onDataSynced(DataSyncEvent event) {
        // Reads the stored user again instead of keeping the one from onCreate, so the header
        // shows whatever is stored when the event arrives.
        header.updateUser(UserVo.getLoginUserInfo(this));
    }

    /** The unread notice count arrived: the notice tile shows it. */
    @Subscribe
    public void onWorkTimeSynced(WorkTimeSyncEvent event) {
        // Redraws every tile; the item list itself is not rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate and runs before super.onDestroy, so no handler runs
        // on a destroyed activity.
        BusHelper.getInstance().unregister(this);
        super.onDestroy();
    }
}
