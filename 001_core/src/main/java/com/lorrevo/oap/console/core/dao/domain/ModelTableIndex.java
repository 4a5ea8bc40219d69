/*
 * Row type for one index of a table model, taken by the keyed calls of ModelTableIndexDao and
 * returned by its list queries.
 */
package com.lorrevo.oap.console.core.dao.domain;

import com.lorrevo.sdk.beans.core.vo.BaseInfo;

/**
 * 表模型索引
 */
public class ModelTableIndex extends BaseInfo {

	private static final long serialVersionUID = 1L;

	/**
	* 表模型标识
	*/
	private String objectId;

	/**
	* 索引标识
	*/
	private String indexId;

	/**
	* 索引名称
	*/
	private String indexName;

	/**
	* 索引字段
	*/
	private String indexFields;

	/**
	* 创建人
	*/
	private String createUser;

	/**
	* 创建时间
	*/
	private String createTime;

	/**
	 * ModelTableIndexDao.deleteByObjectId and copyModelTableIndex take this key as a bare String.
	 */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public String getIndexId() {
		return indexId;
	}

	public void setIndexName(String indexName) {
		this.indexName = indexName;
	}

	public String getIndexName() {
		return indexName;
	}

	/**
	 * Held as one String and stored as given, because the setter neither splits nor checks it.
	 */
	public void setIndexFields(String indexFields) {
		this.indexFields = indexFields;
	}

	public String getIndexFields() {
		return indexFields;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getCreateUser() {
		return createUser;
	}

	/**
	 * A plain String, stored without parsing or format checks.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}
}
