/*
 * Mapper for table-model rows. It has keyed insert, delete, update and lookup, a bulk delete by id
 * list, seven list queries driven by a ModelTableInfoVO, four lists keyed by a single string, one
 * update taking a ModelTableInfo, and two bulk updates with named parameters.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ModelTableInfo;
import com.lorrevo.oap.console.core.service.vo.ModelTableInfoVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 表模型
 */
public interface ModelTableInfoDao {

    int insertModelTableInfo(ModelTableInfo modelTableInfo);

    int deleteByPk(ModelTableInfo modelTableInfo);

    int updateByPk(ModelTableInfo modelTableInfo);

    ModelTableInfo queryByPk(ModelTableInfo modelTableInfo);

    /**
     * Takes the whole id list in one call, and the return value is the affected row count.
     */
    int deleteByTableModelIds(List<String> tableModelIds);

    int updateSrvModelInoutByTableModelId(ModelTableInfo modelTableInfo);

    List<ModelTableInfo> queryAllNotPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByLevelOneByPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByLevelTwoByPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByLevelThreeByPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByLevelFourByPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByLevelFiveByPage(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByTableInfo(ModelTableInfoVO modelTableInfoVo);

    List<ModelTableInfo> queryAllByProject(String projectId);

    List<ModelTableInfo> queryAllByItemId(String itemId);

    List<ModelTableInfo> queryAllByDictId(String dictId);

    List<ModelTableInfo> queryAllByObjectCode(String objectCode);

    int updatePackageId(@Param("srcPackageId") String srcPackageId, @Param("packageId") String packageId);

    int updateLocations(@Param("projectId") String projectId, @Param("oldLocation") String oldLocation, @Param("newLocation") String newLocation);
}
