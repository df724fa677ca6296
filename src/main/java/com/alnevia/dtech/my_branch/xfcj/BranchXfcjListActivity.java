/*
 * Shows the pioneer activity list by reusing the branch activity list screen with its own query
 * endpoint and XfcjListAdapter. Like, unlike and delete actions go to pioneer-specific endpoints,
 * and small callback and listener classes update the affected bean when the server replies. Two
 * bus subscribers keep the list current: any posted ActivitiesBean reloads it, and an
 * ActivitiesSelection from the detail screen updates one row's comment count.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import com.alnevia.common.widget.DialogUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.ActivitiesSelection;
import com.alnevia.dtech.my_branch.XfcjActivityBranchNextListActivity;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BranchActivitiesListActivity;
import com.alnevia.dtech.my_branch.activies.BranchActivityApi;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.List;

public class BranchXfcjListActivity extends BranchActivitiesListActivity {
    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryPioneerActivitiesList.do";
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new XfcjListAdapter(this);
    }

    @Override
    public void onDataLoaded(boolean refresh, List<ActivitiesBean> result, String message) {
        // this.adapter holds what createAdapter returned, so the cast always holds.
        XfcjListAdapter adapter = (XfcjListAdapter) this.adapter;
        // A refresh replaces all rows. A later page is appended after showList makes the list
        // visible.
        if (refresh) {
            adapter.clear();
            adapter.addActivities(result);
            adapter.notifyDataSetChanged();
        } else {
            showList();
            adapter.addActivities(result);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_activity, menu);
        // The item at index 1 is shown only when the user manages another organization, so this
        // relies on the order of items in menu_add_activity.
        menu.getItem(1).setVisible(UserPermissionUtils.hasOtherManagerOrg(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // After finishing, control breaks out and still reaches the final return true.
                finish();
                break;
            case R.id.add_activity:
                AppUtils.startActivity(this, AddXfcjActivity.class);
                return true;
            case R.id.query_low_level_branch_activity: {
                Bundle bundle = new Bundle();
                // The current org id is passed so the next screen can list activities of
                // lower-level branches.
                bundle.putString("orgid", UserPermissionUtils.getCurrentOrgId(this));
                AppUtils.startActivity(this, XfcjActivityBranchNextListActivity.class, bundle);
                return true;
            }
        }

        return true;
    }


    @Override
    @Subscribe
    public void onBranchActivityChanged(ActivitiesBean branchActivities) {
        // Any ActivitiesBean on the bus triggers a full reload, including the empty one
        // CreateActivityCallback posts after a create.
        loadData(true);
    }

    @Override
    @Subscribe
    public void onBranchActivityDetailChanged(ActivitiesSelection selection) {
        Logger.d("onBranchActivityDetailChangedxxx" + "----------------xxxxxxxx");
        XfcjListAdapter adapter = (XfcjListAdapter) this.adapter;
        adapter.notifyDataSetChanged();
        // The selection carries the bean the detail screen changed, so the adapter can update that
        // row's comment count.
        adapter.updateCommentNumber(selection.getActivity());
    }

    @Override
    public void onPraise(ActivitiesBean bean) {
        // The callback only changes the bean in place. The adapter is not notified here, so the
        // row shows the change on its next redraw.
        AddPraiseCallback callback = new AddPraiseCallback(this, bean);
        BranchActivityApi.addPraise("http://203.0.113.10:8080/djgl/phone/addPioneerPraise.do", bean.getActivitiesId(), callback);
    }

    @Override
    public void onCancelPraise(ActivitiesBean bean) {
        RemovePraiseCallback callback = new RemovePraiseCallback(this, bean);
        BranchActivityApi.deletePraise("http://203.0.113.10:8080/djgl/phone/deletePioneerPraise.do", bean.getActivitiesId(), callback);
    }

    @Override
    public void onDeleteRequested(ActivitiesBean bean) {
        // The record is deleted only through ConfirmDeleteListener; the cancel listener leaves it
        // in place.
        DialogUtils.showConfirm(this, "是否删除此条记录?", "", new ConfirmDeleteListener(this, bean), new CancelDeleteListener(this));
    }

    /**
     * Package-private so ConfirmDeleteListener can call it after the user confirms. The wait
     * dialog and the item are handed to DeleteActivityCallback.
     */
    final void deleteActivity(ActivitiesBean item) {
        final WaitDialog progressDialog = WaitDialog.create(this);
        progressDialog.show();
        BranchActivityApi.deleteBranchActivity("http://203.0.113.10:8080/djgl/phone/deletePioneerActivities.do", item.getActivitiesId(),
                new DeleteActivityCallback(this, progressDialog, item));
    }

}
