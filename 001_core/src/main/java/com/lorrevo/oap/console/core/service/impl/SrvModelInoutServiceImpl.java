/*
 * Maintains the input and output fields attached to service models through SrvModelInoutDao,
 * converting between SrvModelInoutVO and the SrvModelInout row with beanCopy and beansCopy. Writes
 * log any exception and return the DAO count or -1. Single lookups return null when nothing
 * matches or the call throws, and list queries return null on failure. Besides per-row operations,
 * it deletes by service model id, looks up a row by service model id and table model id, and lists
 * table-model fields through the same DAO, returned as ModelTableFieldVO rather than inout rows.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.SrvModelInoutDao;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;
import com.lorrevo.oap.console.core.service.facade.SrvModelInoutService;
import com.lorrevo.oap.console.core.service.vo.SrvModelInoutVO;
import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务模型输入输出字段服务实现类
 */
@Service("srvModelInoutServiceImpl")
public class SrvModelInoutServiceImpl implements SrvModelInoutService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(SrvModelInoutServiceImpl.class);

    @Autowired
    private SrvModelInoutDao srvModelInoutDao;

    @Override
    public int insertSrvModelInout(SrvModelInoutVO inSrvModelInoutVo) {
        // The argument must be non-null, because toString runs before the try block; a null VO
        // throws instead of returning -1.
        logger.debug("当前新增数据为:" + inSrvModelInoutVo.toString());
        int num = 0;
        try {
            SrvModelInout srvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, srvModelInout);
            num = srvModelInoutDao.insertSrvModelInout(srvModelInout);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(SrvModelInoutVO inSrvModelInoutVo) {
        logger.debug("当前删除数据条件为:" +inSrvModelInoutVo);
        int num = 0;
        try {
            SrvModelInout srvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, srvModelInout);
            // A DAO count of 0 means nothing matched, while -1 is reserved for an exception.
            num = srvModelInoutDao.deleteByPk(srvModelInout);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSrvModelInoutVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(SrvModelInoutVO inSrvModelInoutVo) {
        logger.debug("当前修改数据为:" + inSrvModelInoutVo.toString());
        int num = 0;
        try {
            SrvModelInout srvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, srvModelInout);
            num = srvModelInoutDao.updateByPk(srvModelInout);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSrvModelInoutVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public SrvModelInoutVO queryByPk(SrvModelInoutVO inSrvModelInoutVo) {
        logger.debug("当前查询参数信息为:" + inSrvModelInoutVo);
        try {
            SrvModelInout querySrvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, querySrvModelInout);
            // Returns a converted copy of the found row; no match and a failure both fall through
            // to null.
            SrvModelInout queryRslSrvModelInout = srvModelInoutDao.queryByPk(querySrvModelInout);
            if (Objects.nonNull(queryRslSrvModelInout)) {
                SrvModelInoutVO outSrvModelInoutVo = beanCopy(queryRslSrvModelInout, new SrvModelInoutVO());
                logger.debug("当前查询结果为:" + outSrvModelInoutVo.toString());
                return outSrvModelInoutVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<SrvModelInoutVO> querySrvInoutsWithoutParamSet(SrvModelInoutVO srvModelInoutVo) {
        logger.debug("根据服务模型查询输入输出字段的参数信息为:");
        List<SrvModelInoutVO> list = null;
        try {
            // Runs the DAO's querySrvInoutsWithoutParamSet statement with the VO as filter. The
            // rows still go through pageSet before conversion, and list stays null on failure.
            List<SrvModelInout> srvModelInouts = srvModelInoutDao.querySrvInoutsWithoutParamSet(srvModelInoutVo);
            logger.debug("根据服务模型查询输入输出字段的结果集数量为:" + srvModelInouts.size());
            pageSet(srvModelInouts, srvModelInoutVo);
            list = beansCopy(srvModelInouts, SrvModelInoutVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInoutVO> queryAllOwnerNotPage(SrvModelInoutVO srvModelInoutVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SrvModelInoutVO> list = null;
        try {
            // Unpaged, yet the rows still pass through pageSet with the VO before being converted.
            List<SrvModelInout> srvModelInouts = srvModelInoutDao.queryAllOwnerNotPage(srvModelInoutVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + srvModelInouts.size());
            pageSet(srvModelInouts, srvModelInoutVo);
            list = beansCopy(srvModelInouts, SrvModelInoutVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInoutVO> queryAllOwner(SrvModelInoutVO srvModelInoutVo) {
        logger.debug("当前查询本人所属数据信息的参数信息为:");
        List<SrvModelInoutVO> list = null;
        try {
            // The paged variant of the previous query, using the DAO's queryAllOwnerByPage
            // statement.
            List<SrvModelInout> srvModelInouts = srvModelInoutDao.queryAllOwnerByPage(srvModelInoutVo);
            logger.debug("当前查询本人所属数据信息的结果集数量为:" + srvModelInouts.size());
            pageSet(srvModelInouts, srvModelInoutVo);
            list = beansCopy(srvModelInouts, SrvModelInoutVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInoutVO> queryAllCurrOrg(SrvModelInoutVO srvModelInoutVo) {
        logger.debug("当前查询本人所属机构数据信息的参数信息为:");
        List<SrvModelInoutVO> list = null;
        try {
            // Scoped by the caller's organization, per the log text; the paging and conversion
            // flow is unchanged.
            List<SrvModelInout> srvModelInouts = srvModelInoutDao.queryAllCurrOrgByPage(srvModelInoutVo);
            logger.debug("当前查询本人所属机构数据信息的结果集数量为:" + srvModelInouts.size());
            pageSet(srvModelInouts, srvModelInoutVo);
            list = beansCopy(srvModelInouts, SrvModelInoutVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<SrvModelInoutVO> queryAllCurrDownOrg(SrvModelInoutVO srvModelInoutVo) {
        logger.debug("当前查询本人所属机构及以下数据信息的参数信息为:");
        List<SrvModelInoutVO> list = null;
        try {
            // Covers the organization and those below it, per the log text, using the DAO's
            // queryAllCurrDownOrgByPage statement.
            List<SrvModelInout> srvModelInouts = srvModelInoutDao.queryAllCurrDownOrgByPage(srvModelInoutVo);
            logger.debug("当前查询本人所属机构及以下数据信息的结果集数量为:" + srvModelInouts.size());
            pageSet(srvModelInouts, srvModelInoutVo);
            list = beansCopy(srvModelInouts, SrvModelInoutVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int insertSrvModelInouts(List<SrvModelInout> srvModelInouts) {
        // Inserts domain rows without conversion. The list must be non-null because size is read
        // before the try block.
        logger.debug("当前批量新增数据条数为:" + srvModelInouts.size());
        int num = 0;
        try {
            num = srvModelInoutDao.insertSrvModelInouts(srvModelInouts);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteBySrvModelId(SrvModelInoutVO inSrvModelInoutVo) {
        logger.debug("当前删除数据条件为:" + inSrvModelInoutVo);
        int num = 0;
        try {
            SrvModelInout srvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, srvModelInout);
            // The whole VO is converted, but the DAO statement is deleteBySrvModelId rather than
            // deleteByPk. num is that statement's reported count, or -1.
            num = srvModelInoutDao.deleteBySrvModelId(srvModelInout);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inSrvModelInoutVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public SrvModelInoutVO queryBysrvModelIdAndtableModelId(SrvModelInoutVO inSrvModelInoutVo) {
        logger.debug("当前查询参数信息为:" + inSrvModelInoutVo);
        try {
            SrvModelInout querySrvModelInout = new SrvModelInout();
            beanCopy(inSrvModelInoutVo, querySrvModelInout);
            // Unlike queryByPk, a found row is returned without a debug log; null still means
            // either no match or a failure.
            SrvModelInout queryRslSrvModelInout = srvModelInoutDao.queryBysrvModelIdAndtableModelId(querySrvModelInout);
            if (Objects.nonNull(queryRslSrvModelInout)) {
                return beanCopy(queryRslSrvModelInout, new SrvModelInoutVO());
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    @Override
    public List<ModelTableFieldVO> queryInoutFieldsByPage(ModelTableFieldVO modelTableFieldVo) {
        logger.debug("当前查询表字段的参数信息为:");
        List<ModelTableFieldVO> list = null;
        try {
            // This query runs on SrvModelInoutDao but yields ModelTableField rows. pageSet
            // receives them with the filter VO, and they are then converted to ModelTableFieldVO.
            List<ModelTableField> modelTableFields = srvModelInoutDao.queryInoutFieldsByPage(modelTableFieldVo);
            logger.debug("当前查询表字段的结果集数量为:" + modelTableFields.size());
            pageSet(modelTableFields, modelTableFieldVo);
            list = beansCopy(modelTableFields, ModelTableFieldVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }
}
