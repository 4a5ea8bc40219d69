/*
 * Mutable record for a service-model package: identifier, appId, code, name, a packageAbvId
 * pointing above it, an ordering value and a type. Accessors copy values in and out with no
 * validation, so whether packageAbvId names an existing package is up to the callers.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 服务模型软件包
 */
public class SrvModelPackage extends BaseInfo {

	/**
	 * Declared explicitly so that the serialization identity stays fixed as fields are added,
	 * instead of depending on a computed default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* 软件包序号
	*/
	private String packageId;

	/**
	* 应用id
	*/
	private String appId;

	/**
	* 软件包编号
	*/
	private String packageCode;

	/**
	* 软件包名称
	*/
	private String packageName;

	/**
	* 上级包ID
	*/
	private String packageAbvId;

	/**
	* 排序值
	*/
	private Integer orderValue;

	/**
	* 包类型
	*/
	private String packageType;

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageAbvId(String packageAbvId) {
		this.packageAbvId = packageAbvId;
	}

	public String getPackageAbvId() {
		return packageAbvId;
	}

	/**
	 * orderValue is a boxed Integer and can be null, so any code that sorts on it has to handle an
	 * unset value.
	 */
	public void setOrderValue(Integer orderValue) {
		this.orderValue = orderValue;
	}

	public Integer getOrderValue() {
		return orderValue;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String getPackageType() {
		return packageType;
	}
}
