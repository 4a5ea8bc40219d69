/*
 * Inherits the gateway record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayInfo;

public class OapGatewayInfoVO extends OapGatewayInfo {

	private static final long serialVersionUID = 1L;
}
