/*
 * Declares insert, deleteByPk, updateByPk and queryByPk for gateway nodes through
 * OapGatewayNodeVO, with int results for the writes. It also declares the list queries
 * queryAllOwner, queryAllCurrOrg and queryAllCurrDownOrg, each filtered by a VO.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapGatewayNodeVO;

import java.util.List;

/**
 * 网关节点服务
 */
public interface OapGatewayNodeService {

    int insertOapGatewayNode(OapGatewayNodeVO inOapGatewayNodeVo);

    int deleteByPk(OapGatewayNodeVO inOapGatewayNodeVo);

    int updateByPk(OapGatewayNodeVO inOapGatewayNodeVo);

    OapGatewayNodeVO queryByPk(OapGatewayNodeVO inOapGatewayNodeVo);

    List<OapGatewayNodeVO> queryAllOwner(OapGatewayNodeVO oapGatewayNodeVo);

    List<OapGatewayNodeVO> queryAllCurrOrg(OapGatewayNodeVO oapGatewayNodeVo);

    List<OapGatewayNodeVO> queryAllCurrDownOrg(OapGatewayNodeVO oapGatewayNodeVo);
}
