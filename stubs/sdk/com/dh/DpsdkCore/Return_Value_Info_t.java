/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): a value the SDK hands back.
 */
package com.dh.DpsdkCore;

public class Return_Value_Info_t {
    public int nReturnValue;
}
