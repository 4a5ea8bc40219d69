/*
 * Row type for a single table-model field, written by ModelTableFieldDao.insertModelTableField and
 * returned by its query and by SrvModelInoutDao.queryInoutFieldsByPage.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型字段
 */
public class ModelTableField extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 字段标识
	*/
	private String fieldId;

	/**
	* 表模型标识
	*/
	private String objectId;

	/**
	* 字段代码
	*/
	private String fieldCode;

	/**
	* 字段名称
	*/
	private String fieldName;

	/**
	* 字段类型
	*/
	private String fieldType;

	/**
	* 数据库类型
	*/
	private Integer fieldDbms;

	/**
	* 引用的数据项标识
	*/
	private String itemId;

	/**
	* 引用的字典标识
	*/
	private String dictId;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

	public String getFieldId() {
		return fieldId;
	}

	/**
	 * Same name and type as ModelTableInfo.objectId, and ModelTableFieldDao.deleteByObjectId takes
	 * a bare String of this id.
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public String getFieldType() {
		return fieldType;
	}

	/**
	 * Boxed Integer, null until set. ModelTableFieldDao.updateFieldInfoWithItem takes an Integer
	 * projectDbms together with a projectId.
	 */
	public void setFieldDbms(Integer fieldDbms) {
		this.fieldDbms = fieldDbms;
	}

	public Integer getFieldDbms() {
		return fieldDbms;
	}

	/**
	 * ModelTableInfoDao.queryAllByItemId takes a bare String of this same name.
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setDictId(String dictId) {
		this.dictId = dictId;
	}

	public String getDictId() {
		return dictId;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	/**
	 * Stored as a plain String with no parsing, so its format is whatever the caller or the
	 * database supplies.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}
}
