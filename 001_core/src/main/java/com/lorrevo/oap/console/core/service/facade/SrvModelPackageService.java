package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.SrvModelPackageVO;

import java.util.List;

/**
 * Package facade: every method takes and returns SrvModelPackageVO. Unlike the model info and
 * inout facades, it has no unpaged query and no batch insert.
 */
public interface SrvModelPackageService {

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelPackageVO> queryAllOwner(SrvModelPackageVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelPackageVO> queryAllCurrOrg(SrvModelPackageVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelPackageVO> queryAllCurrDownOrg(SrvModelPackageVO eo);

    /**
     * 添加
     * @param srvModelpackageVO
     * @return
     */
    int insertSrvModelPackage(SrvModelPackageVO srvModelpackageVO);

    /**
     * 删除
     * @param srvModelpackageVO
     * @return
     */
    int deleteByPk(SrvModelPackageVO srvModelpackageVO);

    /**
     * 更新
     * @param srvModelpackageVO
     * @return
     */
    int updateByPk(SrvModelPackageVO srvModelpackageVO);

    /**
     * 查询
     * @param srvModelpackageVO
     * @return
     */
    SrvModelPackageVO queryByPk(SrvModelPackageVO srvModelpackageVO);

}
