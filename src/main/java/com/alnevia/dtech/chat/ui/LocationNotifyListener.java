/*
 * Baidu location SDK notify listener whose callback is empty, so distance notifications have no
 * effect.
 */
package com.alnevia.dtech.chat.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDNotifyListener;

public class LocationNotifyListener  extends BDNotifyListener{

	
	public  LocationNotifyListener(){
		
	}
	@Override
	public void onNotify(BDLocation location, float distance) {
	}
}
