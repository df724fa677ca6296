/*
 * Stand-in for the Baidu location SDK's position reminder (a device service that cannot be had
 * here): nothing registers reminders, so none is ever sent.
 */
package com.baidu.location;

public abstract class BDNotifyListener {
    public void onNotify(BDLocation location, float distance) {
    }
}
