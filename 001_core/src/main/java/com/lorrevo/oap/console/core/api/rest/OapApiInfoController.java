/*
 * Exposes CRUD endpoints under /api for OAP API records, each forwarding one request to
 * OapApiInfoService. Listing binds its filter from request parameters. Key lookup builds a VO from
 * the path id, while delete, update and insert take a JSON body. No input is checked and no user
 * info is added.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapApiInfoService;
import com.lorrevo.oap.console.core.service.vo.OapApiInfoVO;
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
 * oap接口管理  API层
 */
@RestController
@RequestMapping("/api")
public class OapApiInfoController extends AbstractController {

    /**
     * Every endpoint in this controller delegates to this service.
     */
    @Autowired
    @Qualifier("oapApiInfoServiceImpl")
    private OapApiInfoService oapApiInfoService;

    /**
     * 所有查询
     * @param vo
     * @return
     */

    @RequestMapping(value = "/oap/api/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiInfoVO>> queryOapApiInfoAll(OapApiInfoVO vo) {
        // The filter VO is bound from request parameters even though the method is POST.
        List<OapApiInfoVO> outputVo = this.oapApiInfoService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键查询
     * @param oapApiId
     * @return
     */

    @RequestMapping(value = "/oap/api/info/{oapApiId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapApiInfoVO> queryByPk(@PathVariable("oapApiId") String oapApiId) {
        // Only oapApiId, taken from the path, is set before the lookup.
        OapApiInfoVO inVo = new OapApiInfoVO();
        inVo.setOapApiId(oapApiId);
        OapApiInfoVO outputVo = this.oapApiInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键删除
     * @param inOapApiInfoVo
     * @return
     */

    @RequestMapping(value = "/oap/api/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapApiInfoVO inOapApiInfoVo) {
        // Deletes by whatever key the body carries and returns the service's count.
        int outputVo = this.oapApiInfoService.deleteByPk(inOapApiInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键更新
     * @param inOapApiInfoVo
     * @return
     */

    @RequestMapping(value = "/oap/api/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapApiInfoVO inOapApiInfoVo) {
        // The body is handed over unchanged and the response carries the service's count.
        int outputVo = this.oapApiInfoService.updateByPk(inOapApiInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * 插入
     * @param inOapApiInfoVo
     * @return
     */

    @RequestMapping(value = "/oap/api/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapApiInfo(@RequestBody OapApiInfoVO inOapApiInfoVo) {
        // No key, creator or time is set here; anything needed must arrive in the body or be set
        // by the service.
        int outputVo = this.oapApiInfoService.insertOapApiInfo(inOapApiInfoVo);
        return getResponseData(outputVo);
    }

}
