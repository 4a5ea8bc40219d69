/*
 * Inherits the plugin record unchanged, adding only a fixed serialVersionUID.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.OapPluginInfo;

public class OapPluginInfoVO extends OapPluginInfo {

	private static final long serialVersionUID = 1L;
}
