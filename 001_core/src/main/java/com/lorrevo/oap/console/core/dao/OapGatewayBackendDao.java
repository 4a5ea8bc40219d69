/*
 * Mapper for gateway backend rows: the keyed insert, delete, update and lookup take an
 * OapGatewayBackend, and three list queries take an OapGatewayBackendVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayBackend;
import com.lorrevo.oap.console.core.service.vo.OapGatewayBackendVO;

import java.util.List;

/**
 * 网关后台服务
 */
public interface OapGatewayBackendDao {

    int insertOapGatewayBackend(OapGatewayBackend oapGatewayBackend);

    int deleteByPk(OapGatewayBackend oapGatewayBackend);

    int updateByPk(OapGatewayBackend oapGatewayBackend);

    OapGatewayBackend queryByPk(OapGatewayBackend oapGatewayBackend);

    /**
     * The three list queries share argument and result types and differ only in their mapped
     * statements.
     */
    List<OapGatewayBackend> queryAllOwnerByPage(OapGatewayBackendVO oapGatewayBackendVo);

    List<OapGatewayBackend> queryAllCurrOrgByPage(OapGatewayBackendVO oapGatewayBackendVo);

    List<OapGatewayBackend> queryAllCurrDownOrgByPage(OapGatewayBackendVO oapGatewayBackendVo);
}
