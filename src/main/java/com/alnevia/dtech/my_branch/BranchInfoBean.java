/*
 * Read-only record of one branch with getters only. All strings stay null until filled from
 * outside, and each leader or contact field is read on its own.
 */
package com.alnevia.dtech.my_branch;

import com.alnevia.base.BaseBean;

/**
 * A party branch: its name, category, contacts, leaders and place. isleaf is "false" when it has
 * lower branches.
 */
public class BranchInfoBean extends BaseBean {
    private String orgid;
    private String orgName;
    private String orgCategory;
    private String orgTel;
    private String orgAddress;
    private String jwsjName;
    private String zbsj;
    private String zbfsj;
    private String zzwy;
    private String xcwy;
    /**
     * lng and lat are 0.0 when never set, and 0.0 is a real coordinate. A value of 0.0 alone
     * therefore does not show that the position is missing.
     */
    private double lng;
    private double lat;
    /**
     * isleaf is kept as text, so callers compare strings such as "false" rather than test a
     * boolean. It can be null when unset.
     */
    private String isleaf;

    public String getOrgid() {
        return orgid;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgCategory() {
        return orgCategory;
    }

    public String getOrgTel() {
        return orgTel;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getJwsjName() {
        return jwsjName;
    }

    public String getZbsj() {
        return zbsj;
    }

    public String getZbfsj() {
        return zbfsj;
    }

    public String getZzwy() {
        return zzwy;
    }

    public String getXcwy() {
        return xcwy;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getIsleaf() {
        return isleaf;
    }
}
