package com.alnevia.dtech.vbranch;

import com.alnevia.base.BaseBean;

/**
 * A kind of virtual branch.
 */
public class CategoryBean extends BaseBean {
    private String kind_id;
    private String kind_name;

    public String getKind_id() {
        return kind_id;
    }

    public String getKind_name() {
        return kind_name;
    }
}
