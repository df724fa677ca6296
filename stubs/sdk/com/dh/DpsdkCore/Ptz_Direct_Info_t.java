/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): a camera turn (1 up, 2 down, 3 left, 4 right), started or stopped.
 */
package com.dh.DpsdkCore;

public class Ptz_Direct_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nDirect;
    public int nStep;
    public boolean bStop;
}
