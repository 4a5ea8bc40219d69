/*
 * Inherits the table index record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.ModelTableIndex;

public class ModelTableIndexVO extends ModelTableIndex {

	private static final long serialVersionUID = 1L;
}
