/*
 * Inherits the service model input/output record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;

public class SrvModelInoutVO extends SrvModelInout {

	private static final long serialVersionUID = 1L;
}
