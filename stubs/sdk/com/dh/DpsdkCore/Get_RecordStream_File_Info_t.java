/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): which recorded file to play.
 */
package com.dh.DpsdkCore;

public class Get_RecordStream_File_Info_t {
    public byte[] szCameraId = new byte[64];
    public int nRight;
    public int nMode;
    public int nFileIndex;
    public long uBeginTime;
    public long uEndTime;
}
