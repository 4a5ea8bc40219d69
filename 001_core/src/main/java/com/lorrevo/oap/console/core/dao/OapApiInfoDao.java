/*
 * Mapper for API rows: the keyed insert, delete, update and lookup take an OapApiInfo, and the one
 * list query takes an OapApiInfoVO filter.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapApiInfo;
import com.lorrevo.oap.console.core.service.vo.OapApiInfoVO;

import java.util.List;

/**
 * API信息
 */
public interface OapApiInfoDao {

    int insertOapApiInfo(OapApiInfo oapApiInfo);

    int deleteByPk(OapApiInfo oapApiInfo);

    int updateByPk(OapApiInfo oapApiInfo);

    OapApiInfo queryByPk(OapApiInfo oapApiInfo);

    List<OapApiInfo> queryAllOwnerByPage(OapApiInfoVO oapApiInfoVo);
}
