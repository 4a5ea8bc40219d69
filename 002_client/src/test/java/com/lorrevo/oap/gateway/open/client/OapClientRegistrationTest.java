/*
 * Starts a real Spring Boot application with the open client switched on or off and checks what it
 * sends to the gateway. Before each test, a JDK HttpServer on a loopback ephemeral port takes the
 * gateway's place. It records the method, path and body of the last request and answers with a
 * small JSON body. The application gets its own free port, and oap.gateway.open.ip points at that
 * server.
 */
package com.lorrevo.oap.gateway.open.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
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
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

class OapClientRegistrationTest {

    /**
     * A bare boot configuration that declares no beans; its auto-configuration picks up the client
     * from the class path.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    static class App {
    }

    /**
     * The HTTP server's handler thread sets these and the test thread reads them. JUnit creates a
     * new instance for each test, so they start null every time.
     */
    private final AtomicReference<String> line = new AtomicReference<>();
    private final AtomicReference<String> body = new AtomicReference<>();
    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private HttpServer gateway;
    private int port;

    @BeforeEach
    void startGateway() throws Exception {
        gateway = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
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
        // Binds port 0 to learn a free port, then releases it so the application can take it
        // through server.port.
        try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
            port = socket.getLocalPort();
        }
    }

    @AfterEach
    void stopGateway() {
        gateway.stop(0);
    }

    private ConfigurableApplicationContext start(String enable, String... more) {
        String[] args = {
                "--server.address=127.0.0.1",
                "--server.port=" + port,
                "--oap.gateway.open.enable=" + enable,
                "--oap.gateway.open.appcode=demo-app",
                "--oap.gateway.open.ip=127.0.0.1:" + gateway.getAddress().getPort()};
        String[] all = Arrays.copyOf(args, args.length + more.length);
        System.arraycopy(more, 0, all, args.length, more.length);
        return new SpringApplicationBuilder(App.class).run(all);
    }

    @Test
    void registersRouteWithContextPathOnGateway() {
        // The assertions run as soon as run() returns, so they rely on the route having been
        // posted during startup.
        try (ConfigurableApplicationContext ignored = start("true", "--server.servlet.context-path=/demo")) {
            assertEquals("POST /actuator/gateway/routes/demo-app", line.get());
            JSONObject route = JSON.parseObject(body.get());
            assertEquals("demo-app", route.getString("id"));
            assertEquals(Arrays.asList("Path=/**"), route.getJSONArray("predicates"));
            // The expected uri combines the same host lookup the client uses, the application's
            // port and the context path.
            String ip = new OapClientSpringApplicationRunListener(null, null).getIP();
            assertEquals("http://" + ip + ":" + port + "/demo", route.getString("uri"));
        }
    }

    @Test
    void switchedOffClientStartsAndRegistersNothing() {
        try (ConfigurableApplicationContext context = start("false")) {
            assertTrue(context.isRunning());
            // With the switch off, the server gets no request, so line stays null.
            assertNull(line.get());
        }
    }
}
