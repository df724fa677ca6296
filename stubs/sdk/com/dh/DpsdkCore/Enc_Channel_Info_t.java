/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): a camera channel.
 */
package com.dh.DpsdkCore;

public class Enc_Channel_Info_t {
    public String szId;
    public String szName;
}
