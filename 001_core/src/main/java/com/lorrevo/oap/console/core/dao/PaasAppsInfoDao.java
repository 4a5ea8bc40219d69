/*
 * Mapper for application rows: keyed insert, delete, update and lookup, one more single-row query,
 * and three list queries taking a PaasAppsInfoVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.PaasAppsInfo;
import com.lorrevo.oap.console.core.service.vo.PaasAppsInfoVO;

import java.util.List;

/**
 * 应用信息
 */
public interface PaasAppsInfoDao {

    int insertPaasAppsInfo(PaasAppsInfo paasAppsInfo);

    int deleteByPk(PaasAppsInfo paasAppsInfo);

    int updateByPk(PaasAppsInfo paasAppsInfo);

    PaasAppsInfo queryByPk(PaasAppsInfo paasAppsInfo);

    /**
     * Returns one object, so the statement must yield at most one row, and MyBatis throws
     * TooManyResultsException on more.
     */
    PaasAppsInfo querySysCodeAppOrder(PaasAppsInfo paasAppsInfo);

    List<PaasAppsInfo> queryAllOwnerByPage(PaasAppsInfoVO paasAppsInfoVo);

    List<PaasAppsInfo> queryAllCurrOrgByPage(PaasAppsInfoVO paasAppsInfoVo);

    List<PaasAppsInfo> queryAllCurrDownOrgByPage(PaasAppsInfoVO paasAppsInfoVo);
}
