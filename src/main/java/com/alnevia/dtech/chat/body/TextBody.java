/*
 * Text message body: one string fixed at construction, which may be null since nothing checks it.
 */
package com.alnevia.dtech.chat.body;

public class TextBody extends MessageBody {
    private final String message;

    public TextBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
