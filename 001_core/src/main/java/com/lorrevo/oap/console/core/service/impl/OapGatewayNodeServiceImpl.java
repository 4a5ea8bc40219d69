/*
 * Copies gateway node value objects into OapGatewayNode records and forwards them to
 * OapGatewayNodeDao for insert, delete, update, key lookup and three scoped list queries, copying
 * results back into value objects. Write methods build a new domain object with beanCopy for each
 * call and return the DAO's count, or -1 when an exception is caught and logged. Each list query
 * gives the VO to the DAO unchanged, runs pageSet on the returned domain list with that VO, and
 * converts the list with beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapGatewayNodeDao;
import com.lorrevo.oap.console.core.dao.domain.OapGatewayNode;
import com.lorrevo.oap.console.core.service.facade.OapGatewayNodeService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayNodeVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @类名称: OapGatewayNodeServiceImpl
 * @类描述: #服务实现类
 */
@Service("oapGatewayNodeServiceImpl")
public class OapGatewayNodeServiceImpl implements OapGatewayNodeService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapGatewayNodeServiceImpl.class);

    /**
     * Spring-injected DAO; this is the only collaborator holding data.
     */
    @Autowired
    private OapGatewayNodeDao oapGatewayNodeDao;

    /**
     * Gives back the DAO's count, or -1 if copying or inserting throws; because toString is called
     * before the try, a null argument throws NullPointerException rather than returning -1.
     */
    @Override
    public int insertOapGatewayNode(OapGatewayNodeVO inOapGatewayNodeVo) {
        logger.debug("当前新增数据为:" + inOapGatewayNodeVo.toString());
        int num = 0;
        try {
            OapGatewayNode oapGatewayNode = new OapGatewayNode();
            beanCopy(inOapGatewayNodeVo, oapGatewayNode);
            num = oapGatewayNodeDao.insertOapGatewayNode(oapGatewayNode);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * A null argument is only concatenated into the log, so it reaches beanCopy inside the try,
     * and any exception there yields -1.
     */
    @Override
    public int deleteByPk(OapGatewayNodeVO inOapGatewayNodeVo) {
        logger.debug("当前删除数据条件为:" +inOapGatewayNodeVo);
        int num = 0;
        try {
            OapGatewayNode oapGatewayNode = new OapGatewayNode();
            beanCopy(inOapGatewayNodeVo, oapGatewayNode);
            num = oapGatewayNodeDao.deleteByPk(oapGatewayNode);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayNodeVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * Behaves like insert: the count or -1, and a null argument fails at toString outside the try.
     */
    @Override
    public int updateByPk(OapGatewayNodeVO inOapGatewayNodeVo) {
        logger.debug("当前修改数据为:" + inOapGatewayNodeVo.toString());
        int num = 0;
        try {
            OapGatewayNode oapGatewayNode = new OapGatewayNode();
            beanCopy(inOapGatewayNodeVo, oapGatewayNode);
            num = oapGatewayNodeDao.updateByPk(oapGatewayNode);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayNodeVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * Returns null both for a missing row and for a caught exception; the two are only
     * distinguishable in the log.
     */
    @Override
    public OapGatewayNodeVO queryByPk(OapGatewayNodeVO inOapGatewayNodeVo) {
        logger.debug("当前查询参数信息为:" + inOapGatewayNodeVo);
        try {
            OapGatewayNode queryOapGatewayNode = new OapGatewayNode();
            beanCopy(inOapGatewayNodeVo, queryOapGatewayNode);
            OapGatewayNode queryRslOapGatewayNode = oapGatewayNodeDao.queryByPk(queryOapGatewayNode);
            if (Objects.nonNull(queryRslOapGatewayNode)) {
                // The value returned by beanCopy is the newly filled VO.
                OapGatewayNodeVO outOapGatewayNodeVo = beanCopy(queryRslOapGatewayNode, new OapGatewayNodeVO());
                logger.debug("当前查询结果为:" + outOapGatewayNodeVo.toString());
                return outOapGatewayNodeVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    /**
     * The DAO query is inside the try here, so query and conversion failures both produce null.
     */
    @Override
    public List<OapGatewayNodeVO> queryAllOwner(OapGatewayNodeVO oapGatewayNodeVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapGatewayNodeVO> list = null;
        try {
            List<OapGatewayNode> oapGatewayNodes = oapGatewayNodeDao.queryAllOwnerByPage(oapGatewayNodeVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapGatewayNodes.size());
            // pageSet sees the raw domain list from the DAO, before the VO copy is made.
            pageSet(oapGatewayNodes, oapGatewayNodeVo);
            list = beansCopy(oapGatewayNodes, OapGatewayNodeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayNodeVO> queryAllCurrOrg(OapGatewayNodeVO oapGatewayNodeVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Outside the try: an exception from this DAO call propagates, while pageSet or beansCopy
        // failures below return null.
        List<OapGatewayNode> oapGatewayNodes = oapGatewayNodeDao.queryAllCurrOrgByPage(oapGatewayNodeVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + oapGatewayNodes.size());
        List<OapGatewayNodeVO> list = null;
        try {
            pageSet(oapGatewayNodes, oapGatewayNodeVo);
            list = beansCopy(oapGatewayNodes, OapGatewayNodeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayNodeVO> queryAllCurrDownOrg(OapGatewayNodeVO oapGatewayNodeVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same order and error handling as queryAllCurrOrg: query exceptions propagate, conversion
        // exceptions give null.
        List<OapGatewayNode> oapGatewayNodes = oapGatewayNodeDao.queryAllCurrDownOrgByPage(oapGatewayNodeVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + oapGatewayNodes.size());
        List<OapGatewayNodeVO> list = null;
        try {
            pageSet(oapGatewayNodes, oapGatewayNodeVo);
            list = beansCopy(oapGatewayNodes, OapGatewayNodeVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
