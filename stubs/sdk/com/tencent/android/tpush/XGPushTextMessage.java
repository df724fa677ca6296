/*
 * Stand-in for the Tencent XG push SDK (a push service that cannot be had here).
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String content;

    XGPushTextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
