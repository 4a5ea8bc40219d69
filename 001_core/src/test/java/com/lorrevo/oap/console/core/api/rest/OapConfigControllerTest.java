/*
 * Checks two config endpoints, expecting the data values "standalone" for the mode and "OAP" for
 * the subs code.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorrevo.oap.console.core.ConsoleTestBase;

import org.junit.jupiter.api.Test;

class OapConfigControllerTest extends ConsoleTestBase {

    @Test
    void answersTheConfiguredModeAndSubsCode() throws Exception {
        assertEquals("standalone", getData("/api/oap/config/mode").asText());
        assertEquals("OAP", getData("/api/oap/config/subs").asText());
    }
}
