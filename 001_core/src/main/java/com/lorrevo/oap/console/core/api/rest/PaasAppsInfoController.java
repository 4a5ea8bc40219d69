/*
 * Routes list, read, create, update and delete requests for application records to
 * PaasAppsInfoService, choosing the handler by HTTP verb on the singular path and listing on the
 * plural path. Records are keyed by appId. The read takes appId from the URL and update and delete
 * take it from a JSON body, while insert replaces it with a fresh UUID. Each service result passes
 * unchanged to the inherited getResponseData.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.PaasAppsInfoService;
import com.lorrevo.oap.console.core.service.vo.PaasAppsInfoVO;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用基本信息管理
 */
@RestController
@RequestMapping("/api")
public class PaasAppsInfoController extends AbstractController {

    /**
     * The qualifier resolves the service bean by the name paasAppsInfoServiceImpl.
     */
    @Autowired
    @Qualifier("paasAppsInfoServiceImpl")
    private PaasAppsInfoService paasAppsInfoService;

    /**
     * query for list
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/paas/apps/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<PaasAppsInfoVO>> queryPaasAppsInfoAll(PaasAppsInfoVO vo) {
        // The VO lacks @RequestBody, so Spring binds it from request parameters on this POST, and
        // queryAllOwner uses it as the filter.
        List<PaasAppsInfoVO> outputVo = paasAppsInfoService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param appId
     * @return Object
     */
    @RequestMapping(value = "/paas/apps/info/{appId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<PaasAppsInfoVO> queryByPk(@PathVariable("appId") String appId) {
        // Builds a VO holding only appId, which is the whole key for queryByPk.
        PaasAppsInfoVO inVo = new PaasAppsInfoVO();
        inVo.setAppId(appId);
        PaasAppsInfoVO outputVo = paasAppsInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
    /**
     * delete listInfo by Primary key
     * @param inPaasAppsInfoVo
     * @return Object
     */
    @RequestMapping(value = "/paas/apps/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody PaasAppsInfoVO inPaasAppsInfoVo) {
        int outputVo = paasAppsInfoService.deleteByPk(inPaasAppsInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inPaasAppsInfoVo 输入参数是一个VO
     * @return Object
     */
    @RequestMapping(value = "/paas/apps/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody PaasAppsInfoVO inPaasAppsInfoVo) {
        // The update relies on appId inside the body, so clients must send back the id that was
        // generated when the record was created.
        int outputVo = paasAppsInfoService.updateByPk(inPaasAppsInfoVo);
        return getResponseData(outputVo);
    }

	/**
     * insert detailInfo
     * @param inPaasAppsInfoVo
     * @return Object
     */
    @RequestMapping(value = "/paas/apps/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertPaasAppsInfo(@RequestBody PaasAppsInfoVO inPaasAppsInfoVo) {

        // Overwrites any client-supplied appId with a new UUID before the insert, so the key for a
        // new record always comes from the server.
        inPaasAppsInfoVo.setAppId(UUIDUtil.getUUID());
    	int outputVo = paasAppsInfoService.insertPaasAppsInfo (inPaasAppsInfoVo);
        return getResponseData(outputVo);
    }
}
