/*
 * Talks to a gateway's actuator endpoint over HTTP to create routes. create builds a JSON route
 * definition that sends every path to the given URI, posts it with a shared Apache HttpClient to
 * the gateway address taken from the injected properties, and returns the parsed response body.
 */
package com.lorrevo.oap.gateway.open.client.routes;

import com.alibaba.fastjson.JSON;
import com.lorrevo.oap.gateway.open.client.OpenApiClientProperties;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class GatewayActuatorApi {
    private static final Logger logger = LoggerFactory.getLogger(GatewayActuatorApi.class);
    /**
     * Filled in only when the object is created as a Spring bean, as the auto-configuration does.
     */
    @Autowired
    private OpenApiClientProperties openApiClientProperties;
    /**
     * One client is created per instance and reused by every call.
     */
    private HttpClient httpClient = HttpClients.createDefault();

    public Map<String, Object> routes(){
        return null;
    }

    public Map<String, Object> create(String routeId, String uri){
        HttpPost post = new HttpPost(String.format("http://%s/actuator/gateway/routes/%s", openApiClientProperties.getIp(), routeId));
        Map<String, Object> createParam = new HashMap<>();
        createParam.put("id", routeId);
        createParam.put("predicates", Arrays.asList("Path=/**"));
        createParam.put("filters", Collections.EMPTY_LIST);
        createParam.put("uri", uri);
        createParam.put("order", 0);
        StringEntity createEntity = new StringEntity(JSON.toJSONString(createParam), "UTF-8");
        post.setHeader("Content-Type", "application/json;charset=UTF-8");
        post.setEntity(createEntity);
        try {
            HttpResponse response = httpClient.execute(post);
            String json = EntityUtils.toString(response.getEntity(), "UTF-8");
            // The response body is parsed as JSON into a map with fastjson.
            return JSON.parseObject(json, Map.class);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
        // After any failure an empty immutable map is returned, never null.
        return Collections.EMPTY_MAP;
    }

    public Map<String, Object> delete(String routeId){
        return null;
    }

}
