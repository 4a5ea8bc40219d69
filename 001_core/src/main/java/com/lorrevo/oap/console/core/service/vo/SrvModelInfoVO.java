/*
 * Adds one nullable string, subsCode, to the inherited service model record, read and written
 * through a plain getter and setter.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;

public class SrvModelInfoVO extends SrvModelInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 业务系统编码，按系统查询服务模型时使用
	*/
	private String subsCode;

	public void setSubsCode(String subsCode) {
		this.subsCode = subsCode;
	}

	public String getSubsCode() {
		return subsCode;
	}
}
