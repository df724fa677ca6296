/*
 * Mutable model of one chat message. Its kind is fixed at construction, while state, users, body
 * and metadata are set afterwards through public fields or setters.
 */
package com.alnevia.dtech.chat.body;

/**
 * One chat message as the chat screen shows it: its kind, direction, sending state, the two
 * users and its body.
 */
public class EMMessage {

    /** The message kinds, under the chat_type numbers that the server stores. */
    public enum Type {
        TXT(1), IMAGE(2), VOICE(3), LOCATION(4), VIDEO(5), FILE(6);

        /**
         * The chat_type number stored for this kind.
         */
        private final int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /** The kind of a chat_type number; an unknown number is shown as text. */
        public static Type fromKey(int key) {
            // Scans the six kinds in order: fromKey(4) gives LOCATION, while 0 or 9 give TXT.
            for (Type type : values()) {
                if (type.type == key) {
                    return type;
                }
            }
            return TXT;
        }
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    /**
     * A new message starts as outgoing and in CREATE state until a caller changes these public
     * fields; from and to stay null until set.
     */
    public Status status = Status.CREATE;
    public Direct direct = Direct.SEND;
    public ChatUser from;
    public ChatUser to;

    /**
     * Fixed at construction. Nothing checks that the body set later is the matching subclass, so
     * an IMAGE message can hold a TextBody.
     */
    private final Type type;
    private String id;
    /**
     * 0 until setTime is called.
     */
    private long time;
    private MessageBody body;
    private ChatType chatType = ChatType.Chat;

    public EMMessage(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setBody(MessageBody body) {
        this.body = body;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }
}
