/*
 * Tests the gateway, gateway node and gateway backend endpoints through the shared crud round,
 * then paging and failure answers on the gateway list. In each crud run two rows share the listed
 * value under an OGCT prefix, so the counts are not disturbed by other tests. Backends have no
 * single id: their get path combines the gateway id and the backend URL. The paging test shows
 * that each row of a page carries the total number of matches, not just the page size.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OapGatewayControllerTest extends ConsoleTestBase {

    @Test
    void gatewayCrud() throws Exception {
        crud("/api/oap/gateway/info", "/api/oap/gateway/info/OGCT-g1", "oapGatewayName",
                new HashMap<>(Map.of("oapGatewayId", "OGCT-g1", "oapGatewayName", "OGCT-gw", "oapGatewayAddr", "http://h1")),
                new HashMap<>(Map.of("oapGatewayId", "OGCT-g2", "oapGatewayName", "OGCT-gw", "oapGatewayAddr", "http://h2")));
    }

    @Test
    void nodeCrud() throws Exception {
        // The node id field is spelled oapGatewayNodeid, and the key must keep that exact spelling
        // for the JSON to bind.
        crud("/api/oap/gateway/node", "/api/oap/gateway/node/OGCT-n1", "oapGatewayId",
                new HashMap<>(Map.of("oapGatewayNodeid", "OGCT-n1", "oapGatewayId", "OGCT-gn", "oapNodeAddr", "10.0.0.1")),
                new HashMap<>(Map.of("oapGatewayNodeid", "OGCT-n2", "oapGatewayId", "OGCT-gn", "oapNodeAddr", "10.0.0.2")));
    }

    @Test
    void backendCrudByTwoPartKey() throws Exception {
        // one gateway, two URLs: get, update and delete must match both key parts
        crud("/api/oap/gateway/backend", "/api/oap/gateway/backend/OGCT-gb/OGCT-b1", "oapBackendName",
                new HashMap<>(Map.of("oapGatewayId", "OGCT-gb", "oapBackendUrl", "OGCT-b1", "oapBackendName", "OGCT-bn")),
                new HashMap<>(Map.of("oapGatewayId", "OGCT-gb", "oapBackendUrl", "OGCT-b2", "oapBackendName", "OGCT-bn")));
    }

    @Test
    void pagedListCarriesFullTotalAndBadKeysFail() throws Exception {
        for (String id : new String[] {"OGCT-p1", "OGCT-p2", "OGCT-p3"}) {
            assertEquals(1, postJson("/api/oap/gateway/info", Map.of("oapGatewayId", id, "oapGatewayName", "OGCT-pg")).asInt());
        }
        // Page 1 with size 1 returns one row out of the three gateways named OGCT-pg.
        JsonNode page = list("/api/oap/gateway/infos", "oapGatewayName", "OGCT-pg", "page", "1", "size", "1");
        assertEquals(1, page.size());
        // The total on a paged row counts all 3 matches, not the 1 row on the page.
        assertEquals(3, page.get(0).get("total").asInt());
        // Without page and size the list is not cut down.
        assertEquals(3, list("/api/oap/gateway/infos", "oapGatewayName", "OGCT-pg").size());
        // Creating a gateway whose id already exists answers -1 instead of an affected-row count.
        assertEquals(-1, postJson("/api/oap/gateway/info", Map.of("oapGatewayId", "OGCT-p1")).asInt());
        // An unknown id yields null data, not an error.
        assertTrue(getData("/api/oap/gateway/info/OGCT-none").isNull());
    }
}
