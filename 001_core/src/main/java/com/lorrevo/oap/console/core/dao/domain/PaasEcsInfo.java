/*
 * Row type for PaasEcsInfoDao: the keyed calls take one and its single list query returns them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 应用部署的服务器
 */
public class PaasEcsInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 服务器标识
	*/
	private String ecsId;

	/**
	* 应用标识
	*/
	private String appId;

	/**
	* 业务系统编码
	*/
	private String subsCode;

	/**
	* 环境标识
	*/
	private String envId;

	/**
	* 服务器地址
	*/
	private String ecsIp;

	public void setEcsId(String ecsId) {
		this.ecsId = ecsId;
	}

	public String getEcsId() {
		return ecsId;
	}

	/**
	 * Same name and type as PaasAppsInfo.appId, and subsCode likewise matches
	 * PaasAppsInfo.subsCode.
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public void setSubsCode(String subsCode) {
		this.subsCode = subsCode;
	}

	public String getSubsCode() {
		return subsCode;
	}

	public void setEnvId(String envId) {
		this.envId = envId;
	}

	public String getEnvId() {
		return envId;
	}

	/**
	 * Stored as given, because the setter does not check that it is an address.
	 */
	public void setEcsIp(String ecsIp) {
		this.ecsIp = ecsIp;
	}

	public String getEcsIp() {
		return ecsIp;
	}
}
