/*
 * Declares the same five operations for OapApiInfoVO. In OapApiInfoServiceImpl, writes return -1
 * and queries return null when an exception occurs.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapApiInfoVO;

import java.util.List;

/**
 * API信息服务
 */
public interface OapApiInfoService {

    int insertOapApiInfo(OapApiInfoVO inOapApiInfoVo);

    int deleteByPk(OapApiInfoVO inOapApiInfoVo);

    int updateByPk(OapApiInfoVO inOapApiInfoVo);

    OapApiInfoVO queryByPk(OapApiInfoVO inOapApiInfoVo);

    List<OapApiInfoVO> queryAllOwner(OapApiInfoVO oapApiInfoVo);
}
