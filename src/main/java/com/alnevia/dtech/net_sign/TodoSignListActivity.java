package com.alnevia.dtech.net_sign;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.signin.HttpSignResultBean;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.location.LocationController;
import com.alnevia.location.LocationInfo;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;

/**
 * 签到简况列表
 */
public class TodoSignListActivity extends PagedListActivity<TodoSignBean> {

    WaitDialog signDialog;
    private LocationController locationHelper;
    private Preferences settings;
    /**
     * Created once with this activity and reused for every upload; it parses replies as
     * HttpSignResultBean.
     */
    private TypedHttpCallback<HttpSignResultBean> signCallback = new TodoSignCallback(this, HttpSignResultBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration is what delivers LocationInfo events to onLocationChanged, and
        // onDestroy undoes it.
        BusHelper.getInstance().register(this);
        signDialog = WaitDialog.create(this);
        locationHelper = new LocationController(this);
        settings = Preferences.getDefault(this);
    }

    @Override
    protected TypeToken getResponseType() {
        return new TodoSignListType(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.getInstance().unregister(this);
        // Stops any location request still running, so the controller is not left active after the
        // activity is gone.
        locationHelper.stopLocation();
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/querySpotTrainList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new TodoSignAdapter(this, this, R.layout.todo_sign_item);
    }

    @Override
    protected void onItemClicked(int position, TodoSignBean bean) {

    }

    @Override
    protected void bindItem(ViewHolder holder, TodoSignBean bean) {
    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    /**
     * startSignIn sets this and uploadSignIn reads it, so it must be set before a location event
     * arrives.
     */
    private TodoSignBean selectedSign;

    public void startSignIn(TodoSignBean bean) {
        signDialog.show();
        selectedSign = bean;
        // Location is started again for each sign attempt, because onLocationChanged stops it
        // after the first fix it receives.
        locationHelper.initLocation();
        locationHelper.startLocation();
    }

    private LocationInfo location;


    @Subscribe
    public void onLocationChanged(LocationInfo location) {
        this.location = location;
        // Only the first fix is used; stopping here keeps later fixes from posting the same sign
        // request again.
        locationHelper.stopLocation();
        uploadSignIn(this.location);
    }

    private void uploadSignIn(LocationInfo location) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // The coordinates are sent as jd (longitude) and wd (latitude), each turned into a string
        // by concatenation.
        builder.add("jd", location.getLongitude() + "")
                .add("wd", location.getLatitude() + "");
        builder.add("timeid", selectedSign.getTimeId() + "");
        if (selectedSign.getSignFlag() == -1) {
            builder.add("type", "1");
        } else {
            builder.add("type", "2");
        }
        Request request = new Request.Builder().
                url("http://203.0.113.10:8080/djgl/phone/trainSignTime.do")
                .post(builder.build())
                .build();
        // The request runs asynchronously, and the wait dialog stays open until signCallback
        // dismisses it.
        HttpClient.enqueue(request, signCallback);
    }


    void handleSignResult(HttpSignResultBean result) {
        int signResult = result.getResult();
        // Result 1 reloads the list so the row shows its new flag. Result 0, an invalid area and a
        // repeated sign only show the server's message. Any other code does nothing, because the
        // callback has already closed the dialog.
        switch (signResult) {
            case 0:
                ToastUtils.show(this, result.getMessage());
                break;
            case 1:
                // refresh the list
                listView.setRefreshing(true);
                break;
            case HttpSignResultBean.SIGN_INVALID_AREA:
                ToastUtils.show(this, result.getMessage());
                break;
            case HttpSignResultBean.SIGN_REPEAT:
                ToastUtils.show(this, result.getMessage());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only managers get the search item that leads to the offline training list.
        if (UserRoles.isManager(UserVo.getLoginUserInfo(this))) {
            getMenuInflater().inflate(R.menu.menu_org_search, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_search:
                AppUtils.startActivity(this, OfflineTrainSearchListActivity.class);
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
