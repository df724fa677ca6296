/*
 * Stand-in for the Tencent XG push SDK (a push service that cannot be had here): the stand-in
 * shows no notifications of its own, so no click is reported.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
