/*
 * Mapper for plugin rows: the keyed insert, delete, update and lookup take an OapPluginInfo, and
 * three list queries take an OapPluginInfoVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapPluginInfo;
import com.lorrevo.oap.console.core.service.vo.OapPluginInfoVO;

import java.util.List;

/**
 * 插件
 */
public interface OapPluginInfoDao {

    int insertOapPluginInfo(OapPluginInfo oapPluginInfo);

    int deleteByPk(OapPluginInfo oapPluginInfo);

    int updateByPk(OapPluginInfo oapPluginInfo);

    OapPluginInfo queryByPk(OapPluginInfo oapPluginInfo);

    /**
     * The three list queries share argument and result types and differ only in their mapped
     * statements.
     */
    List<OapPluginInfo> queryAllOwnerByPage(OapPluginInfoVO oapPluginInfoVo);

    List<OapPluginInfo> queryAllCurrOrgByPage(OapPluginInfoVO oapPluginInfoVo);

    List<OapPluginInfo> queryAllCurrDownOrgByPage(OapPluginInfoVO oapPluginInfoVo);
}
