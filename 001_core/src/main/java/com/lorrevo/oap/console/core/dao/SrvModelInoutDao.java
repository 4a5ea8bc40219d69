/*
 * Mapper for service-model input and output rows. It has keyed insert, delete, update and lookup,
 * a list insert, a delete by srvModelId, a lookup by srvModelId and tableModelId, five lists
 * filtered by SrvModelInoutVO, and one list of ModelTableField rows.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.oap.console.core.service.vo.SrvModelInoutVO;

import java.util.List;

/**
 * 服务模型输入输出字段
 */
public interface SrvModelInoutDao {

    int insertSrvModelInout(SrvModelInout srvModelInout);

    int deleteByPk(SrvModelInout srvModelInout);

    int updateByPk(SrvModelInout srvModelInout);

    SrvModelInout queryByPk(SrvModelInout srvModelInout);

    int insertSrvModelInouts(List<SrvModelInout> srvModelInouts);

    int deleteBySrvModelId(SrvModelInout srvModelInout);

    /**
     * Returns one object, so the pair must match at most one row, and MyBatis throws
     * TooManyResultsException otherwise.
     */
    SrvModelInout queryBysrvModelIdAndtableModelId(SrvModelInout srvModelInout);

    List<SrvModelInout> querySrvInoutsWithoutParamSet(SrvModelInoutVO srvModelInoutVo);

    List<SrvModelInout> queryAllOwnerNotPage(SrvModelInoutVO srvModelInoutVo);

    List<SrvModelInout> queryAllOwnerByPage(SrvModelInoutVO srvModelInoutVo);

    List<SrvModelInout> queryAllCurrOrgByPage(SrvModelInoutVO srvModelInoutVo);

    List<SrvModelInout> queryAllCurrDownOrgByPage(SrvModelInoutVO srvModelInoutVo);

    /**
     * Reads table-model field rows through this mapper, taking the same ModelTableFieldVO as
     * ModelTableFieldDao.queryModelTableField.
     */
    List<ModelTableField> queryInoutFieldsByPage(ModelTableFieldVO modelTableFieldVo);
}
