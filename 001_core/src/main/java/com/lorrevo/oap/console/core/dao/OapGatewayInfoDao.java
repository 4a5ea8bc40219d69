/*
 * Mapper for gateway rows: the keyed insert, delete, update and lookup take an OapGatewayInfo, and
 * three list queries take an OapGatewayInfoVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayInfo;
import com.lorrevo.oap.console.core.service.vo.OapGatewayInfoVO;

import java.util.List;

/**
 * 网关信息
 */
public interface OapGatewayInfoDao {

    int insertOapGatewayInfo(OapGatewayInfo oapGatewayInfo);

    int deleteByPk(OapGatewayInfo oapGatewayInfo);

    int updateByPk(OapGatewayInfo oapGatewayInfo);

    OapGatewayInfo queryByPk(OapGatewayInfo oapGatewayInfo);

    /**
     * The three list queries share argument and result types and differ only in their mapped
     * statements.
     */
    List<OapGatewayInfo> queryAllOwnerByPage(OapGatewayInfoVO oapGatewayInfoVo);

    List<OapGatewayInfo> queryAllCurrOrgByPage(OapGatewayInfoVO oapGatewayInfoVo);

    List<OapGatewayInfo> queryAllCurrDownOrgByPage(OapGatewayInfoVO oapGatewayInfoVo);
}
