package com.lorrevo.oap.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example app: with oap-gateway-open-client on the class path and oap.gateway.open.enable=true,
 * it registers itself as a route on the gateway once started.
 */
@SpringBootApplication
@RestController
public class ClientApp {

    public static void main(String[] args) {
        SpringApplication.run(ClientApp.class, args);
    }

    @GetMapping("/hello")
    public String hello() {
        return "hello from client-app";
    }
}
