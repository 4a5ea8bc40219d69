/*
 * Inherits the API directory record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapApiDirectory;

public class OapApiDirectoryVO extends OapApiDirectory {

	private static final long serialVersionUID = 1L;
}
