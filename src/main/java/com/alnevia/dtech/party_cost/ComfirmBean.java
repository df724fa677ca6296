package com.alnevia.dtech.party_cost;

/**
 * A member's payment waiting for the manager's confirmation.
 */
public class ComfirmBean {
    private String id;
    private String userName;
    private String picpath;
    private String system_date;
    private String money;
    private String remark;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPicpath() {
        return picpath;
    }

    public String getSystem_date() {
        return system_date;
    }

    public String getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }
}
