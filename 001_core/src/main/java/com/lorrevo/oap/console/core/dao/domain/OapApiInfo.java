/*
 * Row type for OapApiInfoDao: the keyed calls take one and the list query returns them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * API信息
 */
public class OapApiInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* API标识
	*/
	private String oapApiId;

	/**
	* 所属目录标识
	*/
	private String oapDirectoryId;

	/**
	* API名称
	*/
	private String oapApiName;

	/**
	* API地址
	*/
	private String oapApiUrl;

	public void setOapApiId(String oapApiId) {
		this.oapApiId = oapApiId;
	}

	public String getOapApiId() {
		return oapApiId;
	}

	/**
	 * Same name and type as OapApiDirectory.oapDirectoryId.
	 */
	public void setOapDirectoryId(String oapDirectoryId) {
		this.oapDirectoryId = oapDirectoryId;
	}

	public String getOapDirectoryId() {
		return oapDirectoryId;
	}

	public void setOapApiName(String oapApiName) {
		this.oapApiName = oapApiName;
	}

	public String getOapApiName() {
		return oapApiName;
	}

	/**
	 * OapApiLog and OapApiCount each carry a field with the same name and type.
	 */
	public void setOapApiUrl(String oapApiUrl) {
		this.oapApiUrl = oapApiUrl;
	}

	public String getOapApiUrl() {
		return oapApiUrl;
	}
}
