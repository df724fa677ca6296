/*
 * Stand-in for the WeChat open SDK: WeChat's answer, 0 for success.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
}
