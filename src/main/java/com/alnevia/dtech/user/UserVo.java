/*
 * Gson-mapped profile of the logged-in user that also persists itself: saveLoginUserInfo writes
 * the whole object as JSON under USER_INFO_JSON in the default Preferences, and getLoginUserInfo
 * rebuilds it from there. LoginPresenter saves it after login with the password filled in, and
 * PictureUploadCallback reads it, changes it and saves it back. Callers treat a null return from
 * getLoginUserInfo as no saved login. The integer flags such as type, professional and
 * isPresentOrgManager are read by UserPermissionUtils.
 */
package com.alnevia.dtech.user;

import android.content.Context;

import com.alnevia.base.BaseBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.google.gson.annotations.SerializedName;

/**
 * The String fields from introducer to zbfsj start non-null through their initializers, and Gson
 * reads and writes zbsj and zbfsj under the JSON keys secretary and viceSecretary instead of their
 * field names.
 */
public class UserVo extends BaseBean {
	
	private String userId;// 用户id
	/**
	 * Starts at -1 rather than 0, so a user built without a partyType value reads -1.
	 */
	private int partyType = -1;//党员类型
	private String account;// 用户帐号
	private String userName;// 用户姓名
	private String orgid;// 组织id
    private String orgName;
	private String post;// 组织信息
	/**
	 * Value 3 is what UserPermissionUtils.isSpecialType tests for.
	 */
	private int type;// 权限
	private String phone;// 联系电话
	/**
	 * Filled by LoginPresenter.handleLoginResponse from the typed password and saved with the rest
	 * of the object, so WelcomeActivity can log in again from the stored copy.
	 */
	private String password;// 密码
	/**
	 * Updated by PictureUploadCallback after an upload and saved back, so the next
	 * getLoginUserInfo returns the new path.
	 */
	private String picpath;// 用户头像

	private String passWordQues;
	private String passWordAns;
    private String leaderOrgId;
    private String leaderOrgName;
	//介绍人
	private String introducer = "";
	//入党积极分子发展对象开始时间
	private String proStartDate = "";
	//入党积极分子结束时间
	private String proEndDate = "";
	//入党时间
	private String joinPartyDate = "";
	//缴纳党费时间
	private String duesEndDate = "";
	//书记
	@SerializedName("secretary")
	private String zbsj = "";
	//副书记
	@SerializedName("viceSecretary")
	private String zbfsj = "";

	/**
	 * When non-empty this id replaces orgid in UserPermissionUtils.getCurrentOrgId, and
	 * hasOtherManagerOrg returns true when it differs from orgid.
	 */
	private String managerOrgId;//党支部领导者字段
	private String managerOrgName;
	
	/**
	 * 1 is the value isProfessional tests for.
	 */
	private int professional;//是否有专业权限
	private String professionalName;//专业名称
	private int isleader;//是否领导
	/**
	 * 1 means the user manages its present org; LoginCallback checks it during login and
	 * UserPermissionUtils uses it in several rights checks.
	 */
	private int isPresentOrgManager;
	private int isOrgDep;//是否为机关党组织管理员
	private boolean showTips;
	
	
	public boolean isShowTips() {
		return showTips;
	}

	public void setShowTips(boolean showTips) {
		this.showTips = showTips;
	}
	public String getLeaderOrgId() {
		return leaderOrgId;
	}

	public void setLeaderOrgId(String leaderOrgId) {
		this.leaderOrgId = leaderOrgId;
	}

	public String getLeaderOrgName() {
		return leaderOrgName;
	}

	public void setLeaderOrgName(String leaderOrgName) {
		this.leaderOrgName = leaderOrgName;
	}

	public int getIsPresentOrgManager() {
		return isPresentOrgManager;
	}

