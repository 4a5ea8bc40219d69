/*
 * Inherits the project package record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;

public class ProjectTmPackageVO extends ProjectTmPackage {

	private static final long serialVersionUID = 1L;
}
