/*
 * Plain data holder pairing a business-system code with its name; values go in and out through the
 * accessors unchanged, with no validation or defaults.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 业务系统
 */
public class SSubsInfo extends BaseInfo {

	/**
	 * Declared explicitly so that the serialization identity stays fixed as fields are added,
	 * instead of depending on a computed default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* 业务系统编码
	*/
	private String subsCode;

	/**
	* 业务系统名称
	*/
	private String subsName;

	public void setSubsCode(String subsCode) {
		this.subsCode = subsCode;
	}

	public String getSubsCode() {
		return subsCode;
	}

	public void setSubsName(String subsName) {
		this.subsName = subsName;
	}

	public String getSubsName() {
		return subsName;
	}
}
