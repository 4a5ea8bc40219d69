/*
 * A single query that returns per-URL call-count rows filtered by an OapApiCountVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapApiCount;
import com.lorrevo.oap.console.core.service.vo.OapApiCountVO;

import java.util.List;

/**
 * API调用次数, counted from the call logs
 */
public interface OapApiCountDao {

    List<OapApiCount> queryApiCount(OapApiCountVO oapApiCountVo);
}
