/*
 * Mutable record for a service model, holding its identifier, its appId, a code, a name and
 * creator details. Every accessor stores or returns the value exactly as given, null included,
 * with no checks, trimming or defaults.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 服务模型
 */
public class SrvModelInfo extends BaseInfo {

	/**
	 * Declared explicitly so that the serialization identity stays fixed as fields are added,
	 * instead of depending on a computed default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* 服务模型标识
	*/
	private String srvModelId;

	/**
	* 应用标识
	*/
	private String appId;

	/**
	* 服务模型编码
	*/
	private String srvModelCode;

	/**
	* 服务模型名称
	*/
	private String srvModelName;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	public void setSrvModelId(String srvModelId) {
		this.srvModelId = srvModelId;
	}

	public String getSrvModelId() {
		return srvModelId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public void setSrvModelCode(String srvModelCode) {
		this.srvModelCode = srvModelCode;
	}

	public String getSrvModelCode() {
		return srvModelCode;
	}

	public void setSrvModelName(String srvModelName) {
		this.srvModelName = srvModelName;
	}

	public String getSrvModelName() {
		return srvModelName;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	/**
	 * createTime is kept as a String, so its format is whatever the caller supplies; nothing here
	 * parses it, orders it or checks it.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}
}
