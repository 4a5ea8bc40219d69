/*
 * Routes list, read, create, update and delete requests for plugin records to
 * OapPluginInfoService. The HTTP verb selects the handler on the singular path, and the plural
 * path lists. Records are keyed by oapPluginId, which the read takes from the URL and the writes
 * take from a JSON body. Results, including the integers returned for writes, go unchanged through
 * the inherited getResponseData to the client.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapPluginInfoService;
import com.lorrevo.oap.console.core.service.vo.OapPluginInfoVO;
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
 * 插件信息管理
 */
@RestController
@RequestMapping("/api")
public class OapPluginInfoController extends AbstractController {

    /**
     * Injection is by bean name through the qualifier, tying this field to the bean registered as
     * oapPluginInfoServiceImpl.
     */
    @Autowired
    @Qualifier("oapPluginInfoServiceImpl")
    private OapPluginInfoService oapPluginInfoService;

    /**
     * query for list
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/oap/plugin/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapPluginInfoVO>> queryOapPluginInfoAll(OapPluginInfoVO vo) {
        // Because there is no @RequestBody, Spring binds the VO from request parameters despite
        // the POST mapping, and queryAllOwner receives it as the filter.
        List<OapPluginInfoVO> outputVo = oapPluginInfoService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param oapPluginId
     * @return Object
     */
    @RequestMapping(value = "/oap/plugin/info/{oapPluginId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapPluginInfoVO> queryByPk(@PathVariable("oapPluginId") String oapPluginId) {
        // Only oapPluginId is set on this VO, since the id alone identifies a plugin record for
        // queryByPk.
        OapPluginInfoVO inVo = new OapPluginInfoVO();
        inVo.setOapPluginId(oapPluginId);
        OapPluginInfoVO outputVo = oapPluginInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }
    
    /**
     * delete listInfo by Primary key
     * @param inOapPluginInfoVo
     * @return Object
     */
    @RequestMapping(value = "/oap/plugin/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapPluginInfoVO inOapPluginInfoVo) {
        // The body must include oapPluginId, because the delete is addressed by that key rather
        // than by a path segment.
        int outputVo = oapPluginInfoService.deleteByPk(inOapPluginInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inOapPluginInfoVo 输入参数是一个VO
     * @return Object
     */
    @RequestMapping(value = "/oap/plugin/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapPluginInfoVO inOapPluginInfoVo) {
        int outputVo = oapPluginInfoService.updateByPk(inOapPluginInfoVo);
        return getResponseData(outputVo);
    }

	/**
     * insert detailInfo
     * @param inOapPluginInfoVo
     * @return Object
     */
    @RequestMapping(value = "/oap/plugin/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapPluginInfo(@RequestBody OapPluginInfoVO inOapPluginInfoVo) {
    	// The plugin id is not generated here, so whatever id the client sends is what gets
    	// inserted.
    	int outputVo = oapPluginInfoService.insertOapPluginInfo (inOapPluginInfoVo);
        return getResponseData(outputVo);
    }
}
