/*
 * Mapper for API call-log rows. The keyed insert, delete, update and lookup take an OapApiLog,
 * while five list queries share the OapApiLogVO filter type and return OapApiLog rows.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapApiLog;
import com.lorrevo.oap.console.core.service.vo.OapApiLogVO;

import java.util.List;

/**
 * API调用日志; the cost list is grouped by API URL
 */
public interface OapApiLogDao {

    int insertOapApiLog(OapApiLog oapApiLog);

    int deleteByPk(OapApiLog oapApiLog);

    int updateByPk(OapApiLog oapApiLog);

    OapApiLog queryByPk(OapApiLog oapApiLog);

    List<OapApiLog> queryAllOwnerByPage(OapApiLogVO oapApiLogVo);

    List<OapApiLog> queryAllCurrOrgByPage(OapApiLogVO oapApiLogVo);

    List<OapApiLog> queryAllCurrDownOrgByPage(OapApiLogVO oapApiLogVo);

    /**
     * Same signature as the other lists, so its mapped statement alone decides which rows it
     * returns.
     */
    List<OapApiLog> queryAllExceptionByPage(OapApiLogVO oapApiLogVo);

    List<OapApiLog> queryAllCost(OapApiLogVO oapApiLogVo);
}
