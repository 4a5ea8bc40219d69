/*
 * Runs the shared crud round for plugins, APIs and API directories. In each case two rows share
 * the listed field's value, so the list count drops from 2 to 1 once that value changes in the
 * first row. Ids and shared values carry an OACT prefix to keep other tests' rows out of the
 * counts. The maps are wrapped in HashMap because crud writes the changed value back into the
 * first map.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class OapApiControllerTest extends ConsoleTestBase {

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
