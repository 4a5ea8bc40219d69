/*
 * Drives the table-model package endpoints over HTTP and checks the location string each package
 * and table carries. Helpers create a project, create packages under a parent id (the project id
 * for a root) and look up each new package's id by listing on its code. Locations run from the
 * project down: root "A" of project "PTPa" sits at "PTPa/A/" and its child "B" at "PTPa/A/B/". The
 * tests check that renaming, merging and deleting keep those strings in step.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class ProjectTmPackageControllerTest extends ConsoleTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Registers a project whose code and name are both the given text, and returns the id it
     * answers with.
     */
    private String project(String name) throws Exception {
        return postJson("/api/project/tm/info", Map.of("projectCode", name, "projectName", name)).asText();
    }

    /** Creates a package and finds its id through the list, by its code (project id + name). */
    private String pkg(String pid, String abvId, String name) throws Exception {
        // The create call answers only a count, so the id is found by the package code (project id
        // plus name), which must match exactly one row.
        assertEquals(1, postJson("/api/project/tm/package", Map.of("projectId", pid, "packageAbvId", abvId,
                "packageName", name, "packageCode", pid + name)).asInt());
        JsonNode rows = list("/api/project/tm/packages", "packageCode", pid + name);
        assertEquals(1, rows.size());
        return rows.get(0).get("packageId").asText();
    }

    /**
     * Adds a table model to the package; the check test uses it to make a package non-empty, and
     * the merge test uses it to follow table locations.
     */
    private String table(String pid, String packageId) throws Exception {
        return postJson("/api/model/table/info", Map.of("projectId", pid, "packageId", packageId, "objectCode", "PTP_t")).asText();
    }

    private String location(String packageId) throws Exception {
        return getData("/api/project/tm/package/" + packageId).get("packageLocation").asText();
    }

    @Test
    void createGetUpdateListAndDeleteKeepLocationsUnderTheParent() throws Exception {
        String pid = project("PTPa");
        String a = pkg(pid, pid, "A");
        String b = pkg(pid, a, "B");
        assertEquals("PTPa/A/", location(a));
        JsonNode got = getData("/api/project/tm/package/" + b);
        assertEquals("PTPa/A/B/", got.get("packageLocation").asText());
        assertEquals(a, got.get("packageAbvId").asText());
        assertEquals("u1", got.get("createUser").asText());
        // Renaming B to B2 under the same parent must rewrite its location too.
        assertEquals(1, putJson("/api/project/tm/package", Map.of("packageId", b, "packageAbvId", a, "packageName", "B2")).asInt());
        assertEquals("PTPa/A/B2/", location(b));
        // Another user, "u2", writes this row straight to the database. The project listing still
        // counts it next to A and B, so that listing is not limited to the signed-in user's rows.
        jdbc.update("INSERT INTO project_tm_package (package_id, project_id, create_user) VALUES ('PTP-u2', ?, 'u2')", pid);
        assertEquals(3, list("/api/project/tm/packages", "projectId", pid).size());
        assertEquals(1, deleteJson("/api/project/tm/package", Map.of("packageId", b)).asInt());
        assertTrue(getData("/api/project/tm/package/" + b).isNull());
    }

    /**
     * Returns the whole response, not just its data, because refusals come back as code "-1" with
     * a message.
     */
    private JsonNode check(String packageId) throws Exception {
        return call(get("/api/project/tm/package/check/" + packageId));
    }

    @Test
    void checkRefusesRootsAndNonEmptyPackages() throws Exception {
        String pid = project("PTPc");
        String a = pkg(pid, pid, "A");
        String a1 = pkg(pid, a, "A1");
        String a2 = pkg(pid, a1, "A2");
        // A counts as a root because its parent id is the project id, so it is refused with the
        // root message.
        JsonNode root = check(a);
        assertEquals("-1", root.get("code").asText());
        assertEquals("当前目录为表模型根目录,不可删除!", root.get("message").asText());
        String busy = "需要先删除目录下的子目录及表模型后方可删除当前目录!";
        assertEquals(busy, check(a1).get("message").asText());
        assertEquals("可以删除!", check(a2).get("data").asText());
        // Only A2, which is empty and not a root, passes; one table in A2 is enough to make it
        // refused as well.
        table(pid, a2);
        assertEquals(busy, check(a2).get("message").asText());
    }

    @Test
    void mergeMovesTablesAndSubPackagesAndTheirLocations() throws Exception {
        String pid = project("PTPm");
        String src = pkg(pid, pid, "S_");
        // "S_" and "SX" differ only where "_" would match any one character in a SQL LIKE pattern.
        // SX and its table t3 must therefore come through the merge with their locations
        // untouched.
        String like = pkg(pid, pid, "SX");
        String target = pkg(pid, pid, "T");
        String sub = pkg(pid, src, "C");
        String subSub = pkg(pid, sub, "D");
        String t1 = table(pid, src);
        String t2 = table(pid, subSub);
        String t3 = table(pid, like);
        // S_'s table t1 and its child C move to T and S_ is deleted. D and its table t2 keep their
        // parents but get locations under T.
        assertEquals(2, postJson("/api/project/tm/package/merge", Map.of("packageId", src, "packageAbvId", target)).asInt());
        assertTrue(getData("/api/project/tm/package/" + src).isNull());
        assertEquals(target, getData("/api/project/tm/package/" + sub).get("packageAbvId").asText());
        assertEquals("PTPm/T/C/", location(sub));
        assertEquals("PTPm/T/C/D/", location(subSub));
        assertEquals("PTPm/SX/", location(like));
        JsonNode moved = getData("/api/model/table/info/" + t1);
        assertEquals(target, moved.get("packageId").asText());
        assertEquals("PTPm/T/", moved.get("objectLocation").asText());
        assertEquals("PTPm/T/C/D/", getData("/api/model/table/info/" + t2).get("objectLocation").asText());
        assertEquals("PTPm/SX/", getData("/api/model/table/info/" + t3).get("objectLocation").asText());
    }
}
