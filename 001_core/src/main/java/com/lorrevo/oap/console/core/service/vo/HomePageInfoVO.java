/*
 * Inherits the home page record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.HomePageInfo;

public class HomePageInfoVO extends HomePageInfo {

	private static final long serialVersionUID = 1L;
}