	public void setIsPresentOrgManager(int isPresentOrgManager) {
		this.isPresentOrgManager = isPresentOrgManager;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getIntroducer() {
		return introducer;
	}

	public void setIntroducer(String introducer) {
		this.introducer = introducer;
	}

	public String getProStartDate() {
		return proStartDate;
	}

	public void setProStartDate(String proStartDate) {
		this.proStartDate = proStartDate;
	}

	public String getProEndDate() {
		return proEndDate;
	}

	public void setProEndDate(String proEndDate) {
		this.proEndDate = proEndDate;
	}

	public String getJoinPartyDate() {
		return joinPartyDate;
	}

	public void setJoinPartyDate(String joinPartyDate) {
		this.joinPartyDate = joinPartyDate;
	}

	public String getDuesEndDate() {
		return duesEndDate;
	}

	public void setDuesEndDate(String duesEndDate) {
		this.duesEndDate = duesEndDate;
	}

	public String getZbsj() {
		return zbsj;
	}

	public void setZbsj(String zbsj) {
		this.zbsj = zbsj;
	}

	public String getZbfsj() {
		return zbfsj;
	}

	public void setZbfsj(String zbfsj) {
		this.zbfsj = zbfsj;
	}

	public int getProfessional() {
		return professional;
	}

	public void setProfessional(int professional) {
		this.professional = professional;
	}
	
	public String getProfessionalName() {
		return professionalName;
	}

	public void setProfessionalName(String professionalName) {
		this.professionalName = professionalName;
	}

	public int getIsleader() {
		return isleader;
	}

	public void setIsleader(int isleader) {
		this.isleader = isleader;
	}

	public int getIsOrgDep() {
		return isOrgDep;
	}

	public void setIsOrgDep(int isOrgDep) {
		this.isOrgDep = isOrgDep;
	}

	public int getPartyType() {
		return partyType;
	}

	public void setPartyType(int partyType) {
		this.partyType = partyType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getOrgid() {
		return orgid;
	}

	public void setOrgid(String orgid) {
		this.orgid = orgid;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public String getPassWordQues() {
		return passWordQues;
	}

	public void setPassWordQues(String passWordQues) {
		this.passWordQues = passWordQues;
	}

	public String getPassWordAns() {
		return passWordAns;
	}

	public void setPassWordAns(String passWordAns) {
		this.passWordAns = passWordAns;
	}
	
	public String getManagerOrgId() {
		return managerOrgId;
	}

	public void setManagerOrgId(String managerOrgId) {
		this.managerOrgId = managerOrgId;
	}
	
	/**
	 * 获取被临时赋予权限的组织名称
	 */
	public String getManagerOrgName() {
		return managerOrgName;
	}

	public void setManagerOrgName(String managerOrgName) {
		this.managerOrgName = managerOrgName;
	}

	//登陆保持
	public static final String USER_INFO_JSON = "user_info_json";
	/**
	 * A null user removes the stored entry instead of writing anything; otherwise the whole
	 * object, password included, is serialized with AppUtils.gson and replaces any earlier entry.
	 */
	public static void saveLoginUserInfo(Context context, UserVo userVo) {
		Preferences pref = Preferences.getDefault(context);
		if (userVo == null) {
			pref.remove(USER_INFO_JSON);
		} else {
			// the serialized user contains the password, so only the id is logged
			com.orhanobut.logger.Logger.e("-------saveLoginUserInfo userId:--" + userVo.getUserId(), new Object[0]);
			pref.putString(USER_INFO_JSON, AppUtils.gson.toJson(userVo));  
		}
	}
	
	/**
	 * Reads and parses the stored JSON on each call; edits to the returned object are kept only
	 * after passing it back to saveLoginUserInfo, and callers such as WelcomeActivity and
	 * isNotLoggedIn treat null as no saved login.
	 */
	public static UserVo getLoginUserInfo(Context context) {
		Preferences pref = Preferences.getDefault(context);
		return AppUtils.fromJson(pref.getString(USER_INFO_JSON), UserVo.class);
	}
	public final static String PERF_USER_INFO = "perf_user_info";
	public final static String USER_NAME = "user_name";
	public final static String PASSWORD = "password";
	public final static String USER_TOKEN = "USER_TOKEN";
	public final static String USER_ID = "id";
	public final static String REAL_NAME = "real_name";
	public final static String DO_WORK_NUMBER = "DO_WORK_NUMBER";
}
