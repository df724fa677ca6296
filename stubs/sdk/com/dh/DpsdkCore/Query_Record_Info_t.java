/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): which recordings to look for: a camera, a source (2 device, 3 platform) and a time span
 * in seconds.
 */
package com.dh.DpsdkCore;

public class Query_Record_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nRight;
    public int nSource;
    public int nRecordType;
    public long uBeginTime;
    public long uEndTime;
}
