/*
 * Id and name pair with getters only; both stay null until filled from outside.
 */
package com.alnevia.dtech.exam;

/**
 * An organisation as the exam and training lists give it.
 */
public class OrgBean {
    private String orgid;
    private String orgname;

    public String getOrgid() {
        return orgid;
    }

    public String getOrgname() {
        return orgname;
    }
}
