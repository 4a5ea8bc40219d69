/*
 * Tests the project endpoints: creation with its top package, updates carrying a new DBMS onto
 * fields, soft and cascading deletes, and the two list scopes. Projects are created through the
 * API as user u1 in org1, taken from the base headers, and extra rows or fields are written
 * directly with JdbcTemplate. count serves both COUNT(*) queries and reads of a single integer
 * column. Codes carry a PTI prefix so each test sees only its own rows.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class ProjectTmInfoControllerTest extends ConsoleTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    private String project(String code, int dbms) throws Exception {
        // The project name is the code plus "n", which is how locations such as "PTI_cn/" below
        // are formed.
        return postJson("/api/project/tm/info", Map.of("projectCode", code, "projectName", code + "n", "projectDbms", dbms)).asText();
    }

    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void createsTheProjectWithItsTopPackage() throws Exception {
        String pid = project("PTI_c", 1);
        JsonNode p = getData("/api/project/tm/info/" + pid);
        assertEquals("PTI_c", p.get("projectCode").asText());
        assertEquals("u1", p.get("createUser").asText());
        // The tenant org comes from the orgCode header that every base request sends.
        assertEquals("org1", p.get("tenantOrgCode").asText());
        // The top package has the same id as the project and a parent id of "0".
        JsonNode top = getData("/api/project/tm/package/" + pid);
        assertEquals(pid, top.get("projectId").asText());
        assertEquals("0", top.get("packageAbvId").asText());
        // Package locations use the project name, not its code.
        assertEquals("PTI_cn/", top.get("packageLocation").asText());
    }

    @Test
    void updateCarriesANewDbmsOntoTheItemFieldsOnly() throws Exception {
        String pid = project("PTI_u", 1);
        String tb = postJson("/api/model/table/info", Map.of("projectId", pid, "packageId", pid, "objectCode", "PTI_t")).asText();
        // Two fields on the table, both at DBMS 1: one linked to an item, one without.
        jdbc.update("INSERT INTO model_table_field (field_id, object_id, item_id, field_dbms) VALUES ('PTI-f1', ?, 'PTI-i', 1), ('PTI-f2', ?, NULL, 1)", tb, tb);
        assertEquals(1, putJson("/api/project/tm/info", Map.of("projectId", pid, "projectName", "PTI_u2", "projectDbms", 2)).asInt());
        assertEquals(2, getData("/api/project/tm/info/" + pid).get("projectDbms").asInt());
        // The field linked to an item follows the project's new DBMS of 2.
        assertEquals(2, count("SELECT field_dbms FROM model_table_field WHERE field_id = 'PTI-f1'"));
        // The field with no item keeps its DBMS of 1.
        assertEquals(1, count("SELECT field_dbms FROM model_table_field WHERE field_id = 'PTI-f2'"));
    }

    @Test
    void deleteCopiesTheRowToTheRecycleTable() throws Exception {
        String pid = project("PTI_d", 1);
        assertEquals(1, deleteJson("/api/project/tm/info", Map.of("projectId", pid)).asInt());
        assertTrue(getData("/api/project/tm/info/" + pid).isNull());
        // The deleted row survives in the recover table under the same project id.
        assertEquals("PTI_d", jdbc.queryForObject("SELECT project_code FROM project_tm_info_recover WHERE project_id = ?", String.class, pid));
    }

    @Test
    void deleteWithTablesRemovesTablesFieldsIndexesAndPackages() throws Exception {
        String pid = project("PTI_w", 1);
        String tb = postJson("/api/model/table/info", Map.of("projectId", pid, "packageId", pid, "objectCode", "PTI_w")).asText();
        jdbc.update("INSERT INTO model_table_field (field_id, object_id) VALUES ('PTI-w1', ?)", tb);
        jdbc.update("INSERT INTO model_table_index (object_id, index_id) VALUES (?, 'PTI-x1')", tb);
        // The withtb delete also removes the project's packages, tables, and each table's fields
        // and indexes, as the counts below confirm.
        assertEquals(1, deleteJson("/api/project/tm/info/withtb", Map.of("projectId", pid)).asInt());
        assertEquals(0, count("SELECT COUNT(*) FROM project_tm_info WHERE project_id = ?", pid));
        assertEquals(0, count("SELECT COUNT(*) FROM project_tm_package WHERE project_id = ?", pid));
        assertEquals(0, count("SELECT COUNT(*) FROM model_table_info WHERE project_id = ?", pid));
        assertEquals(0, count("SELECT COUNT(*) FROM model_table_field WHERE object_id = ?", tb));
        assertEquals(0, count("SELECT COUNT(*) FROM model_table_index WHERE object_id = ?", tb));
    }

    @Test
    void listsMineByCreatorAndMyOrgsByOrg() throws Exception {
        String mine = project("PTI_l", 1);
        // Two more projects with the same code: one made by u2 in org1, one made by u1 in org2.
        jdbc.update("INSERT INTO project_tm_info (project_id, project_code, create_user, tenant_org_code) VALUES "
                + "('PTI-u2', 'PTI_l', 'u2', 'org1'), ('PTI-o2', 'PTI_l', 'u1', 'org2')");
        // The "my" list filters by creator u1, which matches the API-made project and PTI-o2 but
        // not u2's row.
        JsonNode my = list("/api/my/project/tm/infos", "projectCode", "PTI_l");
        assertEquals(2, my.size());
        assertTrue(my.toString().contains(mine) && my.toString().contains("PTI-o2"));
        // The plain list filters by org1, which matches the API-made project and PTI-u2 but not
        // the org2 row.
        JsonNode org = list("/api/project/tm/infos", "projectCode", "PTI_l");
        assertEquals(2, org.size());
        assertTrue(org.toString().contains(mine) && org.toString().contains("PTI-u2"));
        JsonNode page = list("/api/project/tm/infos", "projectCode", "PTI_l", "page", "1", "size", "1");
        assertEquals(1, page.size());
        // The single row on the page carries the full total of 2 matches.
        assertEquals(2, page.get(0).get("total").asInt());
    }
}
