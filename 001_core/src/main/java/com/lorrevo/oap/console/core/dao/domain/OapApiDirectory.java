/*
 * Row type for OapApiDirectoryDao: its keyed calls take one and its list query returns them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * API目录
 */
public class OapApiDirectory extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 目录标识
	*/
	private String oapDirectoryId;

	/**
	* 目录名称
	*/
	private String oapDirectoryName;

	/**
	 * OapApiInfo.oapDirectoryId has the same name and type.
	 */
	public void setOapDirectoryId(String oapDirectoryId) {
		this.oapDirectoryId = oapDirectoryId;
	}

	public String getOapDirectoryId() {
		return oapDirectoryId;
	}

	public void setOapDirectoryName(String oapDirectoryName) {
		this.oapDirectoryName = oapDirectoryName;
	}

	public String getOapDirectoryName() {
		return oapDirectoryName;
	}
}
