/*
 * Exposes one paged query of API call-count statistics: the VO goes straight to the DAO as the
 * filter, pageSet is applied to the domain rows, and the rows are converted to VOs.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapApiCountDao;
import com.lorrevo.oap.console.core.dao.domain.OapApiCount;
import com.lorrevo.oap.console.core.service.facade.OapApiCountService;
import com.lorrevo.oap.console.core.service.vo.OapApiCountVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
  * api调用次数统计表服务实现类
  */
@Service("oapApiCountServiceImpl")
public class OapApiCountServiceImpl implements OapApiCountService,FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapApiCountServiceImpl.class);

    @Autowired
    private OapApiCountDao oapApiCountDao;

    @Override
    public List<OapApiCountVO> queryApiCount(OapApiCountVO oapApiCount) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<OapApiCountVO> list = null;
        try {
            List<OapApiCount> oapApiCounts=oapApiCountDao.queryApiCount(oapApiCount);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiCounts.size());
            pageSet(oapApiCounts, oapApiCount);
            list = beansCopy(oapApiCounts, OapApiCountVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
