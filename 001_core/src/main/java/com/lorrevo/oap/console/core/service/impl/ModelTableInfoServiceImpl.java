/*
 * Wraps the table-model DAOs behind the service facade, turning each VO argument into a
 * ModelTableInfo domain object with beanCopy before calling the DAO, and converting results back
 * with beansCopy. Write methods return the DAO's affected-row count, or -1 when an exception is
 * caught and logged. Read methods return null when the row is absent or when a caught exception
 * occurs, so callers cannot tell those cases apart. The copy operation is the only multi-step
 * flow: it reads the source table, inserts a renamed clone, then clones that table's indexes and
 * fields under the new key.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.bfp.executor.core.utils.date.CurrentDateUtil;
import com.lorrevo.oap.console.core.dao.ModelTableFieldDao;
import com.lorrevo.oap.console.core.dao.ModelTableIndexDao;
import com.lorrevo.oap.console.core.dao.ModelTableInfoDao;
import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.dao.domain.ModelTableIndex;
import com.lorrevo.oap.console.core.dao.domain.ModelTableInfo;
import com.lorrevo.oap.console.core.service.facade.ModelTableInfoService;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.oap.console.core.service.vo.ModelTableIndexVO;
import com.lorrevo.oap.console.core.service.vo.ModelTableInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.KeyUtil;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 模型信息表服务实现类
 */
