// Stand-in gateway host for running the client library locally; not part of the product.
package com.lorrevo.oap.gateway.stub;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class GatewayStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(GatewayStubApplication.class, args);
    }
}
