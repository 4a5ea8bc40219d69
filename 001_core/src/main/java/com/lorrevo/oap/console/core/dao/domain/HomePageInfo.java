/*
 * Row type for HomePageInfoDao.homePageQueryAllByPage, which takes one as its filter and returns a
 * list of them.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 首页业务系统，由业务系统及其应用汇总而来
 */
public class HomePageInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 业务系统编码
	*/
	private String subsCode;

	/**
	* 业务系统名称
	*/
	private String subsName;

	/**
	* 应用数量
	*/
	private Integer appCount;

	public void setSubsCode(String subsCode) {
		this.subsCode = subsCode;
	}

	public String getSubsCode() {
		return subsCode;
	}

	public void setSubsName(String subsName) {
		this.subsName = subsName;
	}

	public String getSubsName() {
		return subsName;
	}

	/**
	 * Boxed Integer, so an unset count stays null rather than 0, and unboxing it in arithmetic
	 * would throw NullPointerException.
	 */
	public void setAppCount(Integer appCount) {
		this.appCount = appCount;
	}

	public Integer getAppCount() {
		return appCount;
	}
}
