/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): told when the platform connection changes.
 */
package com.dh.DpsdkCore;

public interface fDPSDKStatusCallback {
    void invoke(int nPDLLHandle, int nStatus);
}
