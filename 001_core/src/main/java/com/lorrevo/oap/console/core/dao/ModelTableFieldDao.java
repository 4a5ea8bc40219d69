/*
 * Mapper for table-model field rows: a single insert, a delete by objectId, a project-wide update
 * and a query filtered by ModelTableFieldVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表模型字段
 */
public interface ModelTableFieldDao {

    int insertModelTableField(ModelTableField modelTableField);

    int deleteByObjectId(String objectId);

    int updateFieldInfoWithItem(@Param("projectId") String projectId, @Param("projectDbms") Integer projectDbms);

    List<ModelTableField> queryModelTableField(ModelTableFieldVO modelTableFieldVo);
}
