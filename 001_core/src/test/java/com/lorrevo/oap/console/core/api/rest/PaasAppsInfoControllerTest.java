/*
 * Tests the app endpoints: a create without an app id, so the id is found through the list;
 * partial updates; and the order given to an app that arrives without one. Each test uses its own
 * PAICT subsCode so lists and order numbers only see its own rows.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PaasAppsInfoControllerTest extends ConsoleTestBase {

    private static final String URL = "/api/paas/apps/info";

    @Test
    void createsGetsUpdatesListsAndDeletesAnApp() throws Exception {
        // No appId is sent, so the row gets a generated id, which the test then reads back from
        // the list.
        assertEquals(1, postJson(URL, Map.of("appName", "a1", "subsCode", "PAICT-S1", "appOrder", 3)).asInt());
        JsonNode rows = list(URL + "s", "subsCode", "PAICT-S1");
        assertEquals(1, rows.size());
        // A list row carries the total number of matches, here 1.
        assertEquals(1, rows.get(0).get("total").asInt());
        String id = rows.get(0).get("appId").asText();
        assertEquals(1, putJson(URL, Map.of("appId", id, "appName", "a2")).asInt());
        JsonNode app = getData(URL + "/" + id);
        assertEquals("a2", app.get("appName").asText());
        // Update left the order untouched because the request did not include one.
        assertEquals(3, app.get("appOrder").asInt());
        assertEquals(1, deleteJson(URL, Map.of("appId", id)).asInt());
        assertTrue(getData(URL + "/" + id).isNull());
    }

    @Test
    void anAppWithNoOrderGetsTheHighestOrderOfItsSubsCodePlusOne() throws Exception {
        postJson(URL, Map.of("appName", "o5", "subsCode", "PAICT-O", "appOrder", 5));
        postJson(URL, Map.of("appName", "x9", "subsCode", "PAICT-X", "appOrder", 9));
        // No order given: the highest order in PAICT-O is 5, so the app gets 6; the 9 under
        // PAICT-X is ignored.
        postJson(URL, Map.of("appName", "o6", "subsCode", "PAICT-O"));
        postJson(URL, Map.of("appName", "n1", "subsCode", "PAICT-N"));
        assertEquals(6, list(URL + "s", "subsCode", "PAICT-O", "appName", "o6").get(0).get("appOrder").asInt());
        // A subsCode with no earlier apps starts at 1.
        assertEquals(1, list(URL + "s", "subsCode", "PAICT-N").get(0).get("appOrder").asInt());
    }
}
