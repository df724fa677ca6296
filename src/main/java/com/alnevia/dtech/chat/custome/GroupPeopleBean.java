/*
 * A group chat member: the UserVo fields plus a name and picture path of its own within the group.
 * The nested HttpGroupPeopleBean carries a list of them as its data.
 */
package com.alnevia.dtech.chat.custome;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

/**
 * A member of a group chat. The grid tags each tile with it and hands it on as a UserVo.
 */
public class GroupPeopleBean extends UserVo {
    private String groupUserName;
    private String groupUserPicpath;

    public String getGroupUserName() {
        return groupUserName;
    }

    public String getGroupUserPicpath() {
        return groupUserPicpath;
    }

    public static class HttpGroupPeopleBean extends HttpBaseBean {
        /**
         * Null until filled from outside, since there is no setter.
         */
        private List<GroupPeopleBean> data;

        public List<GroupPeopleBean> getData() {
            return data;
        }
    }
}
