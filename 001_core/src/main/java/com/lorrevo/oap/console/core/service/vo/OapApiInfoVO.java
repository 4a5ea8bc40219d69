/*
 * Inherits the API record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapApiInfo;

public class OapApiInfoVO extends OapApiInfo {

	private static final long serialVersionUID = 1L;
}
