/*
 * Declares the two home-page queries: one filtered by a HomePageInfo domain object that returns
 * HomePageInfoVO items, and one that takes and returns AppsHomeVO.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.dao.domain.HomePageInfo;
import com.lorrevo.oap.console.core.service.vo.AppsHomeVO;
import com.lorrevo.oap.console.core.service.vo.HomePageInfoVO;

import java.util.List;

/**
 * 首页服务
 */
public interface HomePageInfoService {

    List<HomePageInfoVO> homePageQueryAll(HomePageInfo param);

    List<AppsHomeVO> queryAppsHome(AppsHomeVO param);
}
