/*
 * Inherits the server record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.PaasEcsInfo;

public class PaasEcsInfoVO extends PaasEcsInfo {

	private static final long serialVersionUID = 1L;
}
