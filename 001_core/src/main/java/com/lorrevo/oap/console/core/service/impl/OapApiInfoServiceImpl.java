/*
 * Moves API records between OapApiInfoVO and the OapApiInfo domain object, with OapApiInfoDao
 * doing the storage. Writes copy the VO into a fresh domain object with beanCopy, pass it to the
 * DAO and return the DAO's count, or -1 when any exception is caught and logged. queryByPk returns
 * a new VO for a found row and null otherwise, including after an error. queryAllOwner queries
 * with the VO itself, runs pageSet on the raw result and then converts it with beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapApiInfoDao;
import com.lorrevo.oap.console.core.dao.domain.OapApiInfo;
import com.lorrevo.oap.console.core.service.facade.OapApiInfoService;
import com.lorrevo.oap.console.core.service.vo.OapApiInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * API信息服务实现类
 */
@Service("oapApiInfoServiceImpl")
public class OapApiInfoServiceImpl implements OapApiInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapApiInfoServiceImpl.class);

    @Autowired
    private OapApiInfoDao oapApiInfoDao;

    @Override
    public int insertOapApiInfo(OapApiInfoVO inOapApiInfoVo) {
        // Calling toString outside the try block means a null VO throws a NullPointerException to
        // the caller rather than returning -1.
        logger.debug("当前新增数据为:" + inOapApiInfoVo.toString());
        int num = 0;
        try {
            OapApiInfo oapApiInfo = new OapApiInfo();
            beanCopy(inOapApiInfoVo, oapApiInfo);
            num = oapApiInfoDao.insertOapApiInfo(oapApiInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(OapApiInfoVO inOapApiInfoVo) {
        // Concatenation prints a null VO as the text null, so this log line itself cannot throw.
        logger.debug("当前删除数据条件为:" +inOapApiInfoVo);
        int num = 0;
        try {
            OapApiInfo oapApiInfo = new OapApiInfo();
            beanCopy(inOapApiInfoVo, oapApiInfo);
            num = oapApiInfoDao.deleteByPk(oapApiInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(OapApiInfoVO inOapApiInfoVo) {
        logger.debug("当前修改数据为:" + inOapApiInfoVo.toString());
        int num = 0;
        try {
            OapApiInfo oapApiInfo = new OapApiInfo();
            beanCopy(inOapApiInfoVo, oapApiInfo);
            num = oapApiInfoDao.updateByPk(oapApiInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public OapApiInfoVO queryByPk(OapApiInfoVO inOapApiInfoVo) {
        logger.debug("当前查询参数信息为:" + inOapApiInfoVo);
        try {
            OapApiInfo queryOapApiInfo = new OapApiInfo();
            beanCopy(inOapApiInfoVo, queryOapApiInfo);
            OapApiInfo queryRslOapApiInfo = oapApiInfoDao.queryByPk(queryOapApiInfo);
            // A null DAO result only logs that the result is empty; a non-null one is copied into
            // a new OapApiInfoVO.
            if (Objects.nonNull(queryRslOapApiInfo)) {
                OapApiInfoVO outOapApiInfoVo = beanCopy(queryRslOapApiInfo, new OapApiInfoVO());
                logger.debug("当前查询结果为:" + outOapApiInfoVo.toString());
                return outOapApiInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            // Both a caught exception and an empty result leave the method through the final
            // return null.
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<OapApiInfoVO> queryAllOwner(OapApiInfoVO oapApiInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // A failure anywhere in the try block leaves list as null, and that null is what the
        // caller receives.
        List<OapApiInfoVO> list = null;
        try {
            List<OapApiInfo> oapApiInfos = oapApiInfoDao.queryAllOwnerByPage(oapApiInfoVo);
            // If the DAO returns null, size() throws here and the method returns null through the
            // catch block.
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiInfos.size());
            // pageSet receives the domain list and the request VO before conversion, so it sees
            // the DAO result directly.
            pageSet(oapApiInfos, oapApiInfoVo);
            list = beansCopy(oapApiInfos, OapApiInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
