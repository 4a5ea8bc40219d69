/*
 * Exercises the table model endpoints against a project built through the API, while fields,
 * indexes and references are written straight into the tables with JdbcTemplate and read back the
 * same way. Each test creates its own project, whose code doubles as its name; the project's top
 * package has the project's own id, which is why table calls pass the project id as the package
 * id. The tests check code validation and trimming, locations derived from package names, renames
 * carried onto service model inout rows, cascading deletes, lookups by item or dictionary, merging
 * fields, and the two copy endpoints. Values carry an MTI prefix so rows from other test classes
 * do not disturb the counts.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;

class ModelTableInfoControllerTest extends ConsoleTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    private String project(String name) throws Exception {
        // The data node of a project create is the new project id, returned as text.
        return postJson("/api/project/tm/info", Map.of("projectCode", name, "projectName", name)).asText();
    }

    private String table(String pid, String packageId, String code) throws Exception {
        // The data node of a table create is the new table id; on a refused code it is "-1"
        // instead.
        return postJson("/api/model/table/info", Map.of("projectId", pid, "packageId", packageId, "objectCode", code)).asText();
    }

    /** Inserts fields code:item:dict (empty: null) and one index "MTI-x" into a table. */
    private void fill(String tb, String... fields) {
        for (String f : fields) {
            // Appending "::" guarantees at least three parts: "a" gives ["a","",""] and
            // "b:MTI-item" gives ["b","MTI-item","",""], since a limit of -1 keeps trailing empty
            // strings.
            String[] v = (f + "::").split(":", -1);
            // The field id is the table id followed by the code, which the copy test relies on to
            // prove that copies receive fresh ids.
            jdbc.update("INSERT INTO model_table_field (field_id, object_id, field_code, item_id, dict_id) VALUES (?, ?, ?, ?, ?)",
                    tb + v[0], tb, v[0], v[1].isEmpty() ? null : v[1], v[2].isEmpty() ? null : v[2]);
        }
        // Every call adds an index with the same fixed id 'MTI-x', so fill runs once per table in
        // these tests.
        jdbc.update("INSERT INTO model_table_index (object_id, index_id, index_name) VALUES (?, 'MTI-x', 'ix')", tb);
    }

    private List<String> codes(String tb) {
        // Sorted by code so list comparisons do not depend on insertion order.
        return jdbc.queryForList("SELECT field_code FROM model_table_field WHERE object_id = ? ORDER BY field_code", String.class, tb);
    }

    private int indexes(String tb) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM model_table_index WHERE object_id = ?", Integer.class, tb);
    }

    @Test
    void createGetUpdateAndDelete() throws Exception {
        String pid = project("MTIa");
        // The code is padded with spaces to show that create trims it before saving.
        String tb = table(pid, pid, " MTI_t ");
        JsonNode got = getData("/api/model/table/info/" + tb);
        assertEquals("MTI_t", got.get("objectCode").asText());
        // The location is the package path; the top package of project "MTIa" sits at "MTIa/".
        assertEquals("MTIa/", got.get("objectLocation").asText());
        assertEquals("u1", got.get("createUser").asText());
        // An inout row that points at the table by both id and code, so the rename below must
        // rewrite the stored code.
        jdbc.update("INSERT INTO srv_model_inout (inout_id, table_model_id, table_model_code) VALUES ('MTI-io', ?, 'MTI_t')", tb);
        assertEquals(1, putJson("/api/model/table/info", Map.of("objectId", tb, "objectCode", "MTI_t2")).asInt());
        assertEquals("MTI_t2", getData("/api/model/table/info/" + tb).get("objectCode").asText());
        assertEquals("MTI_t2", jdbc.queryForObject("SELECT table_model_code FROM srv_model_inout WHERE inout_id = 'MTI-io'", String.class));
        // Adds a field and an index so the delete can be checked for cascading onto both.
        fill(tb, "a");
        assertEquals(1, deleteJson("/api/model/table/info", Map.of("objectId", tb)).asInt());
        assertTrue(getData("/api/model/table/info/" + tb).isNull());
        // Zero fields plus zero indexes: the table delete removed its children as well.
        assertEquals(0, codes(tb).size() + indexes(tb));
    }

    @Test
    void createAndUpdateRefuseACodeThatIsNoJavaIdentifier() throws Exception {
        String pid = project("MTIb");
        // Goes through call directly because the refusal is reported in the message field, beside
        // a data value of -1.
        JsonNode created = call(json(post("/api/model/table/info"), Map.of("projectId", pid, "packageId", pid, "objectCode", "1bad")));
        assertEquals("-1", created.get("data").asText());
        assertEquals("表模型代码命名包含非法字符", created.get("message").asText());
        // The refused create left no table in the project.
        assertEquals(0, list("/api/all/model/table/infos", "projectId", pid).size());
        String tb = table(pid, pid, "MTI_ok");
        JsonNode updated = call(json(put("/api/model/table/info"), Map.of("objectId", tb, "objectCode", "1bad")));
        // Update answers -1 as a number and leaves the stored code unchanged, as the next check
        // shows.
        assertEquals(-1, updated.get("data").asInt());
        assertEquals("表模型代码命名包含非法字符", updated.get("message").asText());
        assertEquals("MTI_ok", getData("/api/model/table/info/" + tb).get("objectCode").asText());
    }

    @Test
    void aMissingPackageIsMadeFromTheProject() throws Exception {
        String pid = project("MTIc");
        // Removes the top package, whose id is the project id, so the table below names a package
        // that no longer exists.
        assertEquals(1, deleteJson("/api/project/tm/package", Map.of("packageId", pid)).asInt());
        String tb = table(pid, "MTI-none", "MTI_c");
        // Creating the table rebuilt a top package under the project id: parent "0", located at
        // the project name.
        JsonNode made = getData("/api/project/tm/package/" + pid);
        assertEquals(pid, made.get("projectId").asText());
        assertEquals("0", made.get("packageAbvId").asText());
        assertEquals("MTIc/", made.get("packageLocation").asText());
        JsonNode got = getData("/api/model/table/info/" + tb);
        assertEquals("MTIc/", got.get("objectLocation").asText());
        // The table was moved into the rebuilt package instead of keeping the missing package id.
        assertEquals(pid, got.get("packageId").asText());
    }

    @Test
    void listsByProjectAndTablesByItemOrDictionary() throws Exception {
        String pid = project("MTId");
        String t1 = table(pid, pid, "MTI_d1");
        String t2 = table(pid, pid, "MTI_d2");
        // t1 has two fields referencing MTI-item and one referencing MTI-dict; t2 references
        // neither.
        fill(t1, "a:MTI-item:MTI-dict", "b:MTI-item");
        fill(t2, "c");
        // Project listing takes no code filter and so returns both tables.
        assertEquals(2, list("/api/project/model/table/infos", "projectId", pid).size());
        JsonNode all = list("/api/all/model/table/infos", "projectId", pid, "objectCode", "MTI_d2");
        assertEquals(1, all.size());
        assertEquals(t2, all.get(0).get("objectId").asText());
        // Even though two fields of t1 reference the item, t1 appears once, so the answer lists
        // tables rather than fields.
        JsonNode byItem = getData("/api/model/table/item/byrefs/MTI-item");
        assertEquals(1, byItem.size());
        assertEquals(t1, byItem.get(0).get("objectId").asText());
        JsonNode byDict = getData("/api/model/table/option/byrefs/MTI-dict");
        assertEquals(1, byDict.size());
        assertEquals(t1, byDict.get(0).get("objectId").asText());
    }

    @Test
    void mergeAddsOnlyTheFieldCodesTheTargetLacks() throws Exception {
        String pid = project("MTIe");
        String target = table(pid, pid, "MTI_e1");
        String src = table(pid, pid, "MTI_e2");
        // Target holds a and b; source holds b and c, so only c is missing from the target.
        fill(target, "a", "b");
        fill(src, "b", "c");
        // The merge is a GET with both table ids as query parameters and answers 1 on success.
        assertEquals(1, getData("/api/model/table/merge?objectId=" + target + "&srcObjectId=" + src).asInt());
        assertEquals(List.of("a", "b", "c"), codes(target));
        // The source is left with its own fields.
        assertEquals(List.of("b", "c"), codes(src));
    }

    @Test
    void bothCopiesCarryFieldsAndIndexes() throws Exception {
        String pid = project("MTIf");
        // A child package under the top package (parent id = project id), named "P" with code pid
        // + "P".
        postJson("/api/project/tm/package", Map.of("projectId", pid, "packageAbvId", pid, "packageName", "P", "packageCode", pid + "P"));
        // The package id is generated, so it is looked up by its unique code.
        String pkg = list("/api/project/tm/packages", "packageCode", pid + "P").get(0).get("packageId").asText();
        String src = table(pid, pid, "MTI_f");
        fill(src, "a", "b");
        // The path carries source table, target package and a number that the copy stores as its
        // objectType, as checked below.
        assertEquals(1, getData("/api/model/table/copy/" + src + "/" + pkg + "/2").asInt());
        // The package copy takes the code "copyOfMTI_f" and lands in the target package.
        JsonNode copy = list("/api/all/model/table/infos", "projectId", pid, "objectCode", "copyOfMTI_f").get(0);
        assertEquals(pkg, copy.get("packageId").asText());
        // The location joins the parent path "MTIf/" with the package name "P".
        assertEquals("MTIf/P/", copy.get("objectLocation").asText());
        assertEquals(2, copy.get("objectType").asInt());
        String to = copy.get("objectId").asText();
        assertEquals(List.of("a", "b"), codes(to));
        // The index keeps its id 'MTI-x'; queryForObject also proves the copy has exactly one
        // index.
        assertEquals("MTI-x", jdbc.queryForObject("SELECT index_id FROM model_table_index WHERE object_id = ?", String.class, to));
        // The field id differs from the source's table id + code, so fields receive new ids.
        assertNotEquals(src + "a", jdbc.queryForObject("SELECT field_id FROM model_table_field WHERE object_id = ? AND field_code = 'a'", String.class, to));

        // The in-place copy answers the whole new table, not just its id or a count.
        JsonNode inPlace = postJson("/api/model/table/copy", Map.of("objectId", src));
        assertEquals("MTI_f_copy", inPlace.get("objectCode").asText());
        String to2 = inPlace.get("objectId").asText();
        assertEquals(List.of("a", "b"), codes(to2));
        // Here the index name gains the same "_copy" suffix as the table code: "ix" becomes
        // "ix_copy".
        assertEquals("ix_copy", jdbc.queryForObject("SELECT index_name FROM model_table_index WHERE object_id = ?", String.class, to2));
    }

    @Test
    void downloadsTheImportTemplate() throws Exception {
        // Uses mvc directly because the answer is a binary file, not the JSON envelope that call
        // parses.
        MockHttpServletResponse res = mvc.perform(get("/api/model/table/excel/template")).andReturn().getResponse();
        assertEquals(200, res.getStatus());
        assertTrue(res.getHeader("Content-Disposition").startsWith("attachment;filename="));
        // An xlsx file is a zip archive, so the first sheet is read as XML from its fixed entry
        // name.
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(res.getContentAsByteArray()));
        String sheet = null;
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                sheet = new String(zip.readAllBytes(), "UTF-8");
            }
        }
        // A missing sheet entry leaves sheet null, so this check would fail with a
        // NullPointerException instead of an assertion.
        assertTrue(sheet.contains("表模型代码") && sheet.contains("字段代码"));
    }
}
