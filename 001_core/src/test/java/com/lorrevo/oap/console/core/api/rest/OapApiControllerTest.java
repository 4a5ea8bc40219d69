package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OapApiControllerTest extends ConsoleTestBase {

    /** Creates a and b sharing the value of field, reads a, lists by field, changes it in a, deletes a. */
    private void crud(String url, String getUrl, String field, Map<String, Object> a, Map<String, Object> b) throws Exception {
        assertEquals(1, postJson(url, a).asInt());
        assertEquals(1, postJson(url, b).asInt());
        JsonNode got = getData(getUrl);
        a.forEach((k, v) -> assertEquals(v.toString(), got.get(k).asText(), k));
        String value = a.get(field).toString();
        assertEquals(2, list(url + "s", field, value).size());
        a.put(field, value + "2");
        assertEquals(1, putJson(url, a).asInt());
        assertEquals(value + "2", getData(getUrl).get(field).asText());
        assertEquals(1, list(url + "s", field, value).size());
        assertEquals(1, deleteJson(url, a).asInt());
        assertTrue(getData(getUrl).isNull());
    }

    @Test
    void pluginCrud() throws Exception {
        crud("/api/oap/plugin/info", "/api/oap/plugin/info/OACT-p1", "oapPluginName",
                new HashMap<>(Map.of("oapPluginId", "OACT-p1", "oapPluginName", "OACT-pn")),
                new HashMap<>(Map.of("oapPluginId", "OACT-p2", "oapPluginName", "OACT-pn")));
    }

    @Test
    void apiInfoCrud() throws Exception {
        crud("/api/oap/api/info", "/api/oap/api/info/OACT-a1", "oapDirectoryId",
                new HashMap<>(Map.of("oapApiId", "OACT-a1", "oapDirectoryId", "OACT-d", "oapApiName", "one", "oapApiUrl", "/one")),
                new HashMap<>(Map.of("oapApiId", "OACT-a2", "oapDirectoryId", "OACT-d", "oapApiName", "two", "oapApiUrl", "/two")));
    }

    @Test
    void directoryCrud() throws Exception {
        crud("/api/oap/api/directory", "/api/oap/api/directory/OACT-d1", "oapDirectoryName",
                new HashMap<>(Map.of("oapDirectoryId", "OACT-d1", "oapDirectoryName", "OACT-dn")),
                new HashMap<>(Map.of("oapDirectoryId", "OACT-d2", "oapDirectoryName", "OACT-dn")));
    }
}
