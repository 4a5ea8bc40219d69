/*
 * Exposes REST endpoints under /api for service model definitions. Each endpoint passes its
 * request VO to the injected SrvModelInfoService and wraps the result with getResponseData from
 * AbstractController. The insert endpoint fills in the creator, the creation time and a new UUID
 * before delegating, and returns that id only when exactly one row was inserted. One more endpoint
 * streams an Excel import template from the classpath straight into the servlet response.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.oap.console.core.service.facade.ModelTableInfoService;
import com.lorrevo.oap.console.core.service.facade.PaasAppsInfoService;
import com.lorrevo.oap.console.core.service.facade.SrvModelInfoService;
import com.lorrevo.oap.console.core.service.facade.SrvModelInoutService;
import com.lorrevo.oap.console.core.service.vo.SrvModelInfoVO;
import com.lorrevo.sdk.beans.core.util.ResourceCloseUtil;
import com.lorrevo.sdk.beans.core.util.TimeUtil;
import com.lorrevo.sdk.beans.core.util.UUIDUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class SrvModelInfoController extends AbstractController {

    @Autowired
    @Qualifier("srvModelInfoServiceImpl")
    private SrvModelInfoService srvModelInfoService;

    @Autowired
    @Qualifier("srvModelInoutServiceImpl")
    private SrvModelInoutService srvModelInoutService;

    @Autowired
    @Qualifier("paasAppsInfoServiceImpl")
    private PaasAppsInfoService paasAppsInfoService;

    @Autowired
    @Qualifier("modelTableInfoServiceImpl")
    private ModelTableInfoService modelTableInfoService;

    /**
     * 查询服务定义信息
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "/srv/model/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SrvModelInfoVO>> querySrvModelInfoAll(SrvModelInfoVO vo) {
        // vo has no @RequestBody, so Spring binds its fields from request parameters rather than
        // from a JSON body.
        List<SrvModelInfoVO> outputVo = srvModelInfoService.queryAllOwner3(vo);
        return getResponseData(outputVo);
    }

    /**
     * 根据系统编码查询服务模型信息
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "/srv/model/infos/sys", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SrvModelInfoVO>> querySrvModelOnSysCodeByPage(SrvModelInfoVO vo) {
        List<SrvModelInfoVO> outputVo = srvModelInfoService.querySrvModelOnSysCodeByPage(vo);
        return getResponseData(outputVo);
    }

    /**
     * 查询服务定义信息(不分页)
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "/srv/model/infos/not/page", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<SrvModelInfoVO>> querySrvModelInfos(SrvModelInfoVO vo) {
        List<SrvModelInfoVO> outputVo = srvModelInfoService.queryAllOwnerNotPage(vo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/srv/model/info/{srvModelId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<SrvModelInfoVO> queryByPk(@PathVariable("srvModelId") String srvModelId) {
        // Only the primary key is set on the lookup VO.
        SrvModelInfoVO inVo = new SrvModelInfoVO();
        inVo.setSrvModelId(srvModelId);
        SrvModelInfoVO outputVo = srvModelInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/srv/model/info", method = RequestMethod.DELETE)
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody SrvModelInfoVO inAppModelInfoVo) {
        // Returns the count that the service reports for the delete.
        int outputVo = srvModelInfoService.deleteByPk(inAppModelInfoVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/srv/model/info", method = RequestMethod.PUT)
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody SrvModelInfoVO inAppModelInfoVo) {
        srvModelInfoService.queryByPk(inAppModelInfoVo);
        int outputVo = srvModelInfoService.updateByPk(inAppModelInfoVo);
        return getResponseData(outputVo);
    }

    @RequestMapping(value = "/srv/model/info", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<String> insertSrvModelInfo(@RequestBody SrvModelInfoVO inAppModelInfoVo) {
        // Runs before getLoginUserId is read on the next lines, so the creator is taken from the
        // user info this call sets.
        setUserInfoToVO(inAppModelInfoVo);
        // The id is generated here rather than in the service, so it can be returned to the
        // caller.
        String srvModelId = UUIDUtil.getUUID();
        inAppModelInfoVo.setCreateUser(inAppModelInfoVo.getLoginUserId());
        inAppModelInfoVo.setCreateTime(TimeUtil.getCurrentDateTime());
        inAppModelInfoVo.setSrvModelId(srvModelId);
        int outputVo = srvModelInfoService.insertSrvModelInfo(inAppModelInfoVo);
        // The new id goes back only when the service reports exactly one inserted row. Any other
        // count yields null data.
        if(outputVo == 1){
            return getResponseData(srvModelId);
        }
        return getResponseData(null);
    }
    
    @RequestMapping(value = "/srv/model/info/excel/template", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<Boolean> excelTemplateDownload(HttpServletResponse response) {

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            String excelTemplatePath = "template/xlsx/";
            String file = excelTemplatePath+"SrvModelInfoTemplate.xlsx";
            //创建response的输出流
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            // The Chinese file name is turned into bytes with the platform default charset, and
            // those bytes are read back as ISO-8859-1 so each byte becomes one header character.
            response.setHeader("Content-Disposition", "attachment;filename=" + new String("服务定义导入模板.xlsx".getBytes(), "iso-8859-1"));
            ServletOutputStream out = response.getOutputStream();

            // If the resource is missing, the stream wraps null, the first read throws, and the
            // catch returns false.
            bis = new BufferedInputStream(this.getClass().getClassLoader().getResourceAsStream(file));
            bos = new BufferedOutputStream(out);
            // Copies in 2048-byte chunks until read returns -1.
            byte[] buff = new byte[2048];
            int bytesRead;
            while (-1 != (bytesRead = bis.read(buff, 0, buff.length))) {
                bos.write(buff, 0, bytesRead);
            }
        } catch (Exception e) {
            logger.error("下载excel模板异常",e);
            return getResponseData(false);
        } finally {
            // 关闭流
            ResourceCloseUtil.closeInputStream(bis);
            ResourceCloseUtil.closeOutputStream(bos);
        }
        // The file is the body: no ResponseData is written after it.
        return null;
    }
}
