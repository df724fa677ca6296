package com.alnevia.dtech.xgreceiver;

/**
 * A pushed message: its function code (5001 one-to-one chat, 5002 branch chat, 5003 group chat,
 * 10001 red memory, 10002 notice, 10003 transfer), the text and, for chats, where it came from.
 */
public class NotifierMsg {
    private int function;
    private String message;
    private String from_userid;
    private String from_username;
    private String group_id;
    private String group_name;

    public int getFunction() {
        return function;
    }

    public String getMessage() {
        return message;
    }

    public String getFrom_userid() {
        return from_userid;
    }

    public String getFrom_username() {
        return from_username;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
