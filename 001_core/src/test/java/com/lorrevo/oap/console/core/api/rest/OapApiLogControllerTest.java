/*
 * Tests the API call log endpoints, where a log row is identified by client IP, API URL and
 * business serial number together. The log helper writes one row through the API; the tests then
 * read it by the three-part path, update and delete by key, and check the derived views: failed
 * calls, average cost and call count per URL. Since the unfiltered views return every URL written
 * by any test, rowsOf keeps only the rows for a given URL. Each test uses its own OALT URL so its
 * rows are not mixed with others.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OapApiLogControllerTest extends ConsoleTestBase {

    private static final String LOG = "/api/oap/api/log";

    private void log(String url, String serno, int cost, String error) throws Exception {
        // Every row uses the same client IP, so within one URL the serial number alone tells the
        // rows apart.
        Map<String, Object> row = new HashMap<>(Map.of("clientIp", "10.0.0.9", "oapApiUrl", url, "bizSerno", serno,
                "reqTime", "2024-01-01 10:00:00", "costTime", cost));
        // Put separately because Map.of rejects null values, and some calls log a null error.
        row.put("errorMsg", error);
        assertEquals(1, postJson(LOG, row).asInt());
    }

    @Test
    void logCrudByThreePartKey() throws Exception {
        log("OALT-crud", "s1", 5, null);
        log("OALT-crud", "s2", 6, null);
        // The get path names all three key parts in order: IP, URL, serial.
        String get = LOG + "/10.0.0.9/OALT-crud/s1";
        JsonNode got = getData(get);
        assertEquals(5, got.get("costTime").asInt());
        // The request time comes back in the same text format it was sent in.
        assertEquals("2024-01-01 10:00:00", got.get("reqTime").asText());
        assertEquals(2, list(LOG + "s", "oapApiUrl", "OALT-crud").size());
        Map<String, Object> key = Map.of("clientIp", "10.0.0.9", "oapApiUrl", "OALT-crud", "bizSerno", "s1");
        Map<String, Object> change = new HashMap<>(key);
        change.put("costTime", 50);
        assertEquals(1, putJson(LOG, change).asInt());
        assertEquals(50, getData(get).get("costTime").asInt());
        // A filter value travels as a form string, so "50" matches the stored cost of 50.
        assertEquals(1, list(LOG + "s", "oapApiUrl", "OALT-crud", "costTime", "50").size());
        assertEquals(1, deleteJson(LOG, key).asInt());
        assertTrue(getData(get).isNull());
        // The other serial under the same IP and URL survives, so the delete matched all three key
        // parts.
        assertEquals(6, getData(LOG + "/10.0.0.9/OALT-crud/s2").get("costTime").asInt());
    }

    @Test
    void failedCallsAreTheLogsWithAnError() throws Exception {
        log("OALT-err", "s1", 1, "timeout");
        log("OALT-err", "s2", 1, null);
        log("OALT-err", "s3", 1, "");
        // Only s1 is returned: both a null error and an empty error string count as no failure.
        JsonNode failed = list(LOG + "/exception", "oapApiUrl", "OALT-err");
        assertEquals(1, failed.size());
        assertEquals("s1", failed.get(0).get("bizSerno").asText());
        assertEquals("timeout", failed.get(0).get("errorMsg").asText());
    }

    /** The rows of url in an answer that may hold other tests' URLs too. */
    private static List<JsonNode> rowsOf(JsonNode rows, String url) {
        List<JsonNode> mine = new ArrayList<>();
        // The rows node is assumed to be an array whose every element has an oapApiUrl field.
        rows.forEach(r -> {
            if (url.equals(r.get("oapApiUrl").asText())) {
                mine.add(r);
            }
        });
        return mine;
    }

    @Test
    void costIsTheAverageCostPerApi() throws Exception {
        log("OALT-cost1", "s1", 10, null);
        log("OALT-cost1", "s2", 20, "x");
        log("OALT-cost1", "s3", 30, null);
        log("OALT-cost2", "s1", 7, null);
        JsonNode all = list(LOG + "/costs");
        // (10 + 20 + 30) / 3 = 20: the call that logged an error still counts toward the average.
        assertEquals(20, rowsOf(all, "OALT-cost1").get(0).get("costTime").asInt());
        // One row per URL, however many calls were logged.
        assertEquals(1, rowsOf(all, "OALT-cost1").size());
        assertEquals(7, rowsOf(all, "OALT-cost2").get(0).get("costTime").asInt());
        // The URL filter narrows the answer to the single row for OALT-cost2.
        JsonNode one = list(LOG + "/costs", "oapApiUrl", "OALT-cost2");
        assertEquals(1, one.size());
        assertEquals(7, one.get(0).get("costTime").asInt());
    }

    @Test
    void countIsTheNumberOfCallsPerApi() throws Exception {
        log("OALT-cnt1", "s1", 1, null);
        log("OALT-cnt1", "s2", 1, "x");
        log("OALT-cnt2", "s1", 1, null);
        JsonNode all = list("/api/oap/api/counts");
        assertEquals(1, rowsOf(all, "OALT-cnt1").size());
        // Two calls, one of them failed: the count includes failed calls.
        assertEquals(2, rowsOf(all, "OALT-cnt1").get(0).get("apiCount").asInt());
        assertEquals(1, rowsOf(all, "OALT-cnt2").get(0).get("apiCount").asInt());
        JsonNode one = list("/api/oap/api/counts", "oapApiUrl", "OALT-cnt1");
        assertEquals(1, one.size());
        assertEquals(2, one.get(0).get("apiCount").asInt());
    }
}
