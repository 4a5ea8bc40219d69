/*
 * Moves application deployment server records between PaasEcsInfoVO and the PaasEcsInfo domain
 * object, with storage left to PaasEcsInfoDao. Insert, delete and update each copy the VO into a
 * fresh domain object through beanCopy, then return the DAO's row count, or -1 once an exception
 * has been caught and logged. queryByPk builds a new VO from a found row and returns null when
 * there is no match or an error. queryAllByLevelOne passes the VO to queryAllByLevelOneByPage,
 * calls pageSet on that result and then converts it with beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.PaasEcsInfoDao;
import com.lorrevo.oap.console.core.dao.domain.PaasEcsInfo;
import com.lorrevo.oap.console.core.service.facade.PaasEcsInfoService;
import com.lorrevo.oap.console.core.service.vo.PaasEcsInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用部署服务器服务实现类
 */
@Service("paasEcsInfoServiceImpl")
public class PaasEcsInfoServiceImpl implements PaasEcsInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(PaasEcsInfoServiceImpl.class);

    @Autowired
    private PaasEcsInfoDao paasEcsInfoDao;

    @Override
    public int insertPaasEcsInfo(PaasEcsInfoVO inPaasEcsInfoVo) {
        // The argument must be non-null: toString is evaluated before the try block, so a null
        // throws past the catch instead of becoming -1.
        logger.debug("当前新增数据为:" + inPaasEcsInfoVo.toString());
        int num = 0;
        try {
            PaasEcsInfo paasEcsInfo = new PaasEcsInfo();
            beanCopy(inPaasEcsInfoVo, paasEcsInfo);
            num = paasEcsInfoDao.insertPaasEcsInfo(paasEcsInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(PaasEcsInfoVO inPaasEcsInfoVo) {
        // Plain concatenation logs a null VO as the text null, unlike the toString call used in
        // insert and update.
        logger.debug("当前删除数据条件为:" +inPaasEcsInfoVo);
        int num = 0;
        try {
            PaasEcsInfo paasEcsInfo = new PaasEcsInfo();
            beanCopy(inPaasEcsInfoVo, paasEcsInfo);
            num = paasEcsInfoDao.deleteByPk(paasEcsInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPaasEcsInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(PaasEcsInfoVO inPaasEcsInfoVo) {
        logger.debug("当前修改数据为:" + inPaasEcsInfoVo.toString());
        int num = 0;
        try {
            PaasEcsInfo paasEcsInfo = new PaasEcsInfo();
            beanCopy(inPaasEcsInfoVo, paasEcsInfo);
            num = paasEcsInfoDao.updateByPk(paasEcsInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPaasEcsInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public PaasEcsInfoVO queryByPk(PaasEcsInfoVO inPaasEcsInfoVo) {
        logger.debug("当前查询参数信息为:" + inPaasEcsInfoVo);
        try {
            PaasEcsInfo queryPaasEcsInfo = new PaasEcsInfo();
            beanCopy(inPaasEcsInfoVo, queryPaasEcsInfo);
            PaasEcsInfo queryRslPaasEcsInfo = paasEcsInfoDao.queryByPk(queryPaasEcsInfo);
            // Only a non-null row is converted; otherwise the method logs an empty result and
            // falls through to return null.
            if (Objects.nonNull(queryRslPaasEcsInfo)) {
                PaasEcsInfoVO outPaasEcsInfoVo = beanCopy(queryRslPaasEcsInfo, new PaasEcsInfoVO());
                logger.debug("当前查询结果为:" + outPaasEcsInfoVo.toString());
                return outPaasEcsInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            // The exception is logged but not rethrown, so the caller sees the same null as for a
            // missing row.
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<PaasEcsInfoVO> queryAllByLevelOne(PaasEcsInfoVO paasEcsInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        // list stays null whenever the try block throws, so callers must expect null rather than
        // an empty list on failure.
        List<PaasEcsInfoVO> list = null;
        try {
            List<PaasEcsInfo> paasEcsInfos = paasEcsInfoDao.queryAllByLevelOneByPage(paasEcsInfoVo);
            // A null from the DAO makes size() throw here, which routes the call through the catch
            // block to a null return.
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + paasEcsInfos.size());
            // pageSet is given the unconverted DAO list and the request VO before beansCopy builds
            // the VO list.
            pageSet(paasEcsInfos, paasEcsInfoVo);
            list = beansCopy(paasEcsInfos, PaasEcsInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
