/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): the recordings found by the last query.
 */
package com.dh.DpsdkCore;

public class Record_Info_t {
    public int nCount;
    public Single_Record_Info_t[] pSingleRecord = new Single_Record_Info_t[0];
}
