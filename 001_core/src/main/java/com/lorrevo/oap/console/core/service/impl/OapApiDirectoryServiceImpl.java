/*
 * Carries API directory records between OapApiDirectoryVO and the OapApiDirectory domain object,
 * and leaves storage to OapApiDirectoryDao. Each write builds a new domain object, fills it from
 * the VO with beanCopy, calls the DAO and returns its count, or returns -1 after logging any
 * exception. queryByPk copies a found row into a new VO and returns null both when nothing matches
 * and on error. queryAllOwner passes the VO straight to the DAO, calls pageSet with the result and
 * the VO, and then converts the list with beansCopy.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.OapApiDirectoryDao;
import com.lorrevo.oap.console.core.dao.domain.OapApiDirectory;
import com.lorrevo.oap.console.core.service.facade.OapApiDirectoryService;
import com.lorrevo.oap.console.core.service.vo.OapApiDirectoryVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * API目录服务实现类
 */
@Service("oapApiDirectoryServiceImpl")
public class OapApiDirectoryServiceImpl implements OapApiDirectoryService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(OapApiDirectoryServiceImpl.class);

    @Autowired
    private OapApiDirectoryDao oapApiDirectoryDao;

    @Override
    public int insertOapApiDirectory(OapApiDirectoryVO inOapApiDirectoryVo) {
        // The VO must be non-null: toString runs before the try block, so a null argument throws
        // out of the method instead of producing -1.
        logger.debug("当前新增数据为:" + inOapApiDirectoryVo.toString());
        int num = 0;
        try {
            OapApiDirectory oapApiDirectory = new OapApiDirectory();
            beanCopy(inOapApiDirectoryVo, oapApiDirectory);
            num = oapApiDirectoryDao.insertOapApiDirectory(oapApiDirectory);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(OapApiDirectoryVO inOapApiDirectoryVo) {
        // String concatenation accepts a null VO here, unlike the explicit toString calls in
        // insert and update.
        logger.debug("当前删除数据条件为:" +inOapApiDirectoryVo);
        int num = 0;
        try {
            OapApiDirectory oapApiDirectory = new OapApiDirectory();
            beanCopy(inOapApiDirectoryVo, oapApiDirectory);
            num = oapApiDirectoryDao.deleteByPk(oapApiDirectory);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiDirectoryVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(OapApiDirectoryVO inOapApiDirectoryVo) {
        logger.debug("当前修改数据为:" + inOapApiDirectoryVo.toString());
        int num = 0;
        try {
            OapApiDirectory oapApiDirectory = new OapApiDirectory();
            beanCopy(inOapApiDirectoryVo, oapApiDirectory);
            num = oapApiDirectoryDao.updateByPk(oapApiDirectory);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inOapApiDirectoryVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public OapApiDirectoryVO queryByPk(OapApiDirectoryVO inOapApiDirectoryVo) {
        logger.debug("当前查询参数信息为:" + inOapApiDirectoryVo);
        try {
            OapApiDirectory queryOapApiDirectory = new OapApiDirectory();
            beanCopy(inOapApiDirectoryVo, queryOapApiDirectory);
            OapApiDirectory queryRslOapApiDirectory = oapApiDirectoryDao.queryByPk(queryOapApiDirectory);
            // Objects.nonNull separates a missing row, which only logs an empty-result message,
            // from a found row, which is copied into a fresh VO.
            if (Objects.nonNull(queryRslOapApiDirectory)) {
                OapApiDirectoryVO outOapApiDirectoryVo = beanCopy(queryRslOapApiDirectory, new OapApiDirectoryVO());
                logger.debug("当前查询结果为:" + outOapApiDirectoryVo.toString());
                return outOapApiDirectoryVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            // The exception is logged and swallowed, so control falls through to the shared return
            // null.
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<OapApiDirectoryVO> queryAllOwner(OapApiDirectoryVO oapApiDirectoryVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        // list stays null if the DAO call, pageSet or the conversion throws, so a failure yields
        // null rather than an empty list.
        List<OapApiDirectoryVO> list = null;
        try {
            List<OapApiDirectory> oapApiDirectorys = oapApiDirectoryDao.queryAllOwnerByPage(oapApiDirectoryVo);
            // A null result from the DAO also ends in the catch block, because size() is called on
            // it here.
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + oapApiDirectorys.size());
            // pageSet gets the raw DAO list, not the converted one, together with the request VO,
            // and runs before beansCopy.
            pageSet(oapApiDirectorys, oapApiDirectoryVo);
            list = beansCopy(oapApiDirectorys, OapApiDirectoryVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
