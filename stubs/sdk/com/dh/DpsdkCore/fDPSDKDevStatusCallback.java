/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): told when a camera's device goes on or off line.
 */
package com.dh.DpsdkCore;

public interface fDPSDKDevStatusCallback {
    void invoke(int nPDLLHandle, byte[] szDeviceId, int nStatus);
}
