/*
 * Serves two read-only console settings over GET; each handler returns one injected configuration
 * property through the inherited getResponseData, with no service call and no use of the request.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 配置中心
 */
@RestController
@RequestMapping("/api")
public class OapConfigController extends AbstractController {

    /**
     * The colon after the key supplies a default, so the context still starts when oap.mode is not
     * configured.
     */
    @Value("${oap.mode:}")
    private String oapMode;
    /**
     * This key has no default, unlike oap.mode, so Spring cannot create this controller when
     * oap.subs.code is absent from the configuration.
     */
    @Value("${oap.subs.code}")
    private String oapSubsCode;
    /**
     * 查询配置模式
     *
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/oap/config/mode", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<String> getOapConfigMode(HttpServletRequest request,
                                           HttpServletResponse response) {

        return getResponseData(oapMode);
    }

    /**
     * 查询服务订阅
     *
     * @param request
     * @param response
     * @return
     */
    @RequestMapping(value = "/oap/config/subs", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<String> getOapConfigSubsCode(HttpServletRequest request,
                                           HttpServletResponse response) {

        return getResponseData(oapSubsCode);
    }
}
