/*
 * Home-page mapper with two queries, each filtered by a criteria object of the same type as the
 * rows it returns.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.HomePageInfo;
import com.lorrevo.oap.console.core.service.vo.AppsHomeVO;

import java.util.List;

/**
 * 首页
 */
public interface HomePageInfoDao {

    List<HomePageInfo> homePageQueryAllByPage(HomePageInfo homePageInfo);

    List<AppsHomeVO> queryAppsHomesByPage(AppsHomeVO appsHomeVO);
}
