package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;
import com.lorrevo.oap.console.core.service.vo.SrvModelInfoVO;

import java.util.List;

/**
 * Service-model facade; every query takes SrvModelInfoVO and returns SrvModelInfoVO values.
 */
public interface SrvModelInfoService {

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInfoVO> queryAllOwner(SrvModelInfoVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInfoVO> queryAllOwnerNotPage(SrvModelInfoVO eo);


    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInfoVO> queryAllOwner3(SrvModelInfoVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInfoVO> queryAllCurrOrg(SrvModelInfoVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInfoVO> queryAllCurrDownOrg(SrvModelInfoVO eo);


    /**
     * 根据系统编码查询服务模型
     * @param srvModelInfoVo
     * @return
     */
    List<SrvModelInfoVO> querySrvModelOnSysCodeByPage(SrvModelInfoVO srvModelInfoVo);

    int insertSrvModelInfo(SrvModelInfoVO srvModelInfoVO);

    /**
     * The batch insert takes SrvModelInfo domain objects, not VOs like the single insert, so
     * callers convert before calling.
     */
    int insertSrvModelInfos(List<SrvModelInfo> srvModelInfos);

    int deleteByPk(SrvModelInfoVO srvModelInfoVO);


    int updateByPk(SrvModelInfoVO srvModelInfoVO);

    /**
     * Looks up a single VO by the key fields set on the argument.
     */
    SrvModelInfoVO queryByPk(SrvModelInfoVO srvModelInfoVO);
}
