/*
 * Runs one server through create, list, partial update, get and delete, filtering by its own app
 * and environment so that only this row is seen. The server id is generated on create and read
 * back from the list, since the create answers only a count.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PaasEcsInfoControllerTest extends ConsoleTestBase {

    private static final String URL = "/api/paas/ecs/info";

    @Test
    void createsGetsUpdatesListsAndDeletesAServer() throws Exception {
        assertEquals(1, postJson(URL, Map.of("appId", "PEICT-A", "envId", "dev", "ecsIp", "10.0.0.1")).asInt());
        JsonNode rows = list(URL + "s", "appId", "PEICT-A", "envId", "dev");
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).get("total").asInt());
        String id = rows.get(0).get("ecsId").asText();
        // Only the IP is sent, and the next checks show envId kept its stored value.
        assertEquals(1, putJson(URL, Map.of("ecsId", id, "ecsIp", "10.0.0.2")).asInt());
        JsonNode ecs = getData(URL + "/" + id);
        assertEquals("10.0.0.2", ecs.get("ecsIp").asText());
        assertEquals("dev", ecs.get("envId").asText());
        assertEquals(1, deleteJson(URL, Map.of("ecsId", id)).asInt());
        assertTrue(getData(URL + "/" + id).isNull());
    }
}
