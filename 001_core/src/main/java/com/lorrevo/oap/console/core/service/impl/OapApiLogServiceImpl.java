/*
 * Maps OapApiLog value objects onto OapApiLogDao calls and back. Each write copies the incoming VO
 * into a new OapApiLog entity with beanCopy, runs the matching DAO method and returns its row
 * count, turning any caught exception into a logged -1. Each list query runs a DAO query with the
 * request VO, hands the entity list and that VO to pageSet, then converts the entities to
 * OapApiLogVO with beansCopy. Besides the logger, the injected DAO is the only field, and no
 * method relies on another having run first.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapApiLogDao;
import com.lorrevo.oap.console.core.dao.domain.OapApiLog;
import com.lorrevo.oap.console.core.service.facade.OapApiLogService;
import com.lorrevo.oap.console.core.service.vo.OapApiLogVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OAPAPI日志表(OapApiLog)服务实现类
 *
 */
@Service("oapApiLogServiceImpl")
public class OapApiLogServiceImpl implements OapApiLogService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapApiLogServiceImpl.class);

    /**
     * Filled by Spring by type; outside the container it stays null and every DAO call below
     * fails.
     */
    @Autowired
    private OapApiLogDao oapApiLogDao;


    @Override
    public int insertOapApiLog(OapApiLogVO inOapApiLogVo) {
        // toString is called before the try, so a null argument throws NullPointerException to the
        // caller instead of producing -1.
        logger.debug("当前新增数据为:" + inOapApiLogVo.toString());
        int num = 0;
        try {
            OapApiLog oapApiLog = new OapApiLog();
            beanCopy(inOapApiLogVo, oapApiLog);
            num = oapApiLogDao.insertOapApiLog(oapApiLog);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks failure, so callers can tell it apart from a successful insert that
            // affected 0 rows.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(OapApiLogVO inOapApiLogVo) {
        // Plain concatenation, not toString, so a null argument gets past this log line; any
        // exception raised later by beanCopy or the DAO is caught and yields -1.
        logger.debug("当前删除数据条件为:" + inOapApiLogVo);
        int num = 0;
        try {
            OapApiLog oapApiLog = new OapApiLog();
            beanCopy(inOapApiLogVo, oapApiLog);
            num = oapApiLogDao.deleteByPk(oapApiLog);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiLogVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(OapApiLogVO inOapApiLogVo) {
        // As in insert, a null argument fails here, outside the try, rather than returning -1.
        logger.debug("当前修改数据为:" + inOapApiLogVo.toString());
        int num = 0;
        try {
            OapApiLog oapApiLog = new OapApiLog();
            beanCopy(inOapApiLogVo, oapApiLog);
            num = oapApiLogDao.updateByPk(oapApiLog);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiLogVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public OapApiLogVO queryByPk(OapApiLogVO inOapApiLogVo) {
        logger.debug("当前查询参数信息为:" + inOapApiLogVo);
        try {
            OapApiLog queryOapApiLog = new OapApiLog();
            beanCopy(inOapApiLogVo, queryOapApiLog);
            // The DAO is queried with a new entity filled from the VO, not with the VO itself.
            OapApiLog queryRslOapApiLog = oapApiLogDao.queryByPk(queryOapApiLog);
            if (Objects.nonNull(queryRslOapApiLog)) {
                OapApiLogVO outOapApiLogVo = beanCopy(queryRslOapApiLog, new OapApiLogVO());
                logger.debug("当前查询结果为:" + outOapApiLogVo.toString());
                return outOapApiLogVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matches and after a caught exception, so null alone does not
        // say which happened.
        return null;
    }

    @Override
    public List<OapApiLogVO> queryAllOwner(OapApiLogVO oapApiLogVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapApiLogVO> list = null;
        try {
            // Inside the try, so a DAO failure, or a null list that makes size() throw, is logged
            // and returns null.
            List<OapApiLog> oapApiLogs = oapApiLogDao.queryAllOwnerByPage(oapApiLogVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiLogs.size());
            pageSet(oapApiLogs, oapApiLogVo);
            list = beansCopy(oapApiLogs, OapApiLogVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapApiLogVO> queryAllCurrOrg(OapApiLogVO oapApiLogVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // Unlike queryAllOwner, this call and the size() on the next line are outside the try: a
        // DAO exception or a null list reaches the caller, and only pageSet or beansCopy failures
        // become a null return.
        List<OapApiLog> oapApiLogs = oapApiLogDao.queryAllCurrOrgByPage(oapApiLogVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + oapApiLogs.size());
        List<OapApiLogVO> list = null;
        try {
            pageSet(oapApiLogs, oapApiLogVo);
            list = beansCopy(oapApiLogs, OapApiLogVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapApiLogVO> queryAllCurrDownOrg(OapApiLogVO oapApiLogVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same split as queryAllCurrOrg: only the conversion steps are guarded by the catch.
        List<OapApiLog> oapApiLogs = oapApiLogDao.queryAllCurrDownOrgByPage(oapApiLogVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + oapApiLogs.size());
        List<OapApiLogVO> list = null;
        try {
            pageSet(oapApiLogs, oapApiLogVo);
            list = beansCopy(oapApiLogs, OapApiLogVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapApiLogVO> queryAllExceptionByPage(OapApiLogVO oapApiLogVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapApiLogVO> list = null;
        try {
            // Error handling matches queryAllOwner, so any failure here, the query included,
            // returns null.
            List<OapApiLog> oapApiLogs = oapApiLogDao.queryAllExceptionByPage(oapApiLogVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiLogs.size());
            pageSet(oapApiLogs, oapApiLogVo);
            list = beansCopy(oapApiLogs, OapApiLogVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<OapApiLogVO> queryAllCost(OapApiLogVO oapApiLogVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapApiLogVO> list = null;
        try {
            // Not a ByPage query, yet its result still goes through pageSet before conversion,
            // like the paged queries.
            List<OapApiLog> oapApiLogs = oapApiLogDao.queryAllCost(oapApiLogVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiLogs.size());
            pageSet(oapApiLogs, oapApiLogVo);
            list = beansCopy(oapApiLogs, OapApiLogVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
