/*
 * Row type for one table model, taken by the keyed calls of ModelTableInfoDao and returned by all
 * of its list queries.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型
 */
public class ModelTableInfo extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 表模型标识
	*/
	private String objectId;

	/**
	* 项目标识
	*/
	private String projectId;

	/**
	* 目录标识
	*/
	private String packageId;

	/**
	* 表模型代码
	*/
	private String objectCode;

	/**
	* 表模型名称
	*/
	private String objectName;

	/**
	* 对象类型
	*/
	private Integer objectType;

	/**
	* 所在位置
	*/
	private String objectLocation;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	/**
	 * ModelTableField.objectId and ModelTableIndex.objectId use the same name and type, and
	 * ModelTableFieldDao and ModelTableIndexDao both delete by a bare objectId.
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
	}

	/**
	 * Same name and type as ProjectTmPackage.packageId. ModelTableInfoDao.updatePackageId takes a
	 * srcPackageId and a packageId as named parameters.
	 */
	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setObjectCode(String objectCode) {
		this.objectCode = objectCode;
	}

	public String getObjectCode() {
		return objectCode;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getObjectName() {
		return objectName;
	}

	/**
	 * Boxed Integer, so it stays null until set.
	 */
	public void setObjectType(Integer objectType) {
		this.objectType = objectType;
	}

	public Integer getObjectType() {
		return objectType;
	}

	/**
	 * ModelTableInfoDao.updateLocations takes an old and a new location string scoped to one
	 * projectId.
	 */
	public void setObjectLocation(String objectLocation) {
		this.objectLocation = objectLocation;
	}

	public String getObjectLocation() {
		return objectLocation;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}
}
