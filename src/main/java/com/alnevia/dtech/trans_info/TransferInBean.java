package com.alnevia.dtech.trans_info;

/**
 * A transfer of a member between organisations; type and status are the server's codes.
 */
public class TransferInBean {
    private int type;
    private int status;
    private String transferUserName;
    private String fromOrgName;
    private String transferOrgName;
    private String toOrgName;
    private String createTime;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTransferUserName() {
        return transferUserName;
    }

    public String getFromOrgName() {
        return fromOrgName;
    }

    public String getTransferOrgName() {
        return transferOrgName;
    }

    public String getToOrgName() {
        return toOrgName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
