/*
 * Row type for one API call record, taken by OapApiLogDao's keyed calls and returned by all five
 * of its list queries.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * API调用日志
 */
public class OapApiLog extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 客户端IP
	*/
	private String clientIp;

	/**
	* API地址
	*/
	private String oapApiUrl;

	/**
	* 业务流水号
	*/
	private String bizSerno;

	/**
	* 请求时间
	*/
	private String reqTime;

	/**
	* 耗时(毫秒)
	*/
	private Integer costTime;

	/**
	* 异常信息，为空表示调用成功
	*/
	private String errorMsg;

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setOapApiUrl(String oapApiUrl) {
		this.oapApiUrl = oapApiUrl;
	}

	public String getOapApiUrl() {
		return oapApiUrl;
	}

	public void setBizSerno(String bizSerno) {
		this.bizSerno = bizSerno;
	}

	public String getBizSerno() {
		return bizSerno;
	}

	/**
	 * Stored as given with no parsing, so its format is set by whoever fills it.
	 */
	public void setReqTime(String reqTime) {
		this.reqTime = reqTime;
	}

	public String getReqTime() {
		return reqTime;
	}

	/**
	 * Boxed Integer, null when unset, so summing or comparing it needs a null check to avoid a
	 * NullPointerException on unboxing.
	 */
	public void setCostTime(Integer costTime) {
		this.costTime = costTime;
	}

	public Integer getCostTime() {
		return costTime;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
