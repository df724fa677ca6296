/*
 * Stand-in for the Sina Weibo share SDK (a sharing service that cannot be had here).
 */
package com.sina.weibo.sdk.api.share;

public class BaseRequest {
    public String transaction;
}
