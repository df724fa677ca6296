/*
 * Stand-in for the Sina Weibo share SDK (a sharing service that cannot be had here).
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public WebpageObject mediaObject;
}
