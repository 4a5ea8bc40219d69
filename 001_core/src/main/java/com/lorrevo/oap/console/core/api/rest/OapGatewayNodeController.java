/*
 * Routes list, read, create, update and delete requests for gateway node records to
 * OapGatewayNodeService, choosing the handler by HTTP verb on the singular path and serving the
 * list on the plural path. Records are keyed by oapGatewayNodeid, with the exact lowercase "id"
 * spelling used in the path variable and the setter. The read takes that key from the URL, and the
 * writes take it from a JSON body. Each handler returns the service output through the inherited
 * getResponseData without altering it.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapGatewayNodeService;
import com.lorrevo.oap.console.core.service.vo.OapGatewayNodeVO;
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
 * 节点信息管理
 */
@RestController
@RequestMapping("/api")
public class OapGatewayNodeController extends AbstractController {

    /**
     * The qualifier selects the OapGatewayNodeService bean by its name.
     */
    @Autowired
    @Qualifier("oapGatewayNodeServiceImpl")
    private OapGatewayNodeService oapGatewayNodeService;

    /**
     * query for list
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/nodes", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapGatewayNodeVO>> queryOapGatewayNodeAll(OapGatewayNodeVO vo) {
        // The VO has no @RequestBody, so on this POST its fields come from request parameters, and
        // the VO is then handed to queryAllOwner as the filter.
        List<OapGatewayNodeVO> outputVo = oapGatewayNodeService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param oapGatewayNodeid
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/node/{oapGatewayNodeid}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapGatewayNodeVO> queryByPk(@PathVariable("oapGatewayNodeid") String oapGatewayNodeid) {
        // The path variable name must match the placeholder exactly, so renaming one side without
        // the other breaks the binding of this parameter.
        OapGatewayNodeVO inVo = new OapGatewayNodeVO();
        inVo.setOapGatewayNodeid(oapGatewayNodeid);
        OapGatewayNodeVO outputVo = oapGatewayNodeService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
    /**
     * delete listInfo by Primary key
     * @param inOapGatewayNodeVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/node", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapGatewayNodeVO inOapGatewayNodeVo) {
        int outputVo = oapGatewayNodeService.deleteByPk(inOapGatewayNodeVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inOapGatewayNodeVo 输入参数是一个VO
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/node", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapGatewayNodeVO inOapGatewayNodeVo) {
        // The update is addressed by the key inside the body, so the body must carry
        // oapGatewayNodeid.
        int outputVo = oapGatewayNodeService.updateByPk(inOapGatewayNodeVo);
        return getResponseData(outputVo);
    }

	/**
     * insert detailInfo
     * @param inOapGatewayNodeVo
     * @return Object
     */
    @RequestMapping(value = "/oap/gateway/node", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapGatewayNode(@RequestBody OapGatewayNodeVO inOapGatewayNodeVo) {
    	// The node id is stored as the client sent it, because no identifier is generated before
    	// the insert.
    	int outputVo = oapGatewayNodeService.insertOapGatewayNode (inOapGatewayNodeVo);
        return getResponseData(outputVo);
    }
}
