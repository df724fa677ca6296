package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.BaseBean;

public class ActivitiesBean extends BaseBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
