/*
 * Stand-in for the Sina Weibo share SDK (a sharing service that cannot be had here): 0 ok, 1 cancelled, 2 failed.
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
