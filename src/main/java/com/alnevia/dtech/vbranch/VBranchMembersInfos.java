package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

/**
 * A virtual branch's members, its manager first, and the members asking to join; is_manager is 1
 * when the reader manages it.
 */
public class VBranchMembersInfos {
    private String kind_id;
    private int is_manager;
    private List<UserVo> user_list;
    private List<UserVo> request_list;

    public String getKind_id() {
        return kind_id;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public List<UserVo> getUser_list() {
        return user_list;
    }

    public List<UserVo> getRequest_list() {
        return request_list;
    }

    public static class HttpVBranchMembersInfos extends HttpBaseBean {
        private VBranchMembersInfos data;

        public VBranchMembersInfos getData() {
            return data;
        }
    }
}
