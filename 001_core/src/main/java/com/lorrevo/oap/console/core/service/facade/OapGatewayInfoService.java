/*
 * Declares insert, deleteByPk, updateByPk and queryByPk for gateway records through
 * OapGatewayInfoVO, with int results for the writes. It also declares three list queries,
 * queryAllOwner, queryAllCurrOrg and queryAllCurrDownOrg, each filtered by a VO.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapGatewayInfoVO;

import java.util.List;

/**
 * 网关信息服务
 */
public interface OapGatewayInfoService {

    int insertOapGatewayInfo(OapGatewayInfoVO inOapGatewayInfoVo);

    int deleteByPk(OapGatewayInfoVO inOapGatewayInfoVo);

    int updateByPk(OapGatewayInfoVO inOapGatewayInfoVo);

    OapGatewayInfoVO queryByPk(OapGatewayInfoVO inOapGatewayInfoVo);

    List<OapGatewayInfoVO> queryAllOwner(OapGatewayInfoVO oapGatewayInfoVo);

    List<OapGatewayInfoVO> queryAllCurrOrg(OapGatewayInfoVO oapGatewayInfoVo);

    List<OapGatewayInfoVO> queryAllCurrDownOrg(OapGatewayInfoVO oapGatewayInfoVo);
}
