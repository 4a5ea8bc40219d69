/*
 * Row type for one table-model project, taken by ProjectTmInfoDao's keyed calls and returned by
 * its two list queries. It carries both create and last-modify user and time.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型项目
 */
public class ProjectTmInfo extends BaseInfo {

	/**
	 * Explicit serialization id. Without it Java derives one from the class shape, so adding a
	 * field would break reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* 项目标识
	*/
	private String projectId;

	/**
	* 项目内部标识
	*/
	private String projectInnerId;

	/**
	* 项目编码
	*/
	private String projectCode;

	/**
	* 项目名称
	*/
	private String projectName;

	/**
	* 数据库类型
	*/
	private Integer projectDbms;

	/**
	* 所属机构
	*/
	private String tenantOrgCode;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	/**
	* 最后修改人
	*/
	private String lastModifyUser;

	/**
	* 最后修改时间
	*/
	private String lastModifyTime;

	/**
	 * Same name and type as projectId in ModelTableInfo, ProjectTmPackage and PaasAppsInfo.
	 * ProjectTmInfoDao.copyToRecover and ProjectTmPackageDao.deleteByProjectId take it as a bare
	 * String.
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectInnerId(String projectInnerId) {
		this.projectInnerId = projectInnerId;
	}

	public String getProjectInnerId() {
		return projectInnerId;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * Boxed Integer, null until set. ModelTableFieldDao.updateFieldInfoWithItem takes an Integer
	 * projectDbms together with a projectId.
	 */
	public void setProjectDbms(Integer projectDbms) {
		this.projectDbms = projectDbms;
	}

	public Integer getProjectDbms() {
		return projectDbms;
	}

	public void setTenantOrgCode(String tenantOrgCode) {
		this.tenantOrgCode = tenantOrgCode;
	}

	public String getTenantOrgCode() {
		return tenantOrgCode;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	/**
	 * The time fields here are plain Strings stored without parsing, so their format is whatever
	 * the caller or database gives.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	public String getLastModifyUser() {
		return lastModifyUser;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}
}
