/*
 * Mapper for table-model index rows. The keyed insert, delete, update and lookup take a
 * ModelTableIndex, the six list queries take a ModelTableIndexVO, and two more calls are keyed by
 * objectId.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ModelTableIndex;
import com.lorrevo.oap.console.core.service.vo.ModelTableIndexVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表模型索引
 */
public interface ModelTableIndexDao {

    int insertModelTableIndex(ModelTableIndex modelTableIndex);

    int deleteByPk(ModelTableIndex modelTableIndex);

    int updateByPk(ModelTableIndex modelTableIndex);

    ModelTableIndex queryByPk(ModelTableIndex modelTableIndex);

    /**
     * The five level queries share one signature, and what each level filters on lives only in its
     * mapped statement.
     */
    List<ModelTableIndex> queryAllByLevelOneByPage(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndex> queryAllByLevelTwoByPage(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndex> queryAllByLevelThreeByPage(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndex> queryAllByLevelFourByPage(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndex> queryAllByLevelFiveByPage(ModelTableIndexVO modelTableIndexVo);

    List<ModelTableIndex> queryAll(ModelTableIndexVO modelTableIndexVo);

    int deleteByObjectId(String objectId);

    int copyModelTableIndex(@Param("objectId") String objectId, @Param("targetObjectId") String targetObjectId);
}
