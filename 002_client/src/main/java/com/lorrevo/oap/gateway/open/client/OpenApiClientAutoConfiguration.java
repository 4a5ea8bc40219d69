/*
 * Supplies the client's beans only when oap.gateway.open.enable is "true", binding the properties
 * under oap.gateway.open and creating the gateway API object.
 */
package com.lorrevo.oap.gateway.open.client;

import com.lorrevo.oap.gateway.open.client.routes.GatewayActuatorApi;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConditionalOnProperty(prefix = "oap.gateway.open", name="enable", havingValue = "true")
public class OpenApiClientAutoConfiguration {

    /**
     * The method name sets the bean name "openApiConfig", which the run listener looks up by that
     * exact name.
     */
    @Bean
    @ConfigurationProperties(prefix = "oap.gateway.open")
    public OpenApiClientProperties openApiConfig() {
        return new OpenApiClientProperties();
    }

    @Bean
    public GatewayActuatorApi gatewayOpenApi() {
        return new GatewayActuatorApi();
    }

}
