/*
 * Wraps one string, attach_url, read through its getter; it is null until set.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.BaseBean;

/**
 * A picture of an activity, by its address on the server.
 */
public class ImageBean extends BaseBean {
    private String attach_url;

    public String getAttach_url() {
        return attach_url;
    }
}
