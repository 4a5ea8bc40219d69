/*
 * Stores and queries service models through SrvModelInfoDao, converting between SrvModelInfoVO and
 * the SrvModelInfo row with FrameworkService's beanCopy and beansCopy. Every write logs any
 * exception and returns the DAO count or -1, and every query returns null on failure. The list
 * queries differ only in which DAO statement they run. Each passes the VO as the filter and hands
 * it, with the results, to pageSet before converting them.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.SrvModelInfoDao;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;
import com.lorrevo.oap.console.core.service.facade.SrvModelInfoService;
import com.lorrevo.oap.console.core.service.vo.SrvModelInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务模型服务实现类
 */
@Service("srvModelInfoServiceImpl")
public class SrvModelInfoServiceImpl implements SrvModelInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SrvModelInfoServiceImpl.class);

    @Autowired
    private SrvModelInfoDao srvModelInfoDao;

    @Override
    public int insertSrvModelInfo(SrvModelInfoVO inSrvModelInfoVo) {
        // The argument must be non-null, because toString runs before the try block; a null VO
        // throws instead of returning -1.
        logger.debug("当前新增数据为:" + inSrvModelInfoVo.toString());
        int num = 0;
        try {
            SrvModelInfo srvModelInfo = new SrvModelInfo();
            beanCopy(inSrvModelInfoVo, srvModelInfo);
            num = srvModelInfoDao.insertSrvModelInfo(srvModelInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SrvModelInfoVO inSrvModelInfoVo) {
        logger.debug("当前删除数据条件为:" +inSrvModelInfoVo);
        int num = 0;
        try {
            SrvModelInfo srvModelInfo = new SrvModelInfo();
            beanCopy(inSrvModelInfoVo, srvModelInfo);
            // -1 signals an exception, while 0 is the DAO reporting that no row matched the key.
            num = srvModelInfoDao.deleteByPk(srvModelInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSrvModelInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SrvModelInfoVO inSrvModelInfoVo) {
        logger.debug("当前修改数据为:" + inSrvModelInfoVo.toString());
        int num = 0;
        try {
            SrvModelInfo srvModelInfo = new SrvModelInfo();
            beanCopy(inSrvModelInfoVo, srvModelInfo);
            num = srvModelInfoDao.updateByPk(srvModelInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSrvModelInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SrvModelInfoVO queryByPk(SrvModelInfoVO inSrvModelInfoVo) {
        logger.debug("当前查询参数信息为:" + inSrvModelInfoVo);
        try {
            SrvModelInfo querySrvModelInfo = new SrvModelInfo();
            beanCopy(inSrvModelInfoVo, querySrvModelInfo);
            // A found row is converted into a fresh VO; a missing row and a thrown exception both
            // end in the null return below.
            SrvModelInfo queryRslSrvModelInfo = srvModelInfoDao.queryByPk(querySrvModelInfo);
            if (Objects.nonNull(queryRslSrvModelInfo)) {
                SrvModelInfoVO outSrvModelInfoVo = beanCopy(queryRslSrvModelInfo, new SrvModelInfoVO());
                logger.debug("当前查询结果为:" + outSrvModelInfoVo.toString());
                return outSrvModelInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<SrvModelInfoVO> queryAllOwner(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // The VO filters and pages the query and is then given to pageSet with the rows; list
            // stays null on any failure.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.queryAllOwnerByPage(srvModelInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInfoVO> queryAllOwnerNotPage(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // Although this query is unpaged, the result still goes through pageSet with the VO,
            // as in the paged variants.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.queryAllOwnerNotPage(srvModelInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInfoVO> queryAllOwner3(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // Runs the DAO's queryAllOwner3ByPage statement; apart from that statement it matches
            // queryAllOwner.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.queryAllOwner3ByPage(srvModelInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInfoVO> queryAllCurrOrg(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // Runs the DAO statement scoped by the caller's organization, per the log text, and
            // follows the same paging and conversion flow.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.queryAllCurrOrgByPage(srvModelInfoVo);
            logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInfoVO> queryAllCurrDownOrg(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // Runs the DAO statement for the organization and those below it, per the log text,
            // with the same flow.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.queryAllCurrDownOrgByPage(srvModelInfoVo);
            logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInfoVO> querySrvModelOnSysCodeByPage(SrvModelInfoVO srvModelInfoVo) {
        logger.debug("根据系统编码查询服务模型的参数信息为:");
        List<SrvModelInfoVO> list = null;
        try {
            // Runs the DAO's system-code query with the VO as filter, then passes the rows through
            // pageSet and conversion.
            List<SrvModelInfo> srvModelInfos = srvModelInfoDao.querySrvModelOnSysCodeByPage(srvModelInfoVo);
            logger.debug("根据系统编码查询服务模型的结果集数量为:" + srvModelInfos.size());
            pageSet(srvModelInfos, srvModelInfoVo);
            list = beansCopy(srvModelInfos, SrvModelInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int insertSrvModelInfos(List<SrvModelInfo> srvModelInfos) {
        // Takes domain rows directly, so no conversion happens. The list must be non-null because
        // size is read before the try block, and an empty list is still handed to the DAO.
        logger.debug("当前批量新增数据条数为:" + srvModelInfos.size());
        int num = 0;
        try {
            // num is the DAO's count for the whole batch; any exception from that call returns -1.
            num = srvModelInfoDao.insertSrvModelInfos(srvModelInfos);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }
}
