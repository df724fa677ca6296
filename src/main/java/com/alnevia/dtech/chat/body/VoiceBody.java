/*
 * Voice message body: FileBody's file plus a length number fixed at construction.
 */
package com.alnevia.dtech.chat.body;

public class VoiceBody extends FileBody {
    private final int length;

    public VoiceBody(String fileName, String remoteUrl, int length) {
        super(fileName, remoteUrl);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
