/*
 * Inherits the API call log record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapApiLog;

public class OapApiLogVO extends OapApiLog {

	private static final long serialVersionUID = 1L;
}
