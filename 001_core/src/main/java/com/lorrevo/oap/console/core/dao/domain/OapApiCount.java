/*
 * Result row for OapApiCountDao.queryApiCount, pairing an API URL with its call count.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * API调用次数统计，由调用日志按API地址汇总而来
 */
public class OapApiCount extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* API地址
	*/
	private String oapApiUrl;

	/**
	* 调用次数
	*/
	private Integer apiCount;

	public void setOapApiUrl(String oapApiUrl) {
		this.oapApiUrl = oapApiUrl;
	}

	public String getOapApiUrl() {
		return oapApiUrl;
	}

	/**
	 * Boxed, so a missing count reads as null, not 0.
	 */
	public void setApiCount(Integer apiCount) {
		this.apiCount = apiCount;
	}

	public Integer getApiCount() {
		return apiCount;
	}
}
