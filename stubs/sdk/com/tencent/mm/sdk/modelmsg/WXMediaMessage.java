/*
 * Stand-in for the WeChat open SDK: a shared message around one media object.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    /**
     * Final and set only through the constructor here, while the SDK's field can be assigned and
     * it also has a no-argument constructor.
     */
    public final IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
    }
}
