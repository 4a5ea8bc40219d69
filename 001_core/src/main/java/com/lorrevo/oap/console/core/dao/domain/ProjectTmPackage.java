/*
 * Row type for one package in a table-model project, taken by ProjectTmPackageDao's keyed calls
 * and returned by its list query.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型目录
 */
public class ProjectTmPackage extends BaseInfo {

	/**
	 * Explicit serialization id. Without it Java derives one from the class shape, so adding a
	 * field would break reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	* 目录标识
	*/
	private String packageId;

	/**
	* 项目标识
	*/
	private String projectId;

	/**
	* 目录编码
	*/
	private String packageCode;

	/**
	* 目录名称
	*/
	private String packageName;

	/**
	* 上级目录标识
	*/
	private String packageAbvId;

	/**
	* 目录类型
	*/
	private Integer packageType;

	/**
	* 目录描述
	*/
	private String packageDesc;

	/**
	* 排序值
	*/
	private Integer orderValue;

	/**
	* 目录位置
	*/
	private String packageLocation;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	/**
	* 最后修改人
	*/
	private String lastModifyUser;

	/**
	* 最后修改时间
	*/
	private String lastModifyTime;

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageId() {
		return packageId;
	}

	/**
	 * ProjectTmPackageDao.deleteByProjectId and updateLocations both take a projectId of this
	 * type.
	 */
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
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
	 * Boxed Integer, null when unset.
	 */
	public void setPackageType(Integer packageType) {
		this.packageType = packageType;
	}

	public Integer getPackageType() {
		return packageType;
	}

	public void setPackageDesc(String packageDesc) {
		this.packageDesc = packageDesc;
	}

	public String getPackageDesc() {
		return packageDesc;
	}

	/**
	 * Boxed Integer, and unset values are null, so sorting on it in Java needs a null-safe
	 * comparator.
	 */
	public void setOrderValue(Integer orderValue) {
		this.orderValue = orderValue;
	}

	public Integer getOrderValue() {
		return orderValue;
	}

	/**
	 * ModelTableInfoDao.updateLocations and ProjectTmPackageDao.updateLocations share one shape: a
	 * projectId with old and new location strings.
	 */
	public void setPackageLocation(String packageLocation) {
		this.packageLocation = packageLocation;
	}

	public String getPackageLocation() {
		return packageLocation;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	/**
	 * A plain String with no parsing, so its format is whatever the caller or the database
	 * supplies.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setLastModifyUser(String lastModifyUser) {
		this.lastModifyUser = lastModifyUser;
	}

	public String getLastModifyUser() {
		return lastModifyUser;
	}

	public void setLastModifyTime(String lastModifyTime) {
		this.lastModifyTime = lastModifyTime;
	}

	public String getLastModifyTime() {
		return lastModifyTime;
	}
}
