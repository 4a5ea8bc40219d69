/*
 * Mapper for server rows: the keyed insert, delete, update and lookup take a PaasEcsInfo, and one
 * list query takes a PaasEcsInfoVO filter.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.PaasEcsInfo;
import com.lorrevo.oap.console.core.service.vo.PaasEcsInfoVO;

import java.util.List;

/**
 * 应用部署的服务器
 */
public interface PaasEcsInfoDao {

    int insertPaasEcsInfo(PaasEcsInfo paasEcsInfo);

    int deleteByPk(PaasEcsInfo paasEcsInfo);

    int updateByPk(PaasEcsInfo paasEcsInfo);

    PaasEcsInfo queryByPk(PaasEcsInfo paasEcsInfo);

    List<PaasEcsInfo> queryAllByLevelOneByPage(PaasEcsInfoVO paasEcsInfoVo);
}
