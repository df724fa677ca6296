/*
 * Static permission checks built on the integer flags of UserVo and on the login user saved by
 * UserVo.saveLoginUserInfo; the methods taking a Context read that saved user on every call.
 */
package com.alnevia.dtech.user;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.vbranch.VBranchBean;

public class UserPermissionUtils {
	public static boolean isNotLoggedIn(Context aty){
		return UserVo.getLoginUserInfo(aty) == null;
	}
	public static boolean isProfessional(UserVo user) {
		return user.getProfessional() == 1;
	}
	
	public static boolean isSpecialType(UserVo user) {
		return user.getType() == 3;
	}
	
	/**
	 * True when the saved user manages its present org, or has a non-empty managerOrgId that
	 * differs from orgid; orgid A with managerOrgId B gives true, B with B gives false.
	 */
	public static boolean hasOtherManagerOrg(Context context) {
		UserVo user = UserVo.getLoginUserInfo(context);
		if (isPresentOrgManager(user)) {
			return true;
		} else if(TextUtils.isEmpty(user.getManagerOrgId())) {
			return false;
		} else if (user.getManagerOrgId().equals(user.getOrgid())) {
			return false;
		} else {
			return true;
		}
	}
	
	public static boolean isPresentOrgManager(UserVo user) {
		return user.getIsPresentOrgManager() == 1;
	}
	
	public static boolean isOneFlag(UserVo user, int isOneFlag) {
		return isOneFlag == 1;
	}
	
	/**
	 * An author match needs a non-empty activity userId equal to the user's; otherwise only the
	 * branch's is_manager value of 1 grants rights, whoever the user is.
	 */
	public static boolean canManageBranchActivity(VBranchBean branch, ActivitiesBean activity, UserVo user) {
		String authorId = activity.getUserId();
		boolean hasRight = false;
		if (!TextUtils.isEmpty(authorId) && user != null && authorId.equals(user.getUserId())) {
			hasRight = true;
		} else if (branch.getIs_manager() == 1) {
			hasRight = true;
		}
		return hasRight;
	}
	
	public static boolean canEditActivity(ActivitiesBean activity, UserVo user) {
		String authorId = activity.getUserId();
		boolean hasRight = false;
		if (!TextUtils.isEmpty(authorId) && user != null &&  authorId.equals(user.getUserId())) {
			hasRight = true;
		} else if (user != null && isPresentOrgManager(user)) {
			hasRight = true;
		}
		return hasRight;
	}
	/**
	 * 获取当前真实的用户orgId（判断是否有管理权限的字段）
	 */
	public static final String getCurrentOrgId(final Context context) {
		UserVo userVo = UserVo.getLoginUserInfo(context);
		// A non-empty managerOrgId wins over orgid: orgid A with managerOrgId B returns B, while
		// an empty managerOrgId returns A.
		return TextUtils.isEmpty(userVo.getManagerOrgId()) ? userVo.getOrgid() : userVo.getManagerOrgId();
	}
}
