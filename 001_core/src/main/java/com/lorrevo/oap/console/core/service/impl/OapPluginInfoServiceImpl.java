/*
 * Service-layer CRUD and list queries for plugin records, registered as the Spring bean
 * "oapPluginInfoServiceImpl". Primary-key methods hand the incoming VO and a fresh OapPluginInfo
 * to beanCopy, then pass the domain object to OapPluginInfoDao. Write methods return the DAO's
 * count, or -1 when an exception is caught. The list queries pass the VO straight to a paged DAO
 * method, then call pageSet and beansCopy on the result. The only state is the injected DAO and a
 * static logger.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapPluginInfoDao;
import com.lorrevo.oap.console.core.dao.domain.OapPluginInfo;
import com.lorrevo.oap.console.core.service.facade.OapPluginInfoService;
import com.lorrevo.oap.console.core.service.vo.OapPluginInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 插件表
 */
@Service("oapPluginInfoServiceImpl")
public class OapPluginInfoServiceImpl implements OapPluginInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapPluginInfoServiceImpl.class);

    /**
     * Field-injected by Spring; every method delegates its database work to this DAO.
     */
    @Autowired
    private OapPluginInfoDao oapPluginInfoDao;

    @Override
    public int insertOapPluginInfo(OapPluginInfoVO inOapPluginInfoVo) {
        // toString() runs before the try, so a null argument throws NullPointerException to the
        // caller instead of yielding -1.
        logger.debug("当前新增数据为:" + inOapPluginInfoVo.toString());
        int num = 0;
        try {
            OapPluginInfo oapPluginInfo = new OapPluginInfo();
            // The DAO works on the domain type, so the VO goes to beanCopy with a new
            // OapPluginInfo rather than to the DAO directly.
            beanCopy(inOapPluginInfoVo, oapPluginInfo);
            num = oapPluginInfoDao.insertOapPluginInfo(oapPluginInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks a caught failure, while success returns the DAO's own count, which can be 0
            // when nothing matched; callers must check for -1 and 0 separately.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(OapPluginInfoVO inOapPluginInfoVo) {
        // String concatenation renders a null argument as "null", so unlike insert this logging
        // step does not throw before the try.
        logger.debug("当前删除数据条件为:" + inOapPluginInfoVo);
        int num = 0;
        try {
            OapPluginInfo oapPluginInfo = new OapPluginInfo();
            beanCopy(inOapPluginInfoVo, oapPluginInfo);
            num = oapPluginInfoDao.deleteByPk(oapPluginInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapPluginInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(OapPluginInfoVO inOapPluginInfoVo) {
        logger.debug("当前修改数据为:" + inOapPluginInfoVo.toString());
        int num = 0;
        try {
            OapPluginInfo oapPluginInfo = new OapPluginInfo();
            beanCopy(inOapPluginInfoVo, oapPluginInfo);
            num = oapPluginInfoDao.updateByPk(oapPluginInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapPluginInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public OapPluginInfoVO queryByPk(OapPluginInfoVO inOapPluginInfoVo) {
        logger.debug("当前查询参数信息为:" + inOapPluginInfoVo);
        try {
            OapPluginInfo queryOapPluginInfo = new OapPluginInfo();
            beanCopy(inOapPluginInfoVo, queryOapPluginInfo);
            OapPluginInfo queryRslOapPluginInfo = oapPluginInfoDao.queryByPk(queryOapPluginInfo);
            // A missing row and a caught exception both end in the null returned at the bottom, so
            // a null result does not say which one happened.
            if (Objects.nonNull(queryRslOapPluginInfo)) {
                OapPluginInfoVO outOapPluginInfoVo = beanCopy(queryRslOapPluginInfo, new OapPluginInfoVO());
                logger.debug("当前查询结果为:" + outOapPluginInfoVo.toString());
                return outOapPluginInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public List<OapPluginInfoVO> queryAllOwner(OapPluginInfoVO oapPluginInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapPluginInfoVO> list = null;
        try {
            // The VO itself is the query parameter here, and the DAO call sits inside the try, so
            // a query failure also ends in a null list.
            List<OapPluginInfo> oapPluginInfos = oapPluginInfoDao.queryAllOwnerByPage(oapPluginInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapPluginInfos.size());
            // pageSet is given the raw DAO list and the request VO before beansCopy builds the VO
            // list that is returned.
            pageSet(oapPluginInfos, oapPluginInfoVo);
            list = beansCopy(oapPluginInfos, OapPluginInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapPluginInfoVO> queryAllCurrOrg(OapPluginInfoVO oapPluginInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Unlike queryAllOwner, the DAO call and size() sit outside the try, so a query exception
        // or a null result list reaches the caller; only pageSet or beansCopy failures become a
        // null return.
        List<OapPluginInfo> oapPluginInfos = oapPluginInfoDao.queryAllCurrOrgByPage(oapPluginInfoVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + oapPluginInfos.size());
        List<OapPluginInfoVO> list = null;
        try {
            pageSet(oapPluginInfos, oapPluginInfoVo);
            list = beansCopy(oapPluginInfos, OapPluginInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapPluginInfoVO> queryAllCurrDownOrg(OapPluginInfoVO oapPluginInfoVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same layout as queryAllCurrOrg: DAO errors propagate, and only conversion errors give
        // null.
        List<OapPluginInfo> oapPluginInfos = oapPluginInfoDao.queryAllCurrDownOrgByPage(oapPluginInfoVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + oapPluginInfos.size());
        List<OapPluginInfoVO> list = null;
        try {
            pageSet(oapPluginInfos, oapPluginInfoVo);
            list = beansCopy(oapPluginInfos, OapPluginInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
