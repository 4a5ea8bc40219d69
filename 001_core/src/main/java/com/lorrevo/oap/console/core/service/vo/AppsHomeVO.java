/*
 * Extends the app record with one nullable count of service models, set and read through a plain
 * getter and setter.
 */
package com.lorrevo.oap.console.core.service.vo;

import com.lorrevo.oap.console.core.dao.domain.PaasAppsInfo;

/**
 * 首页应用，带其服务模型数量
 */
public class AppsHomeVO extends PaasAppsInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 服务模型数量
	*/
	private Integer srvModelCount;

	public void setSrvModelCount(Integer srvModelCount) {
		this.srvModelCount = srvModelCount;
	}

	public Integer getSrvModelCount() {
		return srvModelCount;
	}
}
