/*
 * Inherits the table model record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.ModelTableInfo;

public class ModelTableInfoVO extends ModelTableInfo {

	private static final long serialVersionUID = 1L;
}
