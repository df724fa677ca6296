package com.alnevia.dtech.train;

import com.alnevia.base.BaseBean;

/**
 * One video course of an online training.
 */
public class CourseBean extends BaseBean {
    private String id;
    private String name;
    private String icon;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
