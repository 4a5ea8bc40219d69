package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.service.facade.ModelTableFieldService;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import org.springframework.stereotype.Service;

@Service("modelTableFieldServiceImpl")
public class ModelTableFieldServiceImpl implements ModelTableFieldService, FrameworkService {

    @Override
    public int updateFieldInfoWithItem(String projectId, Integer projectDbms) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public int mergeModelTableField(String objectId, String srcObjectId) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public int copyModelTableField(String objectId, String targetObjectId) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public int deleteByObjectId(String objectId) {
        throw new UnsupportedOperationException("TODO");
    }
}
