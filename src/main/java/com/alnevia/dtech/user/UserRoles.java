/*
 * Treats a user as a manager when either the org-department flag or the leader flag equals exactly
 * 1.
 */
package com.alnevia.dtech.user;

public class UserRoles {

    public static boolean isManager(UserVo vo) {
        return isOrgDep(vo) || vo.getIsleader()==1;
    }

    public static boolean isOrgDep(UserVo vo) {
        return vo.getIsOrgDep() == 1;
    }
}
