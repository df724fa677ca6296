/*
 * Holds one comment on an activity. id has no setter, while content, picture path, author name and
 * date do. A comment built locally therefore keeps a null id unless it is filled from outside.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.BaseBean;

/**
 * A comment on an activity.
 */
public class Comment extends BaseBean {
    private String id;
    private String content;
    private String picpath;
    private String user_name;
    private String system_date;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicpath() {
        return picpath;
    }

    public void setPicpath(String picpath) {
        this.picpath = picpath;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSystem_date() {
        return system_date;
    }

    public void setSystem_date(String system_date) {
        this.system_date = system_date;
    }
}
