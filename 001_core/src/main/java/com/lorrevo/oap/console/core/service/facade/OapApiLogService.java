/*
 * Declares insert, deleteByPk, updateByPk and queryByPk on OapApiLogVO, plus five list queries
 * that each take an OapApiLogVO as the filter: queryAllOwner, queryAllCurrOrg,
 * queryAllCurrDownOrg, queryAllExceptionByPage and queryAllCost.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapApiLogVO;

import java.util.List;

/**
 * API调用日志服务
 */
public interface OapApiLogService {

    int insertOapApiLog(OapApiLogVO inOapApiLogVo);

    int deleteByPk(OapApiLogVO inOapApiLogVo);

    int updateByPk(OapApiLogVO inOapApiLogVo);

    OapApiLogVO queryByPk(OapApiLogVO inOapApiLogVo);

    List<OapApiLogVO> queryAllOwner(OapApiLogVO oapApiLogVo);

    List<OapApiLogVO> queryAllCurrOrg(OapApiLogVO oapApiLogVo);

    List<OapApiLogVO> queryAllCurrDownOrg(OapApiLogVO oapApiLogVo);

    List<OapApiLogVO> queryAllExceptionByPage(OapApiLogVO oapApiLogVo);

    List<OapApiLogVO> queryAllCost(OapApiLogVO oapApiLogVo);
}
