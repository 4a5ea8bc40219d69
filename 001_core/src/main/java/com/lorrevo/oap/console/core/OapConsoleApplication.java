/*
 * Boots the Spring Boot application. The mapper scan turns each interface under the dao package
 * into a MyBatis mapper bean that other beans can inject.
 */
package com.lorrevo.oap.console.core;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The OAP console: REST endpoints under /api.
 */
@SpringBootApplication
@MapperScan("com.lorrevo.oap.console.core.dao")
public class OapConsoleApplication {

    public static void main(String[] args) {
        SpringApplication.run(OapConsoleApplication.class, args);
    }
}
