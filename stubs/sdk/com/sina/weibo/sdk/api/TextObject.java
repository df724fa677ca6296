/*
 * Stand-in for the Sina Weibo share SDK (a sharing service that cannot be had here).
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
