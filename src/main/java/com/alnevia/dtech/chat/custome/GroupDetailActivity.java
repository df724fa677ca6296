/*
 * Screen that shows a group's members in a grid. It reads the group id from the intent, wires
 * ChoosePersonShowAdapter to the grid, and starts a three-step load whose helper classes read and
 * update this activity's fields. The progress dialog must exist before the load begins, because
 * the first step shows it.
 */
package com.alnevia.dtech.chat.custome;

import android.os.Bundle;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class GroupDetailActivity extends BaseActivity implements ChoosePersonListener {

    @Bind(R.id.person_grid_layout)
    WeightGridLayout mPersonGridLayout;

    String groupId;
    ChoosePersonShowAdapter personAdapter;

    WaitDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.person_show_layout);
        ButterKnife.bind(this);

        groupId = AppUtils.getExtra("groupId", String.class, getIntent());

        personAdapter = new ChoosePersonShowAdapter(this, this);
        mPersonGridLayout.setGridAdapter(personAdapter);

        progressDialog = WaitDialog.create(this);

        loadGroupPeople();
    }

    private void loadGroupPeople(){

        // Shows the dialog on the UI thread, fetches on a background thread, then handles the
        // outcome on the UI thread. continueWith runs each step even after an error, so the
        // handler always sees the result or the failure.
        Task.call(new ShowProgressCallable(this), Task.UI_THREAD_EXECUTOR)
                .continueWith(new GroupPeopleFetcher(this), Task.BACKGROUND_EXECUTOR)
                .continueWith(new GroupPeopleLoadHandler(this), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onAddPicture() {

    }

    @Override
    public void onDeleteModeToggled() {

    }

    @Override
    public void onDeleteUser(UserVo user) {

    }

    /**
     * Returning false makes the adapter count only member tiles.
     */
    @Override
    public boolean isAddButtonVisible() {
        return false;
    }
}
