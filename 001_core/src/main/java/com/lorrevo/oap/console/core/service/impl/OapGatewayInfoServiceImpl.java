/*
 * Copies gateway info value objects into OapGatewayInfo records and passes them to
 * OapGatewayInfoDao for insert, delete, update, lookup by key and three scoped list queries, then
 * copies any results back into value objects. Each write method fills a fresh domain object with
 * beanCopy, calls the DAO, and returns its count, or -1 when an exception is caught and logged.
 * The list queries pass the query VO straight to the DAO, hand the domain list and the VO to
 * pageSet, and then convert the list with beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapGatewayInfoDao;
import com.lorrevo.oap.console.core.dao.domain.OapGatewayInfo;
import com.lorrevo.oap.console.core.service.facade.OapGatewayInfoService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @类名称: OapGatewayInfoServiceImpl
 * @类描述: #服务实现类
 */
@Service("oapGatewayInfoServiceImpl")
public class OapGatewayInfoServiceImpl implements OapGatewayInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapGatewayInfoServiceImpl.class);

    /**
     * Injected by Spring; all reads and writes go through this DAO.
     */
    @Autowired
    private OapGatewayInfoDao oapGatewayInfoDao;

    /**
     * Returns the DAO's row count, or -1 if copying or inserting throws; toString runs before the
     * try, so a null argument throws NullPointerException to the caller instead of returning -1.
     */
    @Override
    public int insertOapGatewayInfo(OapGatewayInfoVO inOapGatewayInfoVo) {
        logger.debug("当前新增数据为:" + inOapGatewayInfoVo.toString());
        int num = 0;
        try {
            OapGatewayInfo oapGatewayInfo = new OapGatewayInfo();
            beanCopy(inOapGatewayInfoVo, oapGatewayInfo);
            num = oapGatewayInfoDao.insertOapGatewayInfo(oapGatewayInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    /**
     * String concatenation logs a null argument as "null", so null reaches beanCopy inside the
     * try, and anything it throws becomes -1.
     */
    @Override
    public int deleteByPk(OapGatewayInfoVO inOapGatewayInfoVo) {
        logger.debug("当前删除数据条件为:" +inOapGatewayInfoVo);
        int num = 0;
        try {
            OapGatewayInfo oapGatewayInfo = new OapGatewayInfo();
            beanCopy(inOapGatewayInfoVo, oapGatewayInfo);
            num = oapGatewayInfoDao.deleteByPk(oapGatewayInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayInfoVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * Same contract as insert: DAO count or -1, and a null argument fails at toString before the
     * try.
     */
    @Override
    public int updateByPk(OapGatewayInfoVO inOapGatewayInfoVo) {
        logger.debug("当前修改数据为:" + inOapGatewayInfoVo.toString());
        int num = 0;
        try {
            OapGatewayInfo oapGatewayInfo = new OapGatewayInfo();
            beanCopy(inOapGatewayInfoVo, oapGatewayInfo);
            num = oapGatewayInfoDao.updateByPk(oapGatewayInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapGatewayInfoVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * Returns null both when no row matches and when an exception is caught, so callers cannot
     * tell the two cases apart.
     */
    @Override
    public OapGatewayInfoVO queryByPk(OapGatewayInfoVO inOapGatewayInfoVo) {
        logger.debug("当前查询参数信息为:" + inOapGatewayInfoVo);
        try {
            OapGatewayInfo queryOapGatewayInfo = new OapGatewayInfo();
            beanCopy(inOapGatewayInfoVo, queryOapGatewayInfo);
            OapGatewayInfo queryRslOapGatewayInfo = oapGatewayInfoDao.queryByPk(queryOapGatewayInfo);
            if (Objects.nonNull(queryRslOapGatewayInfo)) {
                // beanCopy returns its target, so the filled VO is used directly.
                OapGatewayInfoVO outOapGatewayInfoVo = beanCopy(queryRslOapGatewayInfo, new OapGatewayInfoVO());
                logger.debug("当前查询结果为:" + outOapGatewayInfoVo.toString());
                return outOapGatewayInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    /**
     * Because the DAO call is inside the try, a query failure gives null just as a conversion
     * failure does.
     */
    @Override
    public List<OapGatewayInfoVO> queryAllOwner(OapGatewayInfoVO oapGatewayInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapGatewayInfoVO> list = null;
        try {
            List<OapGatewayInfo> oapGatewayInfos = oapGatewayInfoDao.queryAllOwnerByPage(oapGatewayInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapGatewayInfos.size());
            // pageSet gets the domain list straight from the DAO, before beansCopy builds the VO
            // list.
            pageSet(oapGatewayInfos, oapGatewayInfoVo);
            list = beansCopy(oapGatewayInfos, OapGatewayInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayInfoVO> queryAllCurrOrg(OapGatewayInfoVO oapGatewayInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Unlike queryAllOwner, this query runs outside the try, so DAO exceptions reach the
        // caller; only pageSet and beansCopy failures become a null return.
        List<OapGatewayInfo> oapGatewayInfos = oapGatewayInfoDao.queryAllCurrOrgByPage(oapGatewayInfoVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + oapGatewayInfos.size());
        List<OapGatewayInfoVO> list = null;
        try {
            pageSet(oapGatewayInfos, oapGatewayInfoVo);
            list = beansCopy(oapGatewayInfos, OapGatewayInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapGatewayInfoVO> queryAllCurrDownOrg(OapGatewayInfoVO oapGatewayInfoVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // As in queryAllCurrOrg, a query failure propagates and only a conversion failure returns
        // null.
        List<OapGatewayInfo> oapGatewayInfos = oapGatewayInfoDao.queryAllCurrDownOrgByPage(oapGatewayInfoVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + oapGatewayInfos.size());
        List<OapGatewayInfoVO> list = null;
        try {
            pageSet(oapGatewayInfos, oapGatewayInfoVo);
            list = beansCopy(oapGatewayInfos, OapGatewayInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
