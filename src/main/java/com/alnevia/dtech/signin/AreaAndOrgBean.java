package com.alnevia.dtech.signin;

/**
 * An area and one of its organisations.
 */
public class AreaAndOrgBean {
    private String areaname;
    private String orgname;
    private String orgid;

    public String getAreaname() {
        return areaname;
    }

    public String getOrgname() {
        return orgname;
    }

    public String getOrgid() {
        return orgid;
    }
}
