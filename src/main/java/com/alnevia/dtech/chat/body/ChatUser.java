/*
 * Mutable user record, used for EMMessage's from and to. The fields are protected, so subclasses
 * can reach them without the accessors.
 */
package com.alnevia.dtech.chat.body;

/**
 * The sender or receiver of a message: id, names and avatar.
 */
public class ChatUser {
    protected String userId;
    protected String name;
    protected String nickname;
    /**
     * Has no getter or setter, so only subclasses and code in this package can read or set it.
     */
    protected String remark;
    protected String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
