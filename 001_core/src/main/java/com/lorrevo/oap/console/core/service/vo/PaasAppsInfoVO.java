/*
 * Inherits the app record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.PaasAppsInfo;

public class PaasAppsInfoVO extends PaasAppsInfo {

	private static final long serialVersionUID = 1L;
}
