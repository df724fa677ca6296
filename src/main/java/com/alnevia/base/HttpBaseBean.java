/*
 * Holds the status code and message of a server answer as plain mutable properties; subclasses add
 * the payload on top of them.
 */
package com.alnevia.base;

/**
 * Envelope of every server answer: result 1 means success, message is shown to the user.
 */
public class HttpBaseBean extends BaseBean {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
