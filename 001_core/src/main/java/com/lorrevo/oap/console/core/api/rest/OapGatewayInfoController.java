/*
 * Routes list, read, create, update and delete requests for gateway info records to
 * OapGatewayInfoService. The HTTP verb picks the handler on the singular path, and the plural path
 * serves the list. A record is keyed by oapGatewayId alone. The read takes the id from the path,
 * and the other single-record handlers take it from a JSON body. Each result passes straight to
 * the inherited getResponseData, so writes answer with the service's integer.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapGatewayInfoService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayInfoVO;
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
 * 网关信息管理
 */
@RestController
@RequestMapping("/api")
public class OapGatewayInfoController extends AbstractController {

    /**
     * Injects the implementation by bean name through the qualifier, not by type alone.
     */
    @Autowired
    @Qualifier("oapGatewayInfoServiceImpl")
    private OapGatewayInfoService oapGatewayInfoService;

    /**
     * query for list
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapGatewayInfoVO>> queryOapGatewayInfoAll(OapGatewayInfoVO vo) {
        // Without @RequestBody, Spring binds the VO from request parameters even on this POST, and
        // the bound VO is passed to queryAllOwner as the filter.
        List<OapGatewayInfoVO> outputVo = oapGatewayInfoService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param oapGatewayId
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/info/{oapGatewayId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapGatewayInfoVO> queryByPk(@PathVariable("oapGatewayId") String oapGatewayId) {
        // A VO carrying only oapGatewayId is enough for queryByPk, because the id is the whole
        // key.
        OapGatewayInfoVO inVo = new OapGatewayInfoVO();
        inVo.setOapGatewayId(oapGatewayId);
        OapGatewayInfoVO outputVo = oapGatewayInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
    /**
     * delete listInfo by Primary key
     * @param inOapGatewayInfoVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapGatewayInfoVO inOapGatewayInfoVo) {
        int outputVo = oapGatewayInfoService.deleteByPk(inOapGatewayInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inOapGatewayInfoVo 输入参数是一个VO
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapGatewayInfoVO inOapGatewayInfoVo) {
        // The body must carry oapGatewayId, since the update is addressed by that key and not by
        // anything in the path.
        int outputVo = oapGatewayInfoService.updateByPk(inOapGatewayInfoVo);
        return getResponseData(outputVo);
    }

	/**
     * insert detailInfo
     * @param inOapGatewayInfoVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapGatewayInfo(@RequestBody OapGatewayInfoVO inOapGatewayInfoVo) {
    	// The gateway id is taken from the client body as sent, because this handler assigns no
    	// identifier before inserting.
    	int outputVo = oapGatewayInfoService.insertOapGatewayInfo (inOapGatewayInfoVo);
        return getResponseData(outputVo);
    }
}
