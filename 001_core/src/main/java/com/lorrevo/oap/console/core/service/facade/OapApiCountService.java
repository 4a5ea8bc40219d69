/*
 * Declares a single query that takes an OapApiCountVO as the filter and returns a list of
 * OapApiCountVO.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapApiCountVO;

import java.util.List;

/**
 * API调用次数统计服务
 */
public interface OapApiCountService {

    List<OapApiCountVO> queryApiCount(OapApiCountVO oapApiCount);
}
