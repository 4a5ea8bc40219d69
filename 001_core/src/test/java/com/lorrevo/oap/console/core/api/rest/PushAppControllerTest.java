/*
 * Checks that pushing an SQLite file for an app replaces that app's rows in the console database,
 * and that an unusable file leaves them as they were. oldRows seeds an app named "old" with one
 * service model and one inout for that model. sqlite builds the pushed file from the classpath
 * schema.sql, holding the app renamed "new" and the given models. push uploads it as multipart and
 * reads the boolean answer.
 */
package com.lorrevo.oap.console.core.api.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import com.lorrevo.oap.console.core.ConsoleTestBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.StreamUtils;

class PushAppControllerTest extends ConsoleTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void replacesTheAppsRowsWithTheFilesRows() throws Exception {
        oldRows("PACT-A");
        assertTrue(push("PACT-A", sqlite(true, "PACT-A", "PACT-M1", "PACT-M2")));
        assertEquals(List.of("PACT-M1", "PACT-M2"), models("PACT-A"));
        assertEquals("new", jdbc.queryForObject("SELECT app_name FROM paas_apps_info WHERE app_id = 'PACT-A'", String.class));
        // The old model's inout is removed along with the model, even though the file holds no
        // inouts.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM srv_model_inout WHERE srv_model_id = 'PACT-A-OLD'", Integer.class));
    }

    @Test
    void aBadFileAnswersFalseAndKeepsTheOldRows() throws Exception {
        oldRows("PACT-B");
        // Neither bytes that are not a database nor a database holding only the app table is
        // accepted, and neither attempt deletes anything.
        assertFalse(push("PACT-B", "not a database".getBytes(StandardCharsets.UTF_8)));
        assertFalse(push("PACT-B", sqlite(false, "PACT-B")));
        assertEquals(List.of("PACT-B-OLD"), models("PACT-B"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM srv_model_inout WHERE srv_model_id = 'PACT-B-OLD'", Integer.class));
    }

    private void oldRows(String appId) {
        jdbc.update("INSERT INTO paas_apps_info (app_id, app_name, subs_code, project_id) VALUES (?, 'old', 'PACT-S', 'PACT-P')", appId);
        jdbc.update("INSERT INTO srv_model_info (srv_model_id, app_id) VALUES (?, ?)", appId + "-OLD", appId);
        jdbc.update("INSERT INTO srv_model_inout (inout_id, srv_model_id) VALUES (?, ?)", appId + "-IO", appId + "-OLD");
    }

    private List<String> models(String appId) {
        return jdbc.queryForList("SELECT srv_model_id FROM srv_model_info WHERE app_id = ? ORDER BY 1", String.class, appId);
    }

    /**
     * Sends the bytes as the "file" part, with the app and environment ids as form parameters, and
     * returns the boolean in the response's data.
     */
    private boolean push(String appId, byte[] file) throws Exception {
        return call(multipart("/api/push/app/sqlite").file(new MockMultipartFile("file", file))
                .param("appId", appId).param("envId", "PACT-E")).get("data").asBoolean();
    }

    /** A pushed file: all 11 tables (or only the app's table) with the app and its service models. */
    private byte[] sqlite(boolean allTables, String appId, String... models) throws Exception {
        File file = File.createTempFile("pact", ".db");
        // This try closes the connection before the file is read below, so the bytes include
        // everything written through it.
        try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + file); Statement st = conn.createStatement()) {
            String schema = StreamUtils.copyToString(new ClassPathResource("schema.sql").getInputStream(), StandardCharsets.UTF_8);
            // Splits the schema on ";" and runs each statement. With allTables false, only the
            // statement creating paas_apps_info runs, giving the incomplete file of the second
            // test.
            for (String ddl : schema.split(";")) {
                if (!ddl.isBlank() && (allTables || ddl.contains("paas_apps_info ("))) {
                    st.execute(ddl);
                }
            }
            // The VALUES list fills columns by position, so it only works while paas_apps_info in
            // schema.sql has exactly five columns.
            PreparedStatement app = conn.prepareStatement("INSERT INTO paas_apps_info VALUES (?, 'new', 'PACT-S', 'PACT-P', 1)");
            app.setString(1, appId);
            app.execute();
            for (String m : models) {
                PreparedStatement model = conn.prepareStatement("INSERT INTO srv_model_info (srv_model_id, app_id) VALUES (?, ?)");
                model.setString(1, m);
                model.setString(2, appId);
                model.execute();
            }
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }
}
