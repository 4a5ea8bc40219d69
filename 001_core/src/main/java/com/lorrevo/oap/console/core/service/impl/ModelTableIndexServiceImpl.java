/*
 * Maps ModelTableIndexVO requests onto ModelTableIndexDao. Single-row writes and the primary-key
 * lookup copy the VO into a fresh ModelTableIndex entity with the inherited beanCopy helper before
 * calling the DAO. The five level queries pass the VO itself to a paged DAO query, then run
 * pageSet and beansCopy on the rows. Write methods report the DAO's affected-row count, or -1 when
 * anything in their try throws, so callers can tell a miss (0) from a failure (-1).
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.ModelTableIndexDao;
import com.lorrevo.oap.console.core.dao.domain.ModelTableIndex;
import com.lorrevo.oap.console.core.service.facade.ModelTableIndexService;
import com.lorrevo.oap.console.core.service.vo.ModelTableIndexVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("modelTableIndexServiceImpl")
public class ModelTableIndexServiceImpl implements ModelTableIndexService, FrameworkService {
    
    private static Logger logger = LoggerFactory.getLogger(ModelTableIndexServiceImpl.class);

    @Autowired
    private ModelTableIndexDao modelTableIndexDao;


    @Override
    public int insertModelTableIndex(ModelTableIndexVO inModelTableIndexVo) {
        // toString runs before the try, so a null argument throws NullPointerException to the
        // caller instead of yielding -1; deleteByPk logs by string concatenation and does not fail
        // at this point.
        logger.debug("当前新增数据为:" + inModelTableIndexVo.toString());
        int num = 0;
        try {
            ModelTableIndex modelTableIndex = new ModelTableIndex();
            beanCopy(inModelTableIndexVo, modelTableIndex);
            num = modelTableIndexDao.insertModelTableIndex(modelTableIndex);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // Sentinel for failure: the exception is logged and swallowed, so callers must check
            // for -1 rather than catch anything.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(ModelTableIndexVO inModelTableIndexVo) {
        logger.debug("当前删除数据条件为:" + inModelTableIndexVo);
        int num = 0;
        try {
            ModelTableIndex modelTableIndex = new ModelTableIndex();
            beanCopy(inModelTableIndexVo, modelTableIndex);
            num = modelTableIndexDao.deleteByPk(modelTableIndex);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        // Logged after the try, so the failure value -1 appears in this message too.
        logger.debug("根据条件:" + inModelTableIndexVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(ModelTableIndexVO inModelTableIndexVo) {
        // Same null hazard as the insert: toString on the argument runs outside the try.
        logger.debug("当前修改数据为:" + inModelTableIndexVo.toString());
        int num = 0;
        try {
            ModelTableIndex modelTableIndex = new ModelTableIndex();
            beanCopy(inModelTableIndexVo, modelTableIndex);
            num = modelTableIndexDao.updateByPk(modelTableIndex);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inModelTableIndexVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public ModelTableIndexVO queryByPk(ModelTableIndexVO inModelTableIndexVo) {
        logger.debug("当前查询参数信息为:" + inModelTableIndexVo);
        try {
            ModelTableIndex queryModelTableIndex = new ModelTableIndex();
            beanCopy(inModelTableIndexVo, queryModelTableIndex);
            // The query entity is a fresh copy of the VO, so the VO itself is not handed to the
            // DAO here.
            ModelTableIndex queryRslModelTableIndex = modelTableIndexDao.queryByPk(queryModelTableIndex);
            if(Objects.nonNull(queryRslModelTableIndex)) {
                // beanCopy returns its target, which lets the copy and the assignment happen in
                // one expression.
                ModelTableIndexVO outModelTableIndexVo = beanCopy(queryRslModelTableIndex, new ModelTableIndexVO());
                logger.debug("当前查询结果为:" + outModelTableIndexVo.toString());
                return outModelTableIndexVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        // Reached both when no row matched and when an exception was caught, so a null result does
        // not say which happened.
        return null;
    }

    @Override
    public List<ModelTableIndexVO> queryAllByLevelOne(ModelTableIndexVO modelTableIndexVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableIndexVO> list = null;
        try {
            // Unlike levels two to five, this DAO call is inside the try, so a query failure here
            // gives null instead of propagating.
            List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelOneByPage(modelTableIndexVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableIndexs.size());
            // pageSet is given the entity list before beansCopy replaces it with VO copies.
            pageSet(modelTableIndexs, modelTableIndexVo);
            // 调用对象拷贝方法
            list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableIndexVO> queryAllByLevelTwo(ModelTableIndexVO modelTableIndexVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        // Outside the try: DAO exceptions propagate to the caller, and only pageSet or beansCopy
        // failures give null. Levels three to five follow the same pattern with their own DAO
        // query.
        List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelTwoByPage(modelTableIndexVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + modelTableIndexs.size());
        List<ModelTableIndexVO> list = null;
        try {
            pageSet(modelTableIndexs, modelTableIndexVo);
            list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableIndexVO> queryAllByLevelThree(ModelTableIndexVO modelTableIndexVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelThreeByPage(modelTableIndexVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + modelTableIndexs.size());
        List<ModelTableIndexVO> list = null;
        try {
            pageSet(modelTableIndexs, modelTableIndexVo);
            list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableIndexVO> queryAllByLevelFour(ModelTableIndexVO modelTableIndexVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelFourByPage(modelTableIndexVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableIndexs.size());
        List<ModelTableIndexVO> list = null;
        try {
            pageSet(modelTableIndexs, modelTableIndexVo);
            list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableIndexVO> queryAllByLevelFive(ModelTableIndexVO modelTableIndexVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        List<ModelTableIndex> modelTableIndexs = modelTableIndexDao.queryAllByLevelFiveByPage(modelTableIndexVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableIndexs.size());
        List<ModelTableIndexVO> list = null;
        try {
            pageSet(modelTableIndexs, modelTableIndexVo);
            list = beansCopy(modelTableIndexs, ModelTableIndexVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int deleteByObjectId(String objectId) {
        logger.debug("当前删除数据条件为:" + objectId);
        int num = 0;
        try {
            // The object id goes straight to the DAO with no entity copy; failures give -1 like
            // the other writes.
            num = modelTableIndexDao.deleteByObjectId(objectId);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + objectId + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int copyModelTableIndex(String objectId, String targetObjectId) {
        // No try or logging here, so DAO exceptions reach the caller and the returned count is the
        // DAO's own value.
        return modelTableIndexDao.copyModelTableIndex(objectId, targetObjectId);
    }
}
