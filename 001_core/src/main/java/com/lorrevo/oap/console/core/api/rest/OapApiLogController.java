/*
 * Exposes endpoints under /api for OAP API call log records: three filtered listings, plus lookup,
 * delete, update and insert by key. The log key is made of three parts: client IP, API URL and
 * business serial number. Each endpoint makes one service call and wraps the result in
 * ResponseData, with no checks of its own.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapApiLogService;
import com.lorrevo.oap.console.core.service.vo.OapApiLogVO;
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
 * oap接口调用日志信息表   API层
 */
@RestController
@RequestMapping("/api")
public class OapApiLogController extends AbstractController {

    /**
     * Every endpoint in this controller delegates to this service.
     */
    @Autowired
    @Qualifier("oapApiLogServiceImpl")
    private OapApiLogService oapApiLogService;

    /**
     * 所有查询
     * @param vo
     * @return
     */

    @RequestMapping(value = "/oap/api/logs", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiLogVO>> queryOapApiLogAll(OapApiLogVO vo) {
        // The filter VO comes from request parameters, not a JSON body.
        List<OapApiLogVO> outputVo = this.oapApiLogService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * 查询所有异常信息
     * @param vo
     * @return
     */
    @RequestMapping(value = "/oap/api/log/exception", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiLogVO>> queryAllException(OapApiLogVO vo) {
        // Uses the same request-parameter binding as the full listing but calls the service's
        // paged exception query.
        List<OapApiLogVO> outputVo = this.oapApiLogService.queryAllExceptionByPage(vo);
        return getResponseData(outputVo);
    }

    /**
     * 查询所有接口耗时统计
     * @param vo
     * @return
     */
    @RequestMapping(value = "/oap/api/log/costs", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiLogVO>> queryAllCost(OapApiLogVO vo) {
        // Returns the cost statistics produced by the service for the given filter.
        List<OapApiLogVO> outputVo = this.oapApiLogService.queryAllCost(vo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键查询
     * @param clientIp
     * @param oapApiUrl
     * @param bizSerno
     * @return
     */

    @RequestMapping(value = "/oap/api/log/{clientIp}/{oapApiUrl}/{bizSerno}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapApiLogVO> queryByPk(@PathVariable("clientIp") String clientIp,
                                               @PathVariable("oapApiUrl") String oapApiUrl,
                                               @PathVariable("bizSerno") String bizSerno) {
        // The composite key is built from three path segments. Each value fills exactly one
        // segment, so none of them can contain a slash.
        OapApiLogVO inVo = new OapApiLogVO();
        inVo.setClientIp(clientIp);
        inVo.setOapApiUrl(oapApiUrl);
        inVo.setBizSerno(bizSerno);
        OapApiLogVO outputVo = this.oapApiLogService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键删除
     * @param inOapApiLogVo
     * @return
     */

    @RequestMapping(value = "/oap/api/log", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapApiLogVO inOapApiLogVo) {
        // The body must carry the key parts the service deletes by; the response carries the
        // service's count.
        int outputVo = this.oapApiLogService.deleteByPk(inOapApiLogVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键更新
     * @param inOapApiLogVo
     * @return
     */

    @RequestMapping(value = "/oap/api/log", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapApiLogVO inOapApiLogVo) {
        // The body is passed to the service unchanged and the count is returned.
        int outputVo = this.oapApiLogService.updateByPk(inOapApiLogVo);
        return getResponseData(outputVo);
    }

    /**
     * 插入
     * @param inOapApiLogVo
     * @return
     */

    @RequestMapping(value = "/oap/api/log", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapApiLog(@RequestBody OapApiLogVO inOapApiLogVo) {
        // Inserts the body as is; nothing here sets a key or timestamp.
        int outputVo = this.oapApiLogService.insertOapApiLog(inOapApiLogVo);
        return getResponseData(outputVo);
    }

}
