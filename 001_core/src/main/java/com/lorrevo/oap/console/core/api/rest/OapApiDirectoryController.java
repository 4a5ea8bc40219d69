/*
 * Exposes CRUD endpoints under /api for OAP API directory records, and each one is a single call
 * to OapApiDirectoryService. Listing binds its filter from request parameters. Key lookup builds a
 * VO from the path id, while delete, update and insert take a JSON body. Nothing here validates
 * input or adds user info.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.OapApiDirectoryService;
import com.lorrevo.oap.console.core.service.vo.OapApiDirectoryVO;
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
 * oap接口目录   API层
 */
@RestController
@RequestMapping("/api")
public class OapApiDirectoryController extends AbstractController {

    /**
     * Every endpoint in this controller delegates to this service.
     */
    @Autowired
    @Qualifier("oapApiDirectoryServiceImpl")
    private OapApiDirectoryService oapApiDirectoryService;

    /**
     * 所有查询
     * @param vo
     * @return
     */

    @RequestMapping(value = "/oap/api/directorys", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<OapApiDirectoryVO>> queryOapApiDirectoryAll(OapApiDirectoryVO vo) {
        // POST is used for listing, but the VO comes from request parameters rather than a JSON
        // body.
        List<OapApiDirectoryVO> outputVo = this.oapApiDirectoryService.queryAllOwner(vo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键查询
     * @param oapDirectoryId
     * @return
     */

    @RequestMapping(value = "/oap/api/directory/{oapDirectoryId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<OapApiDirectoryVO> queryByPk(@PathVariable("oapDirectoryId") String oapDirectoryId) {
        // The VO carries only oapDirectoryId, taken from the path.
        OapApiDirectoryVO inVo = new OapApiDirectoryVO();
        inVo.setOapDirectoryId(oapDirectoryId);
        OapApiDirectoryVO outputVo = this.oapApiDirectoryService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键删除
     * @param inOapApiDirectoryVo
     * @return
     */

    @RequestMapping(value = "/oap/api/directory", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody OapApiDirectoryVO inOapApiDirectoryVo) {
        // The body is passed on as is; the response carries the service's count.
        int outputVo = this.oapApiDirectoryService.deleteByPk(inOapApiDirectoryVo);
        return getResponseData(outputVo);
    }

    /**
     * 按主键更新
     * @param inOapApiDirectoryVo
     * @return
     */

    @RequestMapping(value = "/oap/api/directory", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody OapApiDirectoryVO inOapApiDirectoryVo) {
        // Updates by the key carried in the body and returns the service's count.
        int outputVo = this.oapApiDirectoryService.updateByPk(inOapApiDirectoryVo);
        return getResponseData(outputVo);
    }

    /**
     * 插入
     * @param inOapApiDirectoryVo
     * @return
     */

    @RequestMapping(value = "/oap/api/directory", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<Integer> insertOapApiDirectory(@RequestBody OapApiDirectoryVO inOapApiDirectoryVo) {
        // Unlike the table-model insert, nothing here assigns a key, creator or time; the body
        // goes to the service unchanged.
        int outputVo = this.oapApiDirectoryService.insertOapApiDirectory(inOapApiDirectoryVo);
        return getResponseData(outputVo);
    }

}
