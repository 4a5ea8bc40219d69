/*
 * Exercises the service-model endpoints over HTTP: create, read, update and delete by id, the
 * listing variants, and the Excel template download. The listing test creates its app through the
 * apps endpoint, because the app id is generated. It also adds a model under another app whose
 * code repeats one of the first app's codes.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

class SrvModelInfoControllerTest extends ConsoleTestBase {

    private static final String URL = "/api/srv/model/info";

    @Test
    void createsGetsUpdatesAndDeletesAServiceModel() throws Exception {
        String id = postJson(URL, Map.of("appId", "SMICT-A0", "srvModelCode", "c1", "srvModelName", "n1")).asText();
        JsonNode model = getData(URL + "/" + id);
        assertEquals("c1", model.get("srvModelCode").asText());
        // The creator is filled in from the signed-in user, not from the request.
        assertEquals("u1", model.get("createUser").asText());
        assertEquals(1, putJson(URL, Map.of("srvModelId", id, "srvModelName", "n2")).asInt());
        assertEquals("n2", getData(URL + "/" + id).get("srvModelName").asText());
        assertEquals(1, deleteJson(URL, Map.of("srvModelId", id)).asInt());
        assertTrue(getData(URL + "/" + id).isNull());
    }

    @Test
    void listsPagedBySystemUnpagedAndByOwner() throws Exception {
        postJson("/api/paas/apps/info", Map.of("appName", "app", "subsCode", "SMICT-S"));
        String appId = list("/api/paas/apps/infos", "subsCode", "SMICT-S").get(0).get("appId").asText();
        for (int i = 0; i < 3; i++) {
            postJson(URL, Map.of("appId", appId, "srvModelCode", "c" + i));
        }
        postJson(URL, Map.of("appId", "SMICT-OTHER", "srvModelCode", "c0"));
        // Page 1 of size 2 holds two rows, but each row carries the full count, 3, as its total.
        JsonNode page = list(URL + "s", "appId", appId, "page", "1", "size", "2");
        assertEquals(2, page.size());
        assertEquals(3, page.get(0).get("total").asInt());
        // Searching by system and code finds c0 only under the app of system SMICT-S; the other c0
        // belongs to an app outside that system.
        JsonNode bySys = list(URL + "s/sys", "subsCode", "SMICT-S", "srvModelCode", "c0");
        assertEquals(1, bySys.size());
        assertEquals(appId, bySys.get(0).get("appId").asText());
        JsonNode all = list(URL + "s/not/page", "appId", appId);
        assertEquals(3, all.size());
        assertEquals(3, all.get(0).get("total").asInt());
        // A loginUserId limits the list to models that user created: all three for u1, none for
        // u2.
        assertEquals(3, list(URL + "s", "appId", appId, "loginUserId", "u1").size());
        assertEquals(0, list(URL + "s", "appId", appId, "loginUserId", "u2").size());
    }

    @Test
    void downloadsTheTemplateWorkbook() throws Exception {
        MockHttpServletResponse response = mvc.perform(get("/api/srv/model/info/excel/template")).andReturn().getResponse();
        assertEquals(200, response.getStatus());
        boolean workbook = false;
        // An .xlsx workbook is a zip archive, so the body is read as one and must hold an
        // xl/workbook.xml entry.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(response.getContentAsByteArray()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                workbook |= e.getName().equals("xl/workbook.xml");
            }
        }
        assertTrue(workbook);
    }
}
