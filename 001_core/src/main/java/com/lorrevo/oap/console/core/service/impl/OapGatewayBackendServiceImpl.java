/*
 * Maps OapGatewayBackend value objects onto OapGatewayBackendDao calls and back. Insert, delete
 * and update copy the VO into a new OapGatewayBackend entity with beanCopy and return the DAO's
 * row count, or -1 after logging a caught exception; queryByPk copies the single result back into
 * a new VO or returns null. The three list queries pass the DAO's entity list and the request VO
 * to pageSet, then convert with beansCopy. Apart from the logger, the injected DAO is the only
 * field, and calls have no required order.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapGatewayBackendDao;
import com.lorrevo.oap.console.core.dao.domain.OapGatewayBackend;
import com.lorrevo.oap.console.core.service.facade.OapGatewayBackendService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayBackendVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OAPAPI后台服务(OapGatewayBackend)服务实现类
 *
 */
@Service("oapGatewayBackendServiceImpl")
public class OapGatewayBackendServiceImpl implements OapGatewayBackendService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapGatewayBackendServiceImpl.class);

    /**
     * Injected by Spring by type; each method below goes through it, so outside the container
     * those calls fail.
     */
    @Autowired
    private OapGatewayBackendDao oapGatewayBackendDao;


    @Override
    public int insertOapGatewayBackend(OapGatewayBackendVO inOapGatewayBackendVo) {
        // A null argument throws NullPointerException here, before the try, so insert does not
        // report it as -1.
        logger.debug("当前新增数据为:" + inOapGatewayBackendVo.toString());
        int num = 0;
        try {
            OapGatewayBackend oapGatewayBackend = new OapGatewayBackend();
            beanCopy(inOapGatewayBackendVo, oapGatewayBackend);
            num = oapGatewayBackendDao.insertOapGatewayBackend(oapGatewayBackend);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 is kept distinct from 0, which the DAO returns for a call that changed no rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(OapGatewayBackendVO inOapGatewayBackendVo) {
        // Concatenation without toString lets a null argument reach beanCopy inside the try, where
        // any exception ends as -1.
        logger.debug("当前删除数据条件为:" + inOapGatewayBackendVo);
        int num = 0;
        try {
            OapGatewayBackend oapGatewayBackend = new OapGatewayBackend();
            beanCopy(inOapGatewayBackendVo, oapGatewayBackend);
            num = oapGatewayBackendDao.deleteByPk(oapGatewayBackend);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayBackendVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(OapGatewayBackendVO inOapGatewayBackendVo) {
        // Same as insert: toString outside the try means a null argument propagates instead of
        // returning -1.
        logger.debug("当前修改数据为:" + inOapGatewayBackendVo.toString());
        int num = 0;
        try {
            OapGatewayBackend oapGatewayBackend = new OapGatewayBackend();
            beanCopy(inOapGatewayBackendVo, oapGatewayBackend);
            num = oapGatewayBackendDao.updateByPk(oapGatewayBackend);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayBackendVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public OapGatewayBackendVO queryByPk(OapGatewayBackendVO inOapGatewayBackendVo) {
        logger.debug("当前查询参数信息为:" + inOapGatewayBackendVo);
        try {
            OapGatewayBackend queryOapGatewayBackend = new OapGatewayBackend();
            beanCopy(inOapGatewayBackendVo, queryOapGatewayBackend);
            // The DAO is queried with a fresh entity filled from the VO, never with the VO itself.
            OapGatewayBackend queryRslOapGatewayBackend = oapGatewayBackendDao.queryByPk(queryOapGatewayBackend);
            if (Objects.nonNull(queryRslOapGatewayBackend)) {
                OapGatewayBackendVO outOapGatewayBackendVo = beanCopy(queryRslOapGatewayBackend, new OapGatewayBackendVO());
                logger.debug("当前查询结果为:" + outOapGatewayBackendVo.toString());
                return outOapGatewayBackendVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Null covers both no matching row and a caught exception; the caller cannot tell them
        // apart.
        return null;
    }

    @Override
    public List<OapGatewayBackendVO> queryAllOwner(OapGatewayBackendVO oapGatewayBackendVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapGatewayBackendVO> list = null;
        try {
            // Because this call is inside the try, a DAO error or a null list (size() would throw)
            // is logged and gives a null result.
            List<OapGatewayBackend> oapGatewayBackends = oapGatewayBackendDao.queryAllOwnerByPage(oapGatewayBackendVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapGatewayBackends.size());
            pageSet(oapGatewayBackends, oapGatewayBackendVo);
            list = beansCopy(oapGatewayBackends, OapGatewayBackendVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayBackendVO> queryAllCurrOrg(OapGatewayBackendVO oapGatewayBackendVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // This DAO call and the size() after it sit outside the try, so their exceptions reach the
        // caller; only pageSet and beansCopy failures are turned into a null return.
        List<OapGatewayBackend> oapGatewayBackends = oapGatewayBackendDao.queryAllCurrOrgByPage(oapGatewayBackendVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + oapGatewayBackends.size());
        List<OapGatewayBackendVO> list = null;
        try {
            pageSet(oapGatewayBackends, oapGatewayBackendVo);
            list = beansCopy(oapGatewayBackends, OapGatewayBackendVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayBackendVO> queryAllCurrDownOrg(OapGatewayBackendVO oapGatewayBackendVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // As in queryAllCurrOrg, DAO errors propagate while conversion errors return null.
        List<OapGatewayBackend> oapGatewayBackends = oapGatewayBackendDao.queryAllCurrDownOrgByPage(oapGatewayBackendVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + oapGatewayBackends.size());
        List<OapGatewayBackendVO> list = null;
        try {
            pageSet(oapGatewayBackends, oapGatewayBackendVo);
            list = beansCopy(oapGatewayBackends, OapGatewayBackendVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
