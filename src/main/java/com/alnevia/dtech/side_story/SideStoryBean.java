package com.alnevia.dtech.side_story;

import com.alnevia.base.BaseBean;

public class SideStoryBean extends BaseBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
