/*
 * Declares insert, deleteByPk, updateByPk and queryByPk for table-model indexes through
 * ModelTableIndexVO, and five levelled list queries that take a VO as the filter. It also declares
 * two operations keyed by object id: deleteByObjectId, and copyModelTableIndex from one object id
 * to another.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.ModelTableIndexVO;

import java.util.List;

/**
 * 表模型索引服务
 */
public interface ModelTableIndexService {

    int insertModelTableIndex(ModelTableIndexVO inModelTableIndexVo);

    int deleteByPk(ModelTableIndexVO inModelTableIndexVo);

    int updateByPk(ModelTableIndexVO inModelTableIndexVo);

    ModelTableIndexVO queryByPk(ModelTableIndexVO inModelTableIndexVo);

    List<ModelTableIndexVO> queryAllByLevelOne(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndexVO> queryAllByLevelTwo(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndexVO> queryAllByLevelThree(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndexVO> queryAllByLevelFour(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndexVO> queryAllByLevelFive(ModelTableIndexVO modelTableIndexVo);

    int deleteByObjectId(String objectId);

    int copyModelTableIndex(String objectId, String targetObjectId);
}
