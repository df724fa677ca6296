package com.alnevia.dtech.train;

/**
 * One member's study time in a training; isStandard 1 means the required time is reached.
 */
public class TrainDurationBean {
    private String userName;
    private String duration;
    private int isStandard;

    public String getUserName() {
        return userName;
    }

    public String getDuration() {
        return duration;
    }

    public int getIsStandard() {
        return isStandard;
    }
}
