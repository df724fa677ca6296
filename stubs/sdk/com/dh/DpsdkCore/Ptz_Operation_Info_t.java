/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): a camera lens operation (0 zoom in, 1 focus in, 2 iris open, 3 zoom out, 4 focus out,
 * 5 iris close), started or stopped.
 */
package com.dh.DpsdkCore;

public class Ptz_Operation_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nOperation;
    public int nStep;
    public boolean bStop;
}
