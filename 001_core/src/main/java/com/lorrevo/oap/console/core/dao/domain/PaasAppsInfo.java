/*
 * Row type for PaasAppsInfoDao, also returned by its single-row querySysCodeAppOrder.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 应用信息
 */
public class PaasAppsInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 应用标识
	*/
	private String appId;

	/**
	* 应用名称
	*/
	private String appName;

	/**
	* 所属业务系统编码
	*/
	private String subsCode;

	/**
	* 表模型项目标识
	*/
	private String projectId;

	/**
	* 排序值
	*/
	private Integer appOrder;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppName() {
		return appName;
	}

	/**
	 * Same name and type as HomePageInfo.subsCode and PaasEcsInfo.subsCode.
	 */
	public void setSubsCode(String subsCode) {
		this.subsCode = subsCode;
	}

	public String getSubsCode() {
		return subsCode;
	}

	/**
	 * Same name and type as ProjectTmInfo.projectId.
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
	}

	/**
	 * Boxed Integer, null until set, so sorting on it in Java needs a null-safe comparator.
	 */
	public void setAppOrder(Integer appOrder) {
		this.appOrder = appOrder;
	}

	public Integer getAppOrder() {
		return appOrder;
	}
}
