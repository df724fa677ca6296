/*
 * Stand-in for Dahua's PlaySDK (a video decoder and renderer that cannot be had here): the
 * callbacks a player may register.
 */
package com.company.PlaySDK;

public class IPlaySDKCallBack {
    /** Told when a played file reaches its end. */
    public interface fpFileEndCBFun {
        void invoke(int nPort, long pUserData);
    }
}
