/*
 * Declares insert, deleteByPk, updateByPk and queryByPk for plugins through OapPluginInfoVO, with
 * int results for the writes. It also declares three list queries, queryAllOwner, queryAllCurrOrg
 * and queryAllCurrDownOrg, each taking a VO as the filter.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapPluginInfoVO;

import java.util.List;

/**
 * 插件服务
 */
public interface OapPluginInfoService {

    int insertOapPluginInfo(OapPluginInfoVO inOapPluginInfoVo);

    int deleteByPk(OapPluginInfoVO inOapPluginInfoVo);

    int updateByPk(OapPluginInfoVO inOapPluginInfoVo);

    OapPluginInfoVO queryByPk(OapPluginInfoVO inOapPluginInfoVo);

    List<OapPluginInfoVO> queryAllOwner(OapPluginInfoVO oapPluginInfoVo);

    List<OapPluginInfoVO> queryAllCurrOrg(OapPluginInfoVO oapPluginInfoVo);

    List<OapPluginInfoVO> queryAllCurrDownOrg(OapPluginInfoVO oapPluginInfoVo);
}
