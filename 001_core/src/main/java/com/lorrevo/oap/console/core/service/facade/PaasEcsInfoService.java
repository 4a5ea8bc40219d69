/*
 * Declares insert, deleteByPk, updateByPk, queryByPk and one levelled list query on PaasEcsInfoVO.
 * PaasEcsInfoServiceImpl implements them with -1 and null as its failure results.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.PaasEcsInfoVO;

import java.util.List;

/**
 * 应用部署服务器服务
 */
public interface PaasEcsInfoService {

    int insertPaasEcsInfo(PaasEcsInfoVO inPaasEcsInfoVo);

    int deleteByPk(PaasEcsInfoVO inPaasEcsInfoVo);

    int updateByPk(PaasEcsInfoVO inPaasEcsInfoVo);

    PaasEcsInfoVO queryByPk(PaasEcsInfoVO inPaasEcsInfoVo);

    List<PaasEcsInfoVO> queryAllByLevelOne(PaasEcsInfoVO paasEcsInfoVo);
}
