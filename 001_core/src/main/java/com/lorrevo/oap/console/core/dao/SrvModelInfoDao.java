/*
 * Mapper for service-model rows: keyed insert, delete, update and lookup, a list insert, and six
 * list queries sharing the SrvModelInfoVO filter type.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;
import com.lorrevo.oap.console.core.service.vo.SrvModelInfoVO;

import java.util.List;

/**
 * 服务模型
 */
public interface SrvModelInfoDao {

    int insertSrvModelInfo(SrvModelInfo srvModelInfo);

    int deleteByPk(SrvModelInfo srvModelInfo);

    int updateByPk(SrvModelInfo srvModelInfo);

    SrvModelInfo queryByPk(SrvModelInfo srvModelInfo);

    /**
     * Inserts the whole list in one call and returns the affected row count.
     */
    int insertSrvModelInfos(List<SrvModelInfo> srvModelInfos);

    List<SrvModelInfo> queryAllOwnerByPage(SrvModelInfoVO srvModelInfoVo);

    /**
     * Takes the same filter as queryAllOwnerByPage but has its own mapped statement.
     */
    List<SrvModelInfo> queryAllOwnerNotPage(SrvModelInfoVO srvModelInfoVo);

    List<SrvModelInfo> queryAllOwner3ByPage(SrvModelInfoVO srvModelInfoVo);

    List<SrvModelInfo> queryAllCurrOrgByPage(SrvModelInfoVO srvModelInfoVo);

    List<SrvModelInfo> queryAllCurrDownOrgByPage(SrvModelInfoVO srvModelInfoVo);

    List<SrvModelInfo> querySrvModelOnSysCodeByPage(SrvModelInfoVO srvModelInfoVo);
}
