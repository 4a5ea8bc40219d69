/*
 * Mapper for gateway node rows: the keyed insert, delete, update and lookup take an
 * OapGatewayNode, and three list queries take an OapGatewayNodeVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapGatewayNode;
import com.lorrevo.oap.console.core.service.vo.OapGatewayNodeVO;

import java.util.List;

/**
 * 网关节点
 */
public interface OapGatewayNodeDao {

    int insertOapGatewayNode(OapGatewayNode oapGatewayNode);

    int deleteByPk(OapGatewayNode oapGatewayNode);

    int updateByPk(OapGatewayNode oapGatewayNode);

    OapGatewayNode queryByPk(OapGatewayNode oapGatewayNode);

    /**
     * The three list queries share argument and result types and differ only in their mapped
     * statements.
     */
    List<OapGatewayNode> queryAllOwnerByPage(OapGatewayNodeVO oapGatewayNodeVo);

    List<OapGatewayNode> queryAllCurrOrgByPage(OapGatewayNodeVO oapGatewayNodeVo);

    List<OapGatewayNode> queryAllCurrDownOrgByPage(OapGatewayNodeVO oapGatewayNodeVo);
}
