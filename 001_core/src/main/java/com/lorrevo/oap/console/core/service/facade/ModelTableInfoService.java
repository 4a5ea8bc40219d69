/*
 * Declares the table-model operations: insert, delete by primary key or by a list of
 * tableModelIds, update and lookup through ModelTableInfoVO, an unpaged query, five levelled
 * queries, and list lookups by projectId, itemId, dictId, objectCode or a VO filter.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.ModelTableInfoVO;

import java.util.List;

/**
 * 表模型服务
 */
public interface ModelTableInfoService {

    int insertModelTableInfo(ModelTableInfoVO inModelTableInfoVo);

    int deleteByPk(ModelTableInfoVO inModelTableInfoVo);

    int deleteByTableModelIds(List<String> tableModelIds);

    int updateByPk(ModelTableInfoVO inModelTableInfoVo);

    ModelTableInfoVO queryByPk(ModelTableInfoVO inModelTableInfoVo);

    List<ModelTableInfoVO> queryAllNotPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByLevelOne(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByLevelTwo(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByLevelThree(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByLevelFour(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByLevelFive(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfoVO> queryAllByProject(String projectId);

    List<ModelTableInfoVO> queryAllByItemId(String itemId);

    List<ModelTableInfoVO> queryAllByDictId(String dictId);

    List<ModelTableInfoVO> queryAllByObjectCode(String objectCode);

    List<ModelTableInfoVO> queryAllByTableInfo(ModelTableInfoVO modelTableInfoVO);

    /**
     * Unlike the other write operations here, the copy returns a ModelTableInfoVO rather than an
     * int count.
     */
    ModelTableInfoVO copyModelTableInfo(ModelTableInfoVO copyTable);
}
