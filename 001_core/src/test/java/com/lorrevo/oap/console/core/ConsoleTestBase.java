/*
 * Gives controller tests one way to drive the console over MockMvc: every request passes through
 * call, which stamps fixed user and org headers and parses the JSON reply, and the verb helpers
 * then pick out its data node. The H2 URL runs in MySQL mode with lowercased names, and
 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so rows written by one
 * test stay visible to the next. For that reason the helpers and tests filter by distinctive
 * values. crud chains the helpers into a full round whose exact counts hold only if no other rows
 * share the listed value.
 */
package com.lorrevo.oap.console.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The one test configuration: the whole console on an in-memory H2, started once for all tests.
 * Each call answers the "data" node of the ResponseData the endpoint returned.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:oap;MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1",
        "push.app.sqlite.path=${java.io.tmpdir}/oap-push-test"})
@AutoConfigureMockMvc
public abstract class ConsoleTestBase {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected ObjectMapper mapper;

    /** Creates a and b sharing the value of field, reads a, lists by field, changes it in a, deletes a. */
    protected void crud(String url, String getUrl, String field, Map<String, Object> a, Map<String, Object> b) throws Exception {
        // Both creates must report one affected row; the write endpoints answer that count as
        // their data node.
        assertEquals(1, postJson(url, a).asInt());
        assertEquals(1, postJson(url, b).asInt());
        JsonNode got = getData(getUrl);
        // Every sent value is compared by its string form, so a number such as 3 matches the text
        // "3" in the answer; getUrl must therefore fetch the row built from a.
        a.forEach((k, v) -> assertEquals(v.toString(), got.get(k).asText(), k));
        String value = a.get(field).toString();
        // The list URL is the single-row URL with "s" appended, and the count of 2 holds only
        // while no row from another test carries the same value.
        assertEquals(2, list(url + "s", field, value).size());
        // Mutates the caller's map, so a and b must be mutable; a map built with Map.of would
        // throw UnsupportedOperationException here.
        a.put(field, value + "2");
        assertEquals(1, putJson(url, a).asInt());
        assertEquals(value + "2", getData(getUrl).get(field).asText());
        // After the change only b keeps the old value, so the list shrinks from 2 to 1.
        assertEquals(1, list(url + "s", field, value).size());
        assertEquals(1, deleteJson(url, a).asInt());
        // A deleted key reads back as a JSON null data node rather than an error.
        assertTrue(getData(getUrl).isNull());
    }

    protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception {
        // Every request carries userId u1 and orgCode org1; tests later expect these as the create
        // user and tenant org of new rows. The body is decoded as UTF-8 so Chinese messages
        // compare correctly.
        String body = mvc.perform(request.header("userId", "u1").header("orgCode", "org1"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // Returns the whole envelope; only tests that also check the message field use this
        // directly.
        return mapper.readTree(body);
    }

    protected JsonNode getData(String url) throws Exception {
        return call(get(url)).get("data");
    }

    /** A list endpoint: the filter goes as form parameters, name then value. */
    protected JsonNode list(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post(url);
        // Params are read in name/value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return call(request).get("data");
    }

    protected JsonNode postJson(String url, Object body) throws Exception {
        return call(json(post(url), body)).get("data");
    }

    protected JsonNode putJson(String url, Object body) throws Exception {
        return call(json(put(url), body)).get("data");
    }

    protected JsonNode deleteJson(String url, Object body) throws Exception {
        return call(json(delete(url), body)).get("data");
    }

    protected MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, Object body) throws Exception {
        // Serializes with the context's own ObjectMapper, so request JSON follows the same naming
        // and date rules the endpoints use.
        return request.contentType(MediaType.APPLICATION_JSON).content(mapper.writeValueAsString(body));
    }
}
