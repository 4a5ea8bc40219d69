/*
 * Inherits the project record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.ProjectTmInfo;

public class ProjectTmInfoVO extends ProjectTmInfo {

	private static final long serialVersionUID = 1L;
}
