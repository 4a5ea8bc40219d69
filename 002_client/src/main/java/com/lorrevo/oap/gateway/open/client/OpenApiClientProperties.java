/*
 * Holds the open gateway client's settings: an on/off switch, the app code and the gateway's
 * address.
 */
package com.lorrevo.oap.gateway.open.client;

/**
 * Settings bound from oap.gateway.open.* by OpenApiClientAutoConfiguration.
 */
public class OpenApiClientProperties {

    /**
     * A Boolean, so it is null when the property is not set.
     */
    private Boolean enable;

    private String appcode;

    /**
     * Host and port together; the registration test sets it to the loopback host and the local
     * server's port.
     */
    private String ip;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
