/*
 * Copies, merges, deletes and retypes table-model field rows through ModelTableFieldDao. Merge and
 * copy both go through copyFields, which reads the source table's fields and inserts every field
 * whose code is not in a skip set, giving each one a fresh KeyUtil UUID and the target objectId.
 * Merge fills the skip set with the target's existing codes, while copy passes an empty set. Each
 * public method catches any exception, logs it and returns -1 instead of a count.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.ModelTableFieldDao;
import com.lorrevo.oap.console.core.dao.domain.ModelTableField;
import com.lorrevo.oap.console.core.service.facade.ModelTableFieldService;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;
import com.lorrevo.sdk.beans.core.util.KeyUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表模型字段服务实现类
 */
@Service("modelTableFieldServiceImpl")
public class ModelTableFieldServiceImpl implements ModelTableFieldService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(ModelTableFieldServiceImpl.class);

    @Autowired
    private ModelTableFieldDao modelTableFieldDao;

    /**
     * 将项目新的dbms类型同步到项目下引用数据项的字段，返回修改条数
     */
    @Override
    public int updateFieldInfoWithItem(String projectId, Integer projectDbms) {
        logger.debug("当前同步项目[{}]字段的dbms类型为:{}", projectId, projectDbms);
        int num = 0;
        try {
            num = modelTableFieldDao.updateFieldInfoWithItem(projectId, projectDbms);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            // -1 can never be a row count, so it marks failure for callers.
            num = -1;
        }
        logger.debug("修改的数据条数为" + num);
        return num;
    }

    /**
     * 将来源表中目标表没有的字段(按字段代码)复制到目标表，返回复制条数
     */
    @Override
    public int mergeModelTableField(String objectId, String srcObjectId) {
        logger.debug("当前合并字段的目标表为:" + objectId + ",来源表为:" + srcObjectId);
        int num = 0;
        try {
            // The target's codes become the skip set. For example, a target with {A, B} and a
            // source with A, C, D inserts C and D, and returns 2 when each insert reports 1.
            ModelTableFieldVO param = new ModelTableFieldVO();
            param.setObjectId(objectId);
            Set<String> fieldCodes = new HashSet<>();
            for (ModelTableField field : modelTableFieldDao.queryModelTableField(param)) {
                fieldCodes.add(field.getFieldCode());
            }
            num = copyFields(srcObjectId, objectId, fieldCodes);
        } catch (Exception e) {
            logger.error("合并数据发生异常!", e);
            num = -1;
        }
        logger.debug("合并的数据条数为" + num);
        return num;
    }

    /**
     * 将表的全部字段以新的字段标识复制到目标表，返回复制条数
     */
    @Override
    public int copyModelTableField(String objectId, String targetObjectId) {
        logger.debug("当前复制字段的来源表为:" + objectId + ",目标表为:" + targetObjectId);
        int num = 0;
        try {
            // With nothing skipped, a source with three fields yields three new rows under
            // targetObjectId.
            num = copyFields(objectId, targetObjectId, Collections.emptySet());
        } catch (Exception e) {
            logger.error("复制数据发生异常!", e);
            num = -1;
        }
        logger.debug("复制的数据条数为" + num);
        return num;
    }

    @Override
    public int deleteByObjectId(String objectId) {
        logger.debug("当前删除数据条件为:" + objectId);
        int num = 0;
        try {
            num = modelTableFieldDao.deleteByObjectId(objectId);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + objectId + "删除的数据条数为" + num);
        return num;
    }

    /**
     * 以新的字段标识把来源表中代码不在skipCodes里的字段复制到目标表，返回复制条数
     */
    private int copyFields(String srcObjectId, String targetObjectId, Set<String> skipCodes) {
        ModelTableFieldVO param = new ModelTableFieldVO();
        param.setObjectId(srcObjectId);
        int num = 0;
        // skipCodes is not updated inside the loop, so two source fields that share a code missing
        // from the target are both inserted.
        for (ModelTableField field : modelTableFieldDao.queryModelTableField(param)) {
            if (!skipCodes.contains(field.getFieldCode())) {
                // The objects returned by the DAO are reused as insert payloads; each one is
                // re-keyed first, so no copy keeps the source fieldId.
                field.setFieldId(KeyUtil.createUUIDKey());
                field.setObjectId(targetObjectId);
                // If an insert throws, the rows already inserted stay in place, and the caller's
                // catch turns the result into -1.
                num += modelTableFieldDao.insertModelTableField(field);
            }
        }
        return num;
    }
}
