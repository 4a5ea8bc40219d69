package com.lorrevo.oap.gateway.open.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

class OapClientRegistrationTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    @Test
    void registersRouteOnGateway() throws Exception {
        AtomicReference<String> line = new AtomicReference<>();
        AtomicReference<String> body = new AtomicReference<>();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpServer gateway = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        gateway.createContext("/", exchange -> {
            line.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        gateway.start();
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            port = socket.getLocalPort();
        }
        try (ConfigurableApplicationContext ignored = new SpringApplicationBuilder(App.class).run(
                "--server.address=127.0.0.1",
                "--server.port=" + port,
                "--oap.gateway.open.enable=true",
                "--oap.gateway.open.appcode=demo-app",
                "--oap.gateway.open.ip=127.0.0.1:" + gateway.getAddress().getPort())) {
            assertEquals("POST /actuator/gateway/routes/demo-app", line.get());
            JSONObject route = JSON.parseObject(body.get());
            assertEquals("demo-app", route.getString("id"));
            assertEquals(Arrays.asList("Path=/**"), route.getJSONArray("predicates"));
            String ip = new OapClientSpringApplicationRunListener(null, null).getIP();
            assertEquals("http://" + ip + ":" + port, route.getString("uri"));
            assertTrue(route.getString("uri").endsWith(":" + port));
        } finally {
            gateway.stop(0);
        }
    }
}
