/*
 * Declares insert, deleteByPk, updateByPk and queryByPk on OapGatewayBackendVO, with each write
 * returning an int count. It also declares three list queries, queryAllOwner, queryAllCurrOrg and
 * queryAllCurrDownOrg, that each take an OapGatewayBackendVO as the filter.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapGatewayBackendVO;

import java.util.List;

/**
 * 网关后台服务
 */
public interface OapGatewayBackendService {

    int insertOapGatewayBackend(OapGatewayBackendVO inOapGatewayBackendVo);

    int deleteByPk(OapGatewayBackendVO inOapGatewayBackendVo);

    int updateByPk(OapGatewayBackendVO inOapGatewayBackendVo);

    OapGatewayBackendVO queryByPk(OapGatewayBackendVO inOapGatewayBackendVo);

    List<OapGatewayBackendVO> queryAllOwner(OapGatewayBackendVO oapGatewayBackendVo);

    List<OapGatewayBackendVO> queryAllCurrOrg(OapGatewayBackendVO oapGatewayBackendVo);

    List<OapGatewayBackendVO> queryAllCurrDownOrg(OapGatewayBackendVO oapGatewayBackendVo);
}
