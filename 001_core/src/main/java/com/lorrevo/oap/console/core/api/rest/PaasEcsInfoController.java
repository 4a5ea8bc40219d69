/*
 * Routes create, read, update, delete and list requests for server (ECS) deployment records to
 * PaasEcsInfoService. The single-record handlers share one path and differ by verb through the
 * Spring shorthand mappings. Records are keyed by ecsId: insert generates it, the read takes it
 * from the URL, and update and delete take it from a JSON body. The list differs from the other
 * services because user information is written onto the filter VO first, and the query then goes
 * to queryAllByLevelOne.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.PaasEcsInfoService;
import com.lorrevo.oap.console.core.service.vo.PaasEcsInfoVO;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实例部署服务器控制层
 */
@RestController
@RequestMapping("/api")
public class PaasEcsInfoController extends AbstractController {

    /**
     * The qualifier fixes injection to the bean named paasEcsInfoServiceImpl.
     */
    @Autowired
    @Qualifier("paasEcsInfoServiceImpl")
    private PaasEcsInfoService paasEcsInfoService;

	/**
     * 新增服务部署信息
     * @param inPaasEcsInfoVo
     * @return Object
     */
    @PostMapping(value = "/paas/ecs/info")
    @ResponseBody
    public ResponseData<Integer> insertPaasEcsInfo(@RequestBody PaasEcsInfoVO inPaasEcsInfoVo) {
        // Replaces any ecsId in the body with a new UUID before the insert, so the id of a new
        // record never comes from the client.
        inPaasEcsInfoVo.setEcsId(UUIDUtil.getUUID());
    	int outputVo = paasEcsInfoService.insertPaasEcsInfo (inPaasEcsInfoVo);
        return getResponseData(outputVo);
    }


    /**
     * delete listInfo by Primary key
     * @param inPaasEcsInfoVo
     * @return Object
     */
    @DeleteMapping(value = "/paas/ecs/info")
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody PaasEcsInfoVO inPaasEcsInfoVo) {
        // The delete is keyed by the ecsId in the body, so the body must carry the id that was
        // generated on insert.
        int outputVo = paasEcsInfoService.deleteByPk(inPaasEcsInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * update detailInfo by Primary key
     * @param inPaasEcsInfoVo 输入参数是一个VO
     * @return Object
     */
    @PutMapping(value = "/paas/ecs/info")
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody PaasEcsInfoVO inPaasEcsInfoVo) {
        int outputVo = paasEcsInfoService.updateByPk(inPaasEcsInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * query for detail info by Primary key
     * @param ecsId Ecs Id
     * @return Object
     */
    @GetMapping(value = "/paas/ecs/info/{ecsId}")
    @ResponseBody
    public ResponseData<PaasEcsInfoVO> queryByPk(@PathVariable("ecsId") String ecsId) {
        // Only ecsId is set on this VO, because it alone identifies the record for queryByPk.
        PaasEcsInfoVO inVo = new PaasEcsInfoVO();
        inVo.setEcsId(ecsId);
        PaasEcsInfoVO outputVo = paasEcsInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 整体服务列表
     * @param vo 输入是一个VO，输出是一个VO的集合
     * @return Object
     */
    @RequestMapping(value = "/paas/ecs/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<PaasEcsInfoVO>> queryPaasEcsInfoAll(PaasEcsInfoVO vo) {
        List<PaasEcsInfoVO> outputVo = null;
        // This call runs before the query so that whatever it writes onto the VO becomes part of
        // the filter. The VO itself was bound from request parameters, since it carries no
        // @RequestBody.
        setUserInfoToVO(vo);
        // The list comes from queryAllByLevelOne, not from a queryAllOwner call like the list
        // handlers in the other controllers.
        outputVo = paasEcsInfoService.queryAllByLevelOne(vo);
        return getResponseData(outputVo);
    }
}
