/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here): a group of the platform's organisation tree.
 */
package com.dh.DpsdkCore;

public class Dep_Info_t {
    public String szCoding;
    public String szDepName;
}
