/*
 * Inherits the gateway node record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayNode;

public class OapGatewayNodeVO extends OapGatewayNode {

	private static final long serialVersionUID = 1L;
}
