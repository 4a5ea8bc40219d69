/*
 * Service-layer CRUD and list queries for application records, registered as the Spring bean
 * "paasAppsInfoServiceImpl". Each primary-key method hands the VO and a new PaasAppsInfo to
 * beanCopy before calling PaasAppsInfoDao. Writes return the DAO's count, or -1 on a caught
 * exception. Insert differs from the other writes: when the caller leaves the order empty, it
 * first reads an order for the same subsystem code and fills in the next number. List queries pass
 * the VO to a paged DAO method and then run pageSet and beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.PaasAppsInfoDao;
import com.lorrevo.oap.console.core.dao.domain.PaasAppsInfo;
import com.lorrevo.oap.console.core.service.facade.PaasAppsInfoService;
import com.lorrevo.oap.console.core.service.vo.PaasAppsInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 应用信息
 */
@Service("paasAppsInfoServiceImpl")
public class PaasAppsInfoServiceImpl implements PaasAppsInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(PaasAppsInfoServiceImpl.class);

    @Autowired
    private PaasAppsInfoDao paasAppsInfoDao;

    @Override
    public int insertPaasAppsInfo(PaasAppsInfoVO inPaasAppsInfoVo) {
        // toString() runs outside the try, so a null argument throws instead of returning -1.
        logger.debug("当前新增数据为:" + inPaasAppsInfoVo.toString());
        int num = 0;
        try {
            //当新增的数据的排序值为null时，那就自增1
			if (inPaasAppsInfoVo.getAppOrder() == null) {
				// The lookup record carries only the subsystem code, which is all
				// querySysCodeAppOrder is given for finding the current order.
				PaasAppsInfo appParam = new PaasAppsInfo();
				appParam.setSubsCode(inPaasAppsInfoVo.getSubsCode());
				appParam = paasAppsInfoDao.querySysCodeAppOrder(appParam);
				// No record found gives order 1; a record with a null appOrder counts as 0 and
				// also gives 1; a returned appOrder of 5 gives 6.
				if (appParam != null) {
					Integer order = appParam.getAppOrder();
					if (order == null) {
						order = 0;
					}
					// The assigned order is written into the caller's own VO, so the caller sees
					// it after the call even when the insert then fails.
					inPaasAppsInfoVo.setAppOrder(order + 1);
				} else {
					inPaasAppsInfoVo.setAppOrder(1);
				}
			}
            PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
            // The copy comes after the order step so that a computed appOrder reaches the domain
            // object sent to the DAO.
            beanCopy(inPaasAppsInfoVo, paasAppsInfo);
            num = paasAppsInfoDao.insertPaasAppsInfo(paasAppsInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 means a caught exception; a successful call can still return 0 when nothing was
            // inserted.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
        // Concatenation prints a null argument as "null" rather than throwing before the try.
        logger.debug("当前删除数据条件为:" + inPaasAppsInfoVo);
        int num = 0;
        try {
            PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
            beanCopy(inPaasAppsInfoVo, paasAppsInfo);
            num = paasAppsInfoDao.deleteByPk(paasAppsInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPaasAppsInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
        logger.debug("当前修改数据为:" + inPaasAppsInfoVo.toString());
        int num = 0;
        try {
            PaasAppsInfo paasAppsInfo = new PaasAppsInfo();
            beanCopy(inPaasAppsInfoVo, paasAppsInfo);
            num = paasAppsInfoDao.updateByPk(paasAppsInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inPaasAppsInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public PaasAppsInfoVO queryByPk(PaasAppsInfoVO inPaasAppsInfoVo) {
        logger.debug("当前查询参数信息为:" + inPaasAppsInfoVo);
        try {
            PaasAppsInfo queryPaasAppsInfo = new PaasAppsInfo();
            beanCopy(inPaasAppsInfoVo, queryPaasAppsInfo);
            PaasAppsInfo queryRslPaasAppsInfo = paasAppsInfoDao.queryByPk(queryPaasAppsInfo);
            // Both a missing row and a caught exception lead to the final null, so callers cannot
            // tell them apart from the result.
            if (Objects.nonNull(queryRslPaasAppsInfo)) {
                PaasAppsInfoVO outPaasAppsInfoVo = beanCopy(queryRslPaasAppsInfo, new PaasAppsInfoVO());
                logger.debug("当前查询结果为:" + outPaasAppsInfoVo.toString());
                return outPaasAppsInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public List<PaasAppsInfoVO> queryAllOwner(PaasAppsInfoVO paasAppsInfoVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<PaasAppsInfoVO> list = null;
        try {
            // The VO is passed directly as the query parameter, inside the try, so a DAO failure
            // returns a null list here.
            List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllOwnerByPage(paasAppsInfoVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + paasAppsInfos.size());
            // pageSet gets the raw DAO list and the request VO before beansCopy converts the list
            // into VOs.
            pageSet(paasAppsInfos, paasAppsInfoVo);
            list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<PaasAppsInfoVO> queryAllCurrOrg(PaasAppsInfoVO paasAppsInfoVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        // The DAO call and size() are outside the try, so a query exception or null result list
        // propagates; only conversion failures return null.
        List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllCurrOrgByPage(paasAppsInfoVo);
        logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + paasAppsInfos.size());
        List<PaasAppsInfoVO> list = null;
        try {
            pageSet(paasAppsInfos, paasAppsInfoVo);
            list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<PaasAppsInfoVO> queryAllCurrDownOrg(PaasAppsInfoVO paasAppsInfoVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        // Same layout as queryAllCurrOrg: DAO errors reach the caller, and conversion errors give
        // null.
        List<PaasAppsInfo> paasAppsInfos = paasAppsInfoDao.queryAllCurrDownOrgByPage(paasAppsInfoVo);
        logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + paasAppsInfos.size());
        List<PaasAppsInfoVO> list = null;
        try {
            pageSet(paasAppsInfos, paasAppsInfoVo);
            list = beansCopy(paasAppsInfos, PaasAppsInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
