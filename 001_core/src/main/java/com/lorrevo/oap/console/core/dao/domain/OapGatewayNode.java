/*
 * Row type for OapGatewayNodeDao. It carries its own id plus an oapGatewayId that matches
 * OapGatewayInfo's field in name and type.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 网关节点
 */
public class OapGatewayNode extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 节点标识
	*/
	private String oapGatewayNodeid;

	/**
	* 所属网关标识
	*/
	private String oapGatewayId;

	/**
	* 节点地址
	*/
	private String oapNodeAddr;

	/**
	 * The bean property name is oapGatewayNodeid, with a lowercase i, as the accessors spell it.
	 */
	public void setOapGatewayNodeid(String oapGatewayNodeid) {
		this.oapGatewayNodeid = oapGatewayNodeid;
	}

	public String getOapGatewayNodeid() {
		return oapGatewayNodeid;
	}

	public void setOapGatewayId(String oapGatewayId) {
		this.oapGatewayId = oapGatewayId;
	}

	public String getOapGatewayId() {
		return oapGatewayId;
	}

	public void setOapNodeAddr(String oapNodeAddr) {
		this.oapNodeAddr = oapNodeAddr;
	}

	public String getOapNodeAddr() {
		return oapNodeAddr;
	}
}
