/*
 * Mutable record linking a service model, by srvModelId, to a table model that it holds by both
 * tableModelId and tableModelCode, with an inoutType marker. Accessors store and return values
 * unchanged.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 服务模型输入输出字段
 */
public class SrvModelInout extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 输入输出标识
	*/
	private String inoutId;

	/**
	* 服务模型标识
	*/
	private String srvModelId;

	/**
	* 表模型标识
	*/
	private String tableModelId;

	/**
	* 表模型代码
	*/
	private String tableModelCode;

	/**
	* 类型
	*/
	private Integer inoutType;

	public void setInoutId(String inoutId) {
		this.inoutId = inoutId;
	}

	public String getInoutId() {
		return inoutId;
	}

	public void setSrvModelId(String srvModelId) {
		this.srvModelId = srvModelId;
	}

	public String getSrvModelId() {
		return srvModelId;
	}

	public void setTableModelId(String tableModelId) {
		this.tableModelId = tableModelId;
	}

	public String getTableModelId() {
		return tableModelId;
	}

	public void setTableModelCode(String tableModelCode) {
		this.tableModelCode = tableModelCode;
	}

	public String getTableModelCode() {
		return tableModelCode;
	}

	/**
	 * inoutType is a boxed Integer, so it can be null; this class gives no meaning to any
	 * particular value.
	 */
	public void setInoutType(Integer inoutType) {
		this.inoutType = inoutType;
	}

	public Integer getInoutType() {
		return inoutType;
	}
}
