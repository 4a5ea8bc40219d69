/*
 * Inherits the gateway backend record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayBackend;

public class OapGatewayBackendVO extends OapGatewayBackend {

	private static final long serialVersionUID = 1L;
}
