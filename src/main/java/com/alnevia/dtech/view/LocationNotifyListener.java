/*
 * A Baidu location notify listener whose onNotify callback does nothing.
 */
package com.alnevia.dtech.view;

import com.baidu.location.BDLocation;
import com.baidu.location.BDNotifyListener;

public class LocationNotifyListener extends BDNotifyListener{
	@Override
    public void onNotify(BDLocation mlocation, float distance) {
	}
}
