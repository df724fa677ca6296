package com.alnevia.dtech.net_sign;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.location.LocationController;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 课时线下列表
 */
public class OfflineTrainSearchListActivity extends PagedListActivity<TodoSignBean> {

    private WaitDialog signDialog;
    private LocationController locationHelper;
    private Preferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy, so the bus keeps no
        // reference to a destroyed activity.
        BusHelper.getInstance().register(this);
        signDialog = WaitDialog.create(this);
        locationHelper = new LocationController(this);
        settings = Preferences.getDefault(this);
    }

    @Override
    protected TypeToken getResponseType() {
        return new OfflineSignListType(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.getInstance().unregister(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_offTrainList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new OfflineTrainSearchAdapter(this, this, R.layout.todo_sign_item);
    }

    @Override
    protected void onItemClicked(int position, TodoSignBean bean) {
        UserVo userVo = UserVo.getLoginUserInfo(this);
        // Org-department users pass the training id as "tid" and the session id as "kid" to
        // NetSignOrgListActivity, which forwards "kid" once an organisation is chosen.
        if (UserRoles.isOrgDep(userVo)) {
            Bundle bundle = new Bundle();
            bundle.putString("tid", bean.getId());
            bundle.putString("kid", bean.getTimeId());
            AppUtils.startActivity(this, NetSignOrgListActivity.class, bundle);
        } else {
            // Other users skip the organisation step; their own org id fills "orgId", so
            // NetSignInfoListActivity gets the same two extras it would receive through the
            // organisation list.
            Bundle bundle = new Bundle();
            bundle.putString("kid", bean.getTimeId());
            bundle.putString("orgId", userVo.getOrgid());
            AppUtils.startActivity(this, NetSignInfoListActivity.class, bundle);
        }

    }

    @Override
    protected void bindItem(ViewHolder holder, TodoSignBean bean) {

    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

}
