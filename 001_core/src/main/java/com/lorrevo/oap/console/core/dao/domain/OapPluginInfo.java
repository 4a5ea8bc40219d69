/*
 * Row type for OapPluginInfoDao, holding only an id and a name. The keyed calls take one and the
 * three list queries return them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 插件
 */
public class OapPluginInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 插件标识
	*/
	private String oapPluginId;

	/**
	* 插件名称
	*/
	private String oapPluginName;

	public void setOapPluginId(String oapPluginId) {
		this.oapPluginId = oapPluginId;
	}

	public String getOapPluginId() {
		return oapPluginId;
	}

	public void setOapPluginName(String oapPluginName) {
		this.oapPluginName = oapPluginName;
	}

	public String getOapPluginName() {
		return oapPluginName;
	}
}
