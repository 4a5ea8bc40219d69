/*
 * Registers this application as a route on a gateway once Spring Boot has finished starting. After
 * the context is running, the listener reads the client properties bean, works out this host's
 * IPv4 address, port and context path, and hands them to GatewayActuatorApi, which posts the route
 * definition to the gateway. Failures are logged and never stop startup.
 */
package com.lorrevo.oap.gateway.open.client;

import com.lorrevo.oap.gateway.open.client.routes.GatewayActuatorApi;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringApplicationRunListener;
import org.springframework.context.ConfigurableApplicationContext;

public class OapClientSpringApplicationRunListener implements SpringApplicationRunListener {

    private static final Logger logger = LoggerFactory.getLogger(OapClientSpringApplicationRunListener.class);

    /**
     * Spring Boot creates run listeners reflectively through a constructor with exactly this
     * signature, so it must stay even though both arguments go unused.
     */
    public OapClientSpringApplicationRunListener(SpringApplication application, String[] args) {
    }

    @Override
    public void running(ConfigurableApplicationContext context) {
        // Looked up by bean name. The bean exists only when oap.gateway.open.enable is "true";
        // otherwise the client is switched off and nothing is registered.
        if (!context.containsBean("openApiConfig")) {
            return;
        }
        OpenApiClientProperties openApiClientProperties = context.getBean("openApiConfig", OpenApiClientProperties.class);
        // The bean can exist while the flag reads false if it is changed later, so the flag is
        // checked again before any network call.
        if(openApiClientProperties.getEnable()) {
            logger.info("开放平台 {}应用向 {} 网关注册路由", openApiClientProperties.getAppcode(), openApiClientProperties.getIp());
            GatewayActuatorApi api = context.getBean(GatewayActuatorApi.class);
            try {
                String localIp = getIP();
                // Defaults follow Spring Boot's own: port 8080 and an empty root context path.
                String port = context.getEnvironment().getProperty("server.port", "8080");
                String contextPath = context.getEnvironment().getProperty("server.servlet.context-path", "");
                logger.info("应用自身访问地址： http://{}:{}{}", localIp, port, contextPath);
                Map<String, Object> resp = api.create(openApiClientProperties.getAppcode(), String.format("http://%s:%s%s",localIp, port, contextPath));
                logger.info("开放平台注册路由结果: {}", resp==null?"没有返回报文":resp.toString());
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Uses the address the local host name resolves to, unless that is loopback; then it returns
     * the first IPv4 address that is neither loopback nor link-local, in interface order.
     */
    public String getIP() {
        try {
            InetAddress address = InetAddress.getLocalHost();
            // Local host resolves to loopback: look for a non-loopback IPv4 address on the interfaces
            if (address.isLoopbackAddress()) {
                Enumeration<NetworkInterface> allNetInterfaces = NetworkInterface.getNetworkInterfaces();
                while (allNetInterfaces.hasMoreElements()) {
                    NetworkInterface netInterface = allNetInterfaces.nextElement();
                    Enumeration<InetAddress> addresses = netInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress ip = addresses.nextElement();
                        if (!ip.isLinkLocalAddress()
                                && !ip.isLoopbackAddress()
                                && ip instanceof Inet4Address) {
                            return ip.getHostAddress();
                        }
                    }
                }
            }
            // Reached when the host name is not loopback, or when no interface has a usable IPv4
            // address, in which case the loopback address is returned.
            return address.getHostAddress();
        } catch (UnknownHostException | SocketException e) {
            e.printStackTrace();
        }
        // Returns null only when name resolution or interface listing throws.
        return null;
    }
}
