/*
 * Row type for OapGatewayBackendDao, carrying the oapGatewayId of a gateway. The keyed calls take
 * one and the three list queries return them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 网关后台服务
 */
public class OapGatewayBackend extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 网关标识
	*/
	private String oapGatewayId;

	/**
	* 后台服务地址
	*/
	private String oapBackendUrl;

	/**
	* 后台服务名称
	*/
	private String oapBackendName;

	/**
	 * OapGatewayInfo and OapGatewayNode carry a field with the same name and type.
	 */
	public void setOapGatewayId(String oapGatewayId) {
		this.oapGatewayId = oapGatewayId;
	}

	public String getOapGatewayId() {
		return oapGatewayId;
	}

	public void setOapBackendUrl(String oapBackendUrl) {
		this.oapBackendUrl = oapBackendUrl;
	}

	public String getOapBackendUrl() {
		return oapBackendUrl;
	}

	public void setOapBackendName(String oapBackendName) {
		this.oapBackendName = oapBackendName;
	}

	public String getOapBackendName() {
		return oapBackendName;
	}
}
