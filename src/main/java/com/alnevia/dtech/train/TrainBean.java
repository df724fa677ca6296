package com.alnevia.dtech.train;

import com.alnevia.base.BaseBean;

import java.util.List;

/**
 * A training: online ones hold their video courses, offline ones a time and place.
 */
public class TrainBean extends BaseBean {

    public enum TrainType {
        ONLINE(1), OFFLINE(2);

        private final int type;

        TrainType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private String id;
    private String name;
    private int type;
    private String startTime;
    private String endTime;
    private String teacher;
    private String duration;
    private String getDuration;
    private String manager;
    private String managerMobile;
    private String trainRequired;
    private String location;
    private List<CourseBean> video;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTeacher() {
        return teacher;
    }

    /** The hours the training asks for. */
    public String getDuration() {
        return duration;
    }

    /** The hours the member has studied. */
    public String getGetDuration() {
        return getDuration;
    }

    public String getManager() {
        return manager;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public String getTrainRequired() {
        return trainRequired;
    }

    public String getLocation() {
        return location;
    }

    public List<CourseBean> getVideo() {
        return video;
    }
}
