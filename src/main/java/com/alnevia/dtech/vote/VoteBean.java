package com.alnevia.dtech.vote;

import com.alnevia.base.BaseBean;

/**
 * One vote activity. Times are milliseconds; period is set on the phone, not sent by the server.
 */
public class VoteBean extends BaseBean {
    private String id;
    private String name;
    private String orgName;
    private long startTime;
    private long endTime;
    private boolean canVote;
    private String des;
    private int maxPer;
    private String period;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isCanVote() {
        return canVote;
    }

    public String getDes() {
        return des;
    }

    public int getMaxPer() {
        return maxPer;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
