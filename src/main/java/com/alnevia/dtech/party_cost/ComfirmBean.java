package com.alnevia.dtech.party_cost;

/**
 * A member's payment waiting for the manager's confirmation: the payment record with who paid it.
 */
public class ComfirmBean extends PartyRecordBean {
    private String id;
    private String userName;
    private String picpath;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPicpath() {
        return picpath;
    }
}
