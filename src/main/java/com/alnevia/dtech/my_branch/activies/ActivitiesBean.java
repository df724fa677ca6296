/*
 * Holds one activity post: its author, text, date, like and comment counts, and three lists (users
 * who liked it, comments and picture attachments). Only the two counts and has_praise have
 * setters, so these can change in place while the rest stays as filled. The list getters return
 * the fields themselves, so a caller's additions change this bean directly.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.BaseBean;
import com.alnevia.dtech.user.UserVo;

import java.util.ArrayList;
import java.util.List;

/**
 * A branch, pioneer or virtual-branch activity: the post, its pictures, likes and comments.
 * has_praise is 1 when the reader liked it, 2 when not.
 */
public class ActivitiesBean extends BaseBean {
    private String userId;
    private String activitiesId;
    private String activities_name;
    private String activities_content;
    private String system_date;
    private String userName;
    private String picpath;
    /**
     * comment_number and praise_number are counters kept apart from the lists. Nothing here keeps
     * them equal to the sizes of comment_list or praise_user_list, so a caller changing one must
     * change the other.
     */
    private int comment_number;
    private int has_praise;
    private int praise_number;
    /**
     * The lists start as empty ArrayLists, so unless they are replaced, the getters return an
     * empty list instead of null.
     */
    private List<UserVo> praise_user_list = new ArrayList<>();
    private List<Comment> comment_list = new ArrayList<>();
    private List<ImageBean> attachment = new ArrayList<>();

    public String getUserId() {
        return userId;
    }

    public String getActivitiesId() {
        return activitiesId;
    }

    public String getActivities_name() {
        return activities_name;
    }

    public String getActivities_content() {
        return activities_content;
    }

    public String getSystem_date() {
        return system_date;
    }

    public String getUserName() {
        return userName;
    }

    public String getPicpath() {
        return picpath;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public int getHas_praise() {
        return has_praise;
    }

    /**
     * Any int is stored without a check. Switching a like from 2 to 1 also needs praise_number
     * raised, for example from 5 to 6.
     */
    public void setHas_praise(int has_praise) {
        this.has_praise = has_praise;
    }

    public int getPraise_number() {
        return praise_number;
    }

    public void setPraise_number(int praise_number) {
        this.praise_number = praise_number;
    }

    public List<UserVo> getPraise_user_list() {
        return praise_user_list;
    }

    public List<Comment> getComment_list() {
        return comment_list;
    }

    public List<ImageBean> getAttachment() {
        return attachment;
    }
}
