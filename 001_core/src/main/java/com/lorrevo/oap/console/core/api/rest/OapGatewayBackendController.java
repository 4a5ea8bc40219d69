/*
 * Routes list, read, create, update and delete requests for gateway backend records to
 * OapGatewayBackendService, choosing the handler by HTTP verb on the singular path and using the
 * plural path for the list. A record is identified by a gateway id together with a backend URL.
 * The single-record read takes both from the path, while delete, update and insert take them from
 * a JSON body. Every handler hands the service result unchanged to the inherited getResponseData,
 * so write handlers return the service's integer as the payload.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapGatewayBackendService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayBackendVO;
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
 * 网关后端信息管理
 */
@RestController
@RequestMapping("/api")
public class OapGatewayBackendController extends AbstractController {

    /**
     * The qualifier injects the bean by name, which matters when more than one
     * OapGatewayBackendService implementation is registered.
     */
    @Autowired
    @Qualifier("oapGatewayBackendServiceImpl")
    private OapGatewayBackendService oapGatewayBackendService;

    /**
     * query for list
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/backends", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapGatewayBackendVO>> queryOapGatewayBackendAll(OapGatewayBackendVO vo) {
        // The VO lacks @RequestBody, so Spring fills its fields from request parameters, not from
        // a JSON body, even though the mapping is POST. The bound VO is the filter given to
        // queryAllOwner.
        List<OapGatewayBackendVO> outputVo = oapGatewayBackendService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param oapGatewayId
	 * @param oapBackendUrl
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/backend/{oapGatewayId}/{oapBackendUrl}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapGatewayBackendVO> queryByPk(@PathVariable("oapGatewayId") String oapGatewayId,@PathVariable("oapBackendUrl") String oapBackendUrl) {
        // Builds a VO that holds only the two key fields, so the lookup receives the composite key
        // in the same shape the write handlers accept.
        OapGatewayBackendVO inVo = new OapGatewayBackendVO();
        inVo.setOapGatewayId(oapGatewayId);
		inVo.setOapBackendUrl(oapBackendUrl);
        OapGatewayBackendVO outputVo = oapGatewayBackendService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
    /**
     * delete listInfo by Primary key
     * @param inOapGatewayBackendVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/backend", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapGatewayBackendVO inOapGatewayBackendVo) {
        // The integer from the service becomes the payload without inspection, so the client must
        // read the count itself to tell whether any row was removed.
        int outputVo = oapGatewayBackendService.deleteByPk(inOapGatewayBackendVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inOapGatewayBackendVo 输入参数是一个VO
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/backend", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapGatewayBackendVO inOapGatewayBackendVo) {
        int outputVo = oapGatewayBackendService.updateByPk(inOapGatewayBackendVo);
        return getResponseData(outputVo);
    }

	/**
     * insert detailInfo
     * @param inOapGatewayBackendVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/backend", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapGatewayBackend(@RequestBody OapGatewayBackendVO inOapGatewayBackendVo) {
    	// No key is generated here, so the client's body must already carry both the gateway id
    	// and the backend URL.
    	int outputVo = oapGatewayBackendService.insertOapGatewayBackend (inOapGatewayBackendVo);
        return getResponseData(outputVo);
    }
}
