/*
 * Holds one virtual branch group as received: its ids, name, photo, remark, its kind's id and
 * name, a member count and two per-user flags. It offers only plain getters and setters, with no
 * validation and no derived values, so any consistency between fields is up to the code that fills
 * them.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.BaseBean;

public class VBranchBean extends BaseBean {

    private String group_id;

    private String group_name;

    /**
     * Stored as an int, not a boolean; this class gives its values no meaning.
     */
    private int is_manager;

    private String group_photo;

    private String remark;

    private String kind_name;

    private String kind_id;

    /**
     * Member count as delivered; nothing here keeps it in step with any member list.
     */
    private int group_number;

    private int has_joined;

    public String getKind_name() {
        return kind_name;
    }

    public void setKind_name(String kind_name) {
        this.kind_name = kind_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public void setIs_manager(int is_manager) {
        this.is_manager = is_manager;
    }

    public String getGroup_photo() {
        return group_photo;
    }

    public void setGroup_photo(String group_photo) {
        this.group_photo = group_photo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getKind_id() {
        return kind_id;
    }

    public void setKind_id(String kind_id) {
        this.kind_id = kind_id;
    }

    public int getGroup_number() {
        return group_number;
    }

    public void setGroup_number(int group_number) {
        this.group_number = group_number;
    }

    public int getHas_joined() {
        return has_joined;
    }

    public void setHas_joined(int has_joined) {
        this.has_joined = has_joined;
    }
}
