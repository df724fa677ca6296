/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): which camera to watch live.
 */
package com.dh.DpsdkCore;

public class Get_RealStream_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nRight;
    public int nStreamType;
}
