/*
 * Row type for OapGatewayInfoDao: its keyed calls take one and its three list queries return them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 网关信息
 */
public class OapGatewayInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 网关标识
	*/
	private String oapGatewayId;

	/**
	* 网关名称
	*/
	private String oapGatewayName;

	/**
	* 网关地址
	*/
	private String oapGatewayAddr;

	/**
	 * OapGatewayBackend and OapGatewayNode each hold a field with this same name and type.
	 */
	public void setOapGatewayId(String oapGatewayId) {
		this.oapGatewayId = oapGatewayId;
	}

	public String getOapGatewayId() {
		return oapGatewayId;
	}

	public void setOapGatewayName(String oapGatewayName) {
		this.oapGatewayName = oapGatewayName;
	}

	public String getOapGatewayName() {
		return oapGatewayName;
	}

	/**
	 * A plain String, stored without format checks.
	 */
	public void setOapGatewayAddr(String oapGatewayAddr) {
		this.oapGatewayAddr = oapGatewayAddr;
	}

	public String getOapGatewayAddr() {
		return oapGatewayAddr;
	}
}
