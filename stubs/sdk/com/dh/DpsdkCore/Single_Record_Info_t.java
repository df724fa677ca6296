/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): one recorded file.
 */
package com.dh.DpsdkCore;

public class Single_Record_Info_t {
    public int nFileIndex;
    public long uBeginTime;
    public long uEndTime;
}
