/*
 * Inherits the table field record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.ModelTableField;

public class ModelTableFieldVO extends ModelTableField {

	private static final long serialVersionUID = 1L;
}
