package com.alnevia.dtech.party_cost;

/**
 * One payment of party fees.
 */
public class PartyRecordBean {
    private String system_date;
    private String money;
    private String remark;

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
