/*
 * A user's own attendance screen that loads sign history and signs in or out with the device
 * location. The header's sign click starts location updates and a two-second timer. The event bus
 * delivers a LocationInfo, which is stored, and the handler tick that sees it cancels the timer
 * and posts the coordinates. A successful reply flips the stored sign-in flag and reloads the
 * history. Managers also get a search menu that opens the area and organisation list.
 */
package com.alnevia.dtech.signin;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshListView;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.location.LocationController;
import com.alnevia.location.LocationInfo;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.otto.Subscribe;

import java.util.Timer;

public class PersonalAttendanceActivity extends BaseActivity implements OnSignClickListener {

    @Bind(R.id.listview)
    PullToRefreshListView mListview;
    AttendanceAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        // Registering on the bus lets onLocationChanged receive fixes; onDestroy unregisters to
        // match.
        BusHelper.getInstance().register(this);
        settings = Preferences.getDefault(this);
        loadingDialog = WaitDialog.create(this);
        locationController = new LocationController(this);
        loginUser = UserVo.getLoginUserInfo(this);
        adapter = new AttendanceAdapter(this);
        mListview.setAdapter(adapter);
        loadSignHistory();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.getInstance().unregister(this);
        // timer stays null until the first sign click. Cancelling it stops polling if the screen
        // closes before a fix arrives.
        if (timer != null) {
            timer.cancel();
        }
    }

    private UserVo loginUser;
    WaitDialog loadingDialog;
    Timer timer;
    /**
     * Created during construction on the main thread, so handleMessage, and with it submitSign,
     * run there and not on the timer thread.
     */
    Handler handler = new SignPollHandler(this);
    LocationInfo location;
    private LocationController locationController;
    /**
     * One callback instance is reused for every submission; it dismisses the loading dialog and
     * hands the reply to handleSignResult.
     */
    private TypedHttpCallback<HttpSignResultBean> signCallback = new SignResultCallback(this, HttpSignResultBean.class);
    private void loadSignHistory() {
        loadingDialog.show();
        HttpUrl.Builder urlBuilder = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/queryHistoryTrackInfoList.do").newBuilder();
        // Requests only the first page (numbered from 0) of at most 30 records.
        urlBuilder.addQueryParameter("page","0").addQueryParameter("limit","30");
        Request request = new Request.Builder()
                .url(urlBuilder.build()).get().build();
        // SignHistoryCallback dismisses the loading dialog whether the request succeeds or fails.
        HttpClient.enqueue(request,new SignHistoryCallback(this,SignHistoryBean.HttpSignHistoryBean.class));
    }

    public void startSignPolling() {
        loadingDialog.show();
        // A fix from an earlier sign must not be sent again: polling waits for a new one.
        location = null;
        locationController.initLocation();

        locationController.startLocation();
        timer = new Timer();
        // The first tick fires at once (delay 0), then every 2000 ms until SignPollHandler sees a
        // location and cancels.
        timer.schedule(new SignPollTask(this),0, 2000);
    }

    @Subscribe
    public void onLocationChanged(LocationInfo location) {
        // Updates stop after the first delivered fix, so each sign click uses exactly one
        // location.
        locationController.stopLocation();
        this.location = location;
    }
    private Preferences settings;

    void submitSign(LocationInfo location) {

        //jd  wd type  type 1上班    2   下班
        boolean isSignIn = settings.getBoolean("is_sign_in");
        // Longitude goes as jd and latitude as wd. type is 2 when the stored flag says the user is
        // signed in, otherwise 1.
        RequestBody formBody = new FormEncodingBuilder()
                .add("jd", "" + location.getLongitude())
                .add("wd", "" + location.getLatitude())
                .add("type", isSignIn ? "2" : "1")
                .build();
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/workSignTime.do")
                .post(formBody)
                .build();
        HttpClient.enqueue(request, signCallback);
    }

    void handleSignResult(HttpSignResultBean errorStatus) {
        if (errorStatus != null) {
            // Example: with the flag false, type 1 is sent; a reply of 1 sets the flag true, so
            // the next submission sends 2. Codes 0, 2 and 3 only show the message. Other codes and
            // a null reply change nothing.
            switch (errorStatus.getResult()) {
                case 0:
                    ToastUtils.show(this, errorStatus.getMessage());
                    break;
                case 1:
                    ToastUtils.show(this, errorStatus.getMessage());
                    if (settings.getBoolean("is_sign_in")) {
                        settings.putBoolean("is_sign_in", false);
                    } else {
                        settings.putBoolean("is_sign_in", true);
                    }
                    loadSignHistory();
                    break;

                case HttpSignResultBean.SIGN_INVALID_AREA:
                  ToastUtils.show(this,errorStatus.getMessage());
                    break;
                case HttpSignResultBean.SIGN_REPEAT:
                  ToastUtils.show(this,errorStatus.getMessage());
                    break;
            }
        }
    }

    @Override
    public void onSignClick() {
        startSignPolling();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        UserVo user = UserVo.getLoginUserInfo(this);
        // The manager check runs when the menu is built, so non-managers never see the search
        // action.
        if (UserRoles.isManager(user)) {
            getMenuInflater().inflate(R.menu.menu_org_search, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                AppUtils.startActivity(this, AreaAndOrgListActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
