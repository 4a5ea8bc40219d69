/*
 * Inherits the API count record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapApiCount;

public class OapApiCountVO extends OapApiCount {

	private static final long serialVersionUID = 1L;
}
