/*
 * Offers one POST endpoint under /api that returns OAP API call statistics. The filter VO is bound
 * from request parameters and passed to OapApiCountService.queryApiCount unchanged.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapApiCountService;
import com.lorrevo.oap.console.core.service.vo.OapApiCountVO;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * oap接口调用情况统计信息表   API层
 */
@RestController
@RequestMapping("/api")
public class OapApiCountController extends AbstractController {

    /**
     * The only dependency; the one endpoint delegates to it.
     */
    @Autowired
    @Qualifier("oapApiCountServiceImpl")
    private OapApiCountService oapApiCountService;

    /**
     * 查询接口调用统计
     * @param vo
     * @return
     */

    @RequestMapping(value = "/oap/api/counts", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiCountVO>> queryOapApiLogAll(OapApiCountVO vo) {
        // Adds no user info and does no checks; the list is wrapped as returned.
        List<OapApiCountVO> outputVo = this.oapApiCountService.queryApiCount(vo);
        return getResponseData(outputVo);
    }
}
