/*
 * Declares bulk operations on the fields of table models, each returning an int;
 * ModelTableFieldServiceImpl uses -1 to signal failure.
 */
package com.lorrevo.oap.console.core.service.facade;


/**
 * 表模型字段服务
 */
public interface ModelTableFieldService {

    int updateFieldInfoWithItem(String projectId, Integer projectDbms);

    int mergeModelTableField(String objectId, String srcObjectId);

    int copyModelTableField(String objectId, String targetObjectId);

    int deleteByObjectId(String objectId);
}
