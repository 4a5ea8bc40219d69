/*
 * Serves the console home page: each method passes its query object to a paged HomePageInfoDao
 * query, then hands the rows and the query to the FrameworkService helper pageSet. Errors caught
 * in a try are logged and give a null result, not an empty list.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.HomePageInfoDao;
import com.lorrevo.oap.console.core.dao.domain.HomePageInfo;
import com.lorrevo.oap.console.core.service.facade.HomePageInfoService;
import com.lorrevo.oap.console.core.service.vo.AppsHomeVO;
import com.lorrevo.oap.console.core.service.vo.HomePageInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("homePageInfoServiceImpl")
public class HomePageInfoServiceImpl implements HomePageInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(HomePageInfoServiceImpl.class);

    @Autowired
    private HomePageInfoDao homePageInfoDao;


    @Override
    public List<HomePageInfoVO> homePageQueryAll(HomePageInfo param) {
        // Outside the try, so DAO exceptions reach the caller; only pageSet or beansCopy failures
        // yield null.
        List<HomePageInfo> homePageInfos = homePageInfoDao.homePageQueryAllByPage(param);
        logger.debug("当前查询首页业务系统数据结果集数量为:" + homePageInfos.size());
        List<HomePageInfoVO> list = null;
        try {
            // 指定实际查询列表结果
            pageSet(homePageInfos, param);
            list = beansCopy(homePageInfos, HomePageInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }


    @Override
    public List<AppsHomeVO> queryAppsHome(AppsHomeVO param) {
        logger.debug("当前查询参数信息为:");
        List<AppsHomeVO> list = null;
        try {
            // Inside the try, and the rows are already AppsHomeVO, so nothing is copied; if
            // pageSet throws after this assignment, the list is still returned.
            list = homePageInfoDao.queryAppsHomesByPage(param);
            // 指定实际查询列表结果
            pageSet(list, param);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + list.size());
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
