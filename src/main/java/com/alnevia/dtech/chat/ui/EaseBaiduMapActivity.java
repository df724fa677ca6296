/*
 * Finds the device's current position, marks it on the map and hands it back to the caller.
 * onCreate initialises the map SDK, shows a cancellable progress dialog and starts a location
 * client that reports to onReceiveLocation. Each fix replaces lastLocation, adds a marker and
 * zooms to the point. The send button returns latitude, longitude and address in the launching
 * intent, and onDestroy stops the client.
 */
package com.alnevia.dtech.chat.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * Picks the place to send: the own position, marked on the map; send returns its latitude,
 * longitude and address.
 */
public class EaseBaiduMapActivity extends BaseActivity implements BDLocationListener {
    ProgressDialog progressDialog;
    LocationClient locationClient;
    BaiduMap baiduMap;
    BDLocation lastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before setContentView, because the layout holds the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.ease_activity_baidumap);
        baiduMap = ((MapView) findViewById(R.id.bmapView)).getMap();
        findViewById(R.id.btn_location_send).setOnClickListener(this::sendLocation);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.Making_sure_your_location));
        progressDialog.setOnCancelListener(new MapCancelListener(this));
        progressDialog.show();

        LocationClientOption option = new LocationClientOption();
        // Without the address flag a fix carries no address string, and the chat screen refuses a
        // location result whose address is empty.
        option.setIsNeedAddress(true);
        locationClient = new LocationClient(this);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(this);
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        progressDialog.dismiss();
        lastLocation = location;
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.location)));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 17.0f));
    }

    void sendLocation(View view) {
        // Before the first fix arrives the button does nothing, so no result is ever sent without
        // coordinates.
        if (lastLocation == null) {
            return;
        }
        // Reusing the launching intent returns its original extras along with the three added
        // here.
        Intent intent = getIntent();
        intent.putExtra("latitude", lastLocation.getLatitude());
        intent.putExtra("longitude", lastLocation.getLongitude());
        intent.putExtra("address", lastLocation.getAddrStr());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the activity is torn down.
        locationClient.stop();
        super.onDestroy();
    }
}
