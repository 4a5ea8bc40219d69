/*
 * Tests the service-model inout service directly. It covers batch inserts of models and inouts,
 * lookup by model and by model plus table, delete by model, and a paged read of a table's fields.
 * Rows are either inserted through the services or written with JdbcTemplate.
 */
package com.lorrevo.oap.console.core.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorrevo.oap.console.core.ConsoleTestBase;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInfo;
import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;
import com.lorrevo.oap.console.core.service.facade.SrvModelInfoService;
import com.lorrevo.oap.console.core.service.facade.SrvModelInoutService;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.oap.console.core.service.vo.SrvModelInoutVO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;

class SrvModelInoutServiceImplTest extends ConsoleTestBase {

    @Autowired
    @Qualifier("srvModelInoutServiceImpl")
    private SrvModelInoutService inouts;

    @Autowired
    @Qualifier("srvModelInfoServiceImpl")
    private SrvModelInfoService models;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void batchInsertsListsFindsAndDeletesAModelsInouts() {
        SrvModelInfo model = new SrvModelInfo();
        model.setSrvModelId("SMIST-M1");
        SrvModelInfo other = new SrvModelInfo();
        other.setSrvModelId("SMIST-M2");
        assertEquals(2, models.insertSrvModelInfos(List.of(model, other)));
        // Both inouts, built by the inout helper, belong to SMIST-M1 and point at different
        // tables.
        assertEquals(2, inouts.insertSrvModelInouts(List.of(inout("SMIST-I1", "SMIST-T1"), inout("SMIST-I2", "SMIST-T2"))));

        SrvModelInoutVO param = new SrvModelInoutVO();
        param.setSrvModelId("SMIST-M1");
        assertEquals(2, inouts.querySrvInoutsWithoutParamSet(param).size());
        param.setTableModelId("SMIST-T2");
        assertEquals("SMIST-I2", inouts.queryBysrvModelIdAndtableModelId(param).getInoutId());
        // The table id is still set, yet the delete removes both inouts, so it selects by model id
        // alone.
        assertEquals(2, inouts.deleteBySrvModelId(param));
        param.setTableModelId(null);
        // With the table id cleared, the query selects by model only and now finds nothing.
        assertEquals(0, inouts.querySrvInoutsWithoutParamSet(param).size());
    }

    @Test
    void pagesATablesFields() {
        jdbc.update("INSERT INTO model_table_field (field_id, object_id) VALUES ('SMIST-F1', 'SMIST-O'), ('SMIST-F2', 'SMIST-O'), ('SMIST-F3', 'SMIST-O')");
        ModelTableFieldVO param = new ModelTableFieldVO();
        param.setObjectId("SMIST-O");
        param.setPage(1);
        param.setSize(2);
        // Page 1 of size 2 over three fields gives two rows, each carrying the full total of 3.
        List<ModelTableFieldVO> fields = inouts.queryInoutFieldsByPage(param);
        assertEquals(2, fields.size());
        assertEquals(3, fields.get(0).getTotal());
    }

    private SrvModelInout inout(String id, String table) {
        SrvModelInout inout = new SrvModelInout();
        inout.setInoutId(id);
        inout.setSrvModelId("SMIST-M1");
        inout.setTableModelId(table);
        return inout;
    }
}