@Service("modelTableInfoServiceImpl")
public class ModelTableInfoServiceImpl implements ModelTableInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(ModelTableInfoServiceImpl.class);

    @Autowired
    private ModelTableInfoDao modelTableInfoDao;

    @Autowired
    private ModelTableFieldDao modelTableFieldDao;

    @Autowired
    private ModelTableIndexDao modelTableIndexDao;

    /**
     * The argument is dereferenced for logging before the try block, so a null VO throws
     * NullPointerException to the caller instead of returning -1.
     */
    @Override
    public int insertModelTableInfo(ModelTableInfoVO inModelTableInfoVo) {
        logger.debug("当前新增数据为:" + inModelTableInfoVo.toString());
        int num = 0;
        try {
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            beanCopy(inModelTableInfoVo, modelTableInfo);
            num = this.modelTableInfoDao.insertModelTableInfo(modelTableInfo);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(ModelTableInfoVO inModelTableInfoVo) {
        logger.debug("当前删除数据条件为:" + inModelTableInfoVo);
        int num = 0;
        try {
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            beanCopy(inModelTableInfoVo, modelTableInfo);
            num = this.modelTableInfoDao.deleteByPk(modelTableInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inModelTableInfoVo + "删除的数据条数为" + num);
        return num;
    }

    /**
     * The id list goes to the DAO unchanged; any failure, including one raised by the DAO, is
     * reported as -1 instead of thrown.
     */
    @Override
    public int deleteByTableModelIds(List<String> tableModelIds) {

        logger.debug("当前删除数据条件为:" + tableModelIds);
        int num = 0;
        try {
            num = this.modelTableInfoDao.deleteByTableModelIds(tableModelIds);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + tableModelIds + "删除的数据条数为" + num);
        return num;
    }

    /**
     * Returns only the row count from updateByPk. The second DAO call's result is not counted. If
     * that second call throws, the method still returns -1 although the first update has already
     * run.
     */
    @Override
    public int updateByPk(ModelTableInfoVO inModelTableInfoVo) {
        logger.debug("当前修改数据为:" + inModelTableInfoVo.toString());
        int num = 0;
        try {
            ModelTableInfo modelTableInfo = new ModelTableInfo();
            beanCopy(inModelTableInfoVo, modelTableInfo);
            num = this.modelTableInfoDao.updateByPk(modelTableInfo);
            //批量更新属于当前表的接口字段信息
            this.modelTableInfoDao.updateSrvModelInoutByTableModelId(modelTableInfo);

        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inModelTableInfoVo + "修改的数据条数为" + num);
        return num;
    }

    /**
     * Returns null in two cases: no matching row, or an exception during copy or query.
     */
    @Override
    public ModelTableInfoVO queryByPk(ModelTableInfoVO inModelTableInfoVo) {
        logger.debug("当前查询参数信息为:" + inModelTableInfoVo);
        try {
            ModelTableInfo queryModelTableInfo = new ModelTableInfo();
            beanCopy(inModelTableInfoVo, queryModelTableInfo);
            final ModelTableInfo queryRslModelTableInfo = modelTableInfoDao.queryByPk(queryModelTableInfo);
            if (Objects.nonNull(queryRslModelTableInfo)) {
                final ModelTableInfoVO outModelTableInfoVo = beanCopy(queryRslModelTableInfo, new ModelTableInfoVO());
                logger.debug("当前查询结果为:" + outModelTableInfoVo.toString());
                return outModelTableInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!", e);
        }
        return null;
    }

    /**
     * Returns null when either the DAO query or the conversion throws, since both sit inside the
     * try.
     */
    @Override
    public List<ModelTableInfoVO> queryAllNotPage(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> list = null;
        try {
            List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllNotPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            // Runs on the domain list before conversion, so anything pageSet writes onto the rows
            // is carried into the VOs by beansCopy.
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByLevelOne(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ModelTableInfoVO> list = null;
        try {
            List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByLevelOneByPage(modelTableInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + modelTableInfos.size());
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * Unlike queryAllByLevelOne, the DAO query runs outside the try, so a query failure propagates
     * to the caller. Only pageSet and conversion failures are logged and turned into a null
     * result. The same holds for the level three to five variants below.
     */
    @Override
    public List<ModelTableInfoVO> queryAllByLevelTwo(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByLevelTwoByPage(modelTableInfoVo);
        logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByLevelThree(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的参数信息为:");
        final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByLevelThreeByPage(modelTableInfoVo);
        logger.debug("查看当前用户所在机构及下属机构对应的数据信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByLevelFour(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByLevelFourByPage(modelTableInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByLevelFive(ModelTableInfoVO modelTableInfoVo) {
        logger.debug("【预留，便于后续自定义 】信息的参数信息为:");
        final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByLevelFiveByPage(modelTableInfoVo);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            pageSet(modelTableInfos, modelTableInfoVo);
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * No pageSet call here, so rows are converted exactly as the DAO returned them; a DAO failure
     * propagates uncaught.
     */
    @Override
    public List<ModelTableInfoVO> queryAllByProject(String projectId) {
        logger.debug("根据工程标识[{}]查询工程下所有表模型信息...", projectId);
        final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByProject(projectId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByItemId(String itemId) {
        logger.debug("根据条目标识[{}]查询下表模型信息...", itemId);
        List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByItemId(itemId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        // Stamps every row with the full result size, so with 3 rows each row's total becomes 3.
        // Callers reading total get the count without a separate query.
        for (ModelTableInfo mti : modelTableInfos) {
            mti.setTotal(modelTableInfos.size());
        }
        List<ModelTableInfoVO> list = null;
        try {
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByDictId(String dictId) {
        logger.debug("根据选项标识[{}]查询下表模型信息...", dictId);
        List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByDictId(dictId);
        logger.debug("【预留，便于后续自定义 】信息的结果集数量为:" + modelTableInfos.size());
        // Same total stamping as queryAllByItemId: each row receives the list size.
        for (ModelTableInfo mti : modelTableInfos) {
            mti.setTotal(modelTableInfos.size());
        }
        List<ModelTableInfoVO> list = null;
        try {
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * The whole query sits inside the try, so a DAO failure here yields null instead of an
     * exception.
     */
    @Override
    public List<ModelTableInfoVO> queryAllByObjectCode(String objectCode) {
        List<ModelTableInfoVO> list = null;
        logger.debug("根据对象code查询下表模型信息..." + objectCode);
        try {
            final List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByObjectCode(objectCode);
            logger.debug("查询信息的结果集数量为:" + modelTableInfos.size());
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ModelTableInfoVO> queryAllByTableInfo(ModelTableInfoVO modelTableInfoVO) {
        // The VO is dereferenced outside any try, so a null argument throws NullPointerException;
        // DAO failures also propagate.
        logger.debug("根据工程标识[{}]查询工程下所有表模型信息...", modelTableInfoVO.getProjectId());
        List<ModelTableInfo> modelTableInfos = modelTableInfoDao.queryAllByTableInfo(modelTableInfoVO);
        logger.debug("【 】信息的结果集数量为:" + modelTableInfos.size());
        List<ModelTableInfoVO> list = null;
        try {
            list = beansCopy(modelTableInfos, ModelTableInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * Nothing here is wrapped in try/catch, so any DAO failure propagates to the caller. Rows
     * inserted before that failure are not undone by this method. Returns null only when no source
     * row matches copyTable's objectId.
     */
    @Override
    public ModelTableInfoVO copyModelTableInfo(ModelTableInfoVO copyTable) {

        ModelTableInfo newTable = new ModelTableInfo();
        newTable.setObjectId(copyTable.getObjectId());
        // Reuses the loaded row as the insert object, so every column not overwritten below is
        // carried over unchanged into the clone.
        newTable = this.modelTableInfoDao.queryByPk(newTable);
        if (newTable == null) {
            return null;
        }

        // A fresh UUID key is required so the insert does not collide with the source row. From
        // this point newTable.getObjectId() refers to the clone, not the source.
        newTable.setObjectId(KeyUtil.createUUIDKey());
        newTable.setCreateUser(copyTable.getCreateUser());
        newTable.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        // For example, a source code of "cust" becomes "cust_copy".
        newTable.setObjectCode(newTable.getObjectCode() + "_copy");
        this.modelTableInfoDao.insertModelTableInfo(newTable);

        //组装返回的模型信息
        ModelTableInfoVO newTbVO = new ModelTableInfoVO();
        // The returned VO reflects only the cloned table row, captured before indexes and fields
        // are copied.
        beanCopy(newTable, newTbVO);

        //复制索引信息
        ModelTableIndexVO indexParam = new ModelTableIndexVO();
        // Must use copyTable's id, not newTable's, because newTable now holds the clone's new key.
        // Querying with it would find no indexes.
        indexParam.setObjectId(copyTable.getObjectId());
        List<ModelTableIndex> indexs = this.modelTableIndexDao.queryAll(indexParam);
        if (CollectionUtils.isNotEmpty(indexs)) {
            for (ModelTableIndex index : indexs) {
                // Each index is re-pointed at the clone and stamped with the clone's creation time
                // and user. Its name gets "_copy" appended, so "idx_a" becomes "idx_a_copy".
                index.setObjectId(newTable.getObjectId());
                index.setCreateTime(newTable.getCreateTime());
                index.setCreateUser(newTable.getCreateUser());
                index.setIndexName(index.getIndexName() + "_copy");
                this.modelTableIndexDao.insertModelTableIndex(index);
            }
        }

        //复制字段信息
        ModelTableFieldVO fieldParam = new ModelTableFieldVO();
        // Again keyed by the source id for the same reason as the index query.
        fieldParam.setObjectId(copyTable.getObjectId());
        List<ModelTableField> fields = this.modelTableFieldDao.queryModelTableField(fieldParam);
        if (CollectionUtils.isNotEmpty(fields)) {
            for (ModelTableField field : fields) {
                // Each field needs its own new UUID key. Its objectId is switched to the clone so
                // the inserted row belongs to the new table.
                field.setFieldId(KeyUtil.createUUIDKey());
                field.setCreateTime(newTable.getCreateTime());
                field.setCreateUser(newTable.getCreateUser());
                field.setObjectId(newTable.getObjectId());
                this.modelTableFieldDao.insertModelTableField(field);
            }
        }
        return newTbVO;
    }

    /**
     * Pairs a code, identical to the constant's own name, with a Chinese display label: "skip" is
     * labelled 跳过 and "recover" is labelled 覆盖.
     */
    public static enum ConflictType {

        skip("skip", "跳过"),
        recover("recover", "覆盖");

        private String code;
        private String name;

        ConflictType(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
