/*
 * Declares insert, deleteByPk, updateByPk and queryByPk for applications through PaasAppsInfoVO.
 * It also declares the list queries queryAllOwner, queryAllCurrOrg and queryAllCurrDownOrg, each
 * filtered by a VO.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.PaasAppsInfoVO;

import java.util.List;

/**
 * 应用信息服务
 */
public interface PaasAppsInfoService {

    int insertPaasAppsInfo(PaasAppsInfoVO inPaasAppsInfoVo);

    int deleteByPk(PaasAppsInfoVO inPaasAppsInfoVo);

    int updateByPk(PaasAppsInfoVO inPaasAppsInfoVo);

    PaasAppsInfoVO queryByPk(PaasAppsInfoVO inPaasAppsInfoVo);

    List<PaasAppsInfoVO> queryAllOwner(PaasAppsInfoVO paasAppsInfoVo);

    List<PaasAppsInfoVO> queryAllCurrOrg(PaasAppsInfoVO paasAppsInfoVo);

    List<PaasAppsInfoVO> queryAllCurrDownOrg(PaasAppsInfoVO paasAppsInfoVo);
}
