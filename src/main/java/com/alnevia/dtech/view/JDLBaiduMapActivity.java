/*
 * Shows one point on a Baidu map. onCreate initializes the map SDK, sets the layout, and reads a
 * title, latitude, longitude and address from the launching intent. It then centers the map on
 * that point and drops a draggable marker there. The lifecycle callbacks pass pause, resume and
 * destroy on to the MapView and to the location client when one exists, and onCreate stores the
 * activity in a static instance field. back closes the screen.
 */
package com.alnevia.dtech.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class JDLBaiduMapActivity extends BaseActivity {

	static MapView mapView = null;
	static BDLocation lastLocation = null;
	private BaiduMap baiduMap;
	private MyLocationConfiguration.LocationMode locationMode;
	FrameLayout mapContainer = null;
	public static JDLBaiduMapActivity instance = null;
	public LocationNotifyListener notifyListener = null;
	LocationClient locationClient;
	Button actionButton = null;

	EditText searchEdit = null;

	int counter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The SDK is initialized with the application context before setContentView, because the
		// layout inflates the MapView, which needs the SDK ready.
		SDKInitializer.initialize(getApplicationContext());
		setContentView(R.layout.ease_activity_baidumap);
		mapView = (MapView) findViewById(R.id.bmapView);

		Intent intent = getIntent();
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;

		// 地图初始化
		baiduMap = mapView.getMap();
		// 设置缩放级别
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(10.0f);
		baiduMap.setMapStatus(msu);

		setupMap();
		String title = AppUtils.getExtra("title", String.class, getIntent());
		setTitleText(TextUtils.isEmpty(title)?"":title);
		// Both coordinates are required extras, because the returned Double is unboxed straight
		// into a double here.
		double lat = AppUtils.getExtra("lat", Double.class, getIntent());
		double lng = AppUtils.getExtra("lng", Double.class, getIntent());
		String address = intent.getStringExtra("address");
		LatLng point = new LatLng(lat, lng);

		// Centers the camera on the point without changing the zoom; the addMarker call that
		// follows then animates to the same point at zoom 13.
		baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).build()));
		addMarker(lat, lng, address);
	}

	private void addMarker(double latitude, double longitude, String addr) {
		LatLng point = new LatLng(latitude, longitude);
		MarkerOptions markerOptions = new MarkerOptions()
				.position(point)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
				.zIndex(4)
				.draggable(true);
		baiduMap.addOverlay(markerOptions);
		MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 13.0f);
		baiduMap.animateMapStatus(msu);
	}

	@Override
	protected void onPause() {
		// The MapView is paused together with the activity, and the location client is stopped
		// only if one has been created. The static lastLocation is cleared after the superclass
		// pause.
		mapView.onPause();
		if (locationClient != null)
			locationClient.stop();
		super.onPause();
		lastLocation = null;
	}

	@Override
	protected void onResume() {
		// Mirrors onPause: it resumes the MapView and restarts the location client if one exists.
		mapView.onResume();
		if (locationClient != null) {
			locationClient.start();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before destroying the MapView, then unregisters from the event
		// bus before the superclass teardown.
		if (locationClient != null)
			locationClient.stop();

		mapView.onDestroy();

		BusHelper.getInstance().unregister(this);
		super.onDestroy();
	}

	private void setupMap() {
	}

	public void back(View view) {
		finish();
	}

}
