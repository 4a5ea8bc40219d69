/*
 * Serves the REST endpoints under /api that create, change, delete, copy and look up table models,
 * and that download the Excel import template. Insert and update trim the model code and reject it
 * when StringUtil.isJavaIdentifier fails, before anything is written. Insert also makes sure the
 * table sits in a package: when the requested package is missing, it builds a default package from
 * the project record and uses that instead. Delete clears a table's field and index records before
 * the table row, and copyTo writes the new table row before copying fields and indexes onto its
 * new key.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.bfp.executor.core.utils.date.CurrentDateUtil;
import com.lorrevo.oap.console.core.service.facade.ModelTableFieldService;
import com.lorrevo.oap.console.core.service.facade.ModelTableIndexService;
import com.lorrevo.oap.console.core.service.facade.ModelTableInfoService;
import com.lorrevo.oap.console.core.service.facade.ProjectTmInfoService;
import com.lorrevo.oap.console.core.service.facade.ProjectTmPackageService;
import com.lorrevo.oap.console.core.service.vo.ModelTableInfoVO;
import com.lorrevo.oap.console.core.service.vo.ProjectTmInfoVO;
import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;
import com.lorrevo.sdk.beans.core.util.KeyUtil;
import com.lorrevo.sdk.beans.core.util.ResourceCloseUtil;
import com.lorrevo.sdk.beans.core.util.StringUtil;
import com.lorrevo.sdk.beans.core.vo.ResponseData;
import com.lorrevo.sdk.beans.web.controller.AbstractController;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 表模型信息表
 */
@RestController
@RequestMapping("/api")
public class ModelTableInfoController extends AbstractController {

    /**
     * 用于解析varchar(2 byte),varchar(2)的长度
     */
	private static final Pattern pattern = Pattern
			.compile("\\w+\\(\\s*(\\d+),?(\\d*)(\\s+BYTE)*\\s*\\)");

    /**
     * Handles the table-model rows themselves: insert, update, delete, key lookup, the listing
     * queries and the service-side copy.
     */
    @Autowired
    @Qualifier("modelTableInfoServiceImpl")
    private ModelTableInfoService modelTableInfoService;

    /**
     * Package lookups decide where a new or copied table is placed, and insert creates the default
     * package through this service.
     */
    @Autowired
    @Qualifier("projectTmPackageServiceImpl")
    private ProjectTmPackageService projectTmPackageService;

    /**
     * Field records belong to a table model and are deleted, merged and copied by that table's
     * objectId.
     */
    @Autowired
    @Qualifier("modelTableFieldServiceImpl")
    private ModelTableFieldService modelTableFieldService;

    /**
     * Index records, deleted and copied alongside the field records by the table's objectId.
     */
    @Autowired
    @Qualifier("modelTableIndexServiceImpl")
    private ModelTableIndexService modelTableIndexService;

    /**
     * Read only when insert finds no package, to fill the default package from the project's code,
     * name and creator.
     */
    @Autowired
    @Qualifier("projectTmInfoServiceImpl")
    private ProjectTmInfoService projectTmInfoService;

    /**
     * 表模型插入
     * @param inModelTableInfoVo
     * @return
     */

    @PostMapping(value = "/model/table/info")
    @ResponseBody
    public ResponseData<String> insertModelTableInfo(@RequestBody ModelTableInfoVO inModelTableInfoVo) {
        // The server always assigns a new UUID key, overwriting any objectId sent in the body, and
        // a successful insert returns this key as its data.
        inModelTableInfoVo.setObjectId(KeyUtil.createUUIDKey());
        inModelTableInfoVo.setCreateUser(this.getUserInfo().getUserId());
        inModelTableInfoVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        /**
         * 模型对象名称不能包含非法字符
         */
        inModelTableInfoVo.setObjectCode(StringUtils.trim(inModelTableInfoVo.getObjectCode()));
        // The code was trimmed just above, so " orders " is checked as "orders". On failure the
        // response data is the string "-1" with a message, and nothing has been written.
        if(!StringUtil.isJavaIdentifier(inModelTableInfoVo.getObjectCode())){
            ResponseData<String> res = getResponseData("-1");
            res.setMessage("表模型代码命名包含非法字符");
            return res;
        }
        /*
        * 如果指定的package不存在，则为该项目创建默认的package
         */
        ProjectTmPackageVO inVo = new ProjectTmPackageVO();
        // A null result from queryByPk is how a missing package is detected.
        inVo.setPackageId(inModelTableInfoVo.getPackageId());
       inVo = projectTmPackageService.queryByPk(inVo);
      //如果包不存在
       if(inVo == null){
           // The default package reuses the project's id as its packageId, takes code, name and
           // description from the project, gets parent "0", type 0 and order 0, and gets its
           // location from the project name plus "/". For example, a project named "crm" gives
           // location "crm/".
           ProjectTmInfoVO infoParam = new ProjectTmInfoVO();
           infoParam.setProjectId(inModelTableInfoVo.getProjectId());
         ProjectTmInfoVO tmInfo = projectTmInfoService.queryByPk(infoParam);
         inVo = new ProjectTmPackageVO();
         inVo.setPackageId(tmInfo.getProjectId());
         inVo.setProjectId(tmInfo.getProjectId());
         inVo.setPackageCode(tmInfo.getProjectCode());
         inVo.setPackageName(tmInfo.getProjectName());
         inVo.setPackageAbvId("0");
         inVo.setPackageType(0);
         inVo.setPackageDesc(tmInfo.getProjectName());
         inVo.setOrderValue(0);
         inVo.setCreateUser(tmInfo.getCreateUser());
         inVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
         inVo.setLastModifyUser(tmInfo.getCreateUser());
         inVo.setLastModifyTime(CurrentDateUtil.getTodayDateEx2());
         inVo.setPackageLocation(tmInfo.getProjectName()+"/");
         projectTmPackageService.insertProjectTmPackage(inVo);
         // The table is moved into the default package, whose id equals the projectId.
         inModelTableInfoVo.setPackageId(inVo.getPackageId());
       }
        // The table's location is always taken from the package, whether it was found or just
        // created; a table whose package was missing is put in the new one.
        inModelTableInfoVo.setObjectLocation(inVo.getPackageLocation());
        // Runs only after the key, creator, time and location are set; the service's return value
        // is ignored in favour of the generated objectId.
        this.modelTableInfoService.insertModelTableInfo(inModelTableInfoVo);
        return getResponseData(inModelTableInfoVo.getObjectId());
    }

    /**
     * 表模型删除
     * @param inModelTableInfoVo
     * @return
     */

    @DeleteMapping(value = "/model/table/info")
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody ModelTableInfoVO inModelTableInfoVo) {
        /**
         * 删除模型字段及索引资源
         */
        modelTableFieldService.deleteByObjectId(inModelTableInfoVo.getObjectId());
        modelTableIndexService.deleteByObjectId(inModelTableInfoVo.getObjectId());
        // The field and index deletes above run first, keyed by objectId. The count returned
        // covers only the table row, so 0 means no table matched even though the child deletes
        // still ran.
        int outputVo = this.modelTableInfoService.deleteByPk(inModelTableInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * 表模型更新
     * @param inModelTableInfoVo
     * @return
     */

    @PutMapping(value = "/model/table/info")
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody ModelTableInfoVO inModelTableInfoVo) {
        // Applies the same trim and identifier check as insert, but failure returns the Integer
        // -1. Update does not touch the package or location.
        inModelTableInfoVo.setObjectCode(StringUtils.trim(inModelTableInfoVo.getObjectCode()));
        if(!StringUtil.isJavaIdentifier(inModelTableInfoVo.getObjectCode())){
            ResponseData<Integer> res = getResponseData(-1);
            res.setMessage("表模型代码命名包含非法字符");
            return res;
        }
        int outputVo = this.modelTableInfoService.updateByPk(inModelTableInfoVo);
        return getResponseData(outputVo);
    }

    /**
     * 表模型按主键查询
     * @param objectId
     * @return
     */

    @GetMapping(value = "/model/table/info/{objectId}")
    @ResponseBody
    public ResponseData<ModelTableInfoVO> queryByPk(@PathVariable("objectId") String objectId) {
        // Only the key is set, so the service gets a VO that carries just objectId.
        ModelTableInfoVO inVo = new ModelTableInfoVO();
        inVo.setObjectId(objectId);
        ModelTableInfoVO outputVo = this.modelTableInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 将来源表合并到目标表
     * @param objectId
     * @param srcObjectId
     * @return
     */
    @GetMapping(value = "/model/table/merge")
    @ResponseBody
    public ResponseData<Integer> mergeToTargetTable(@RequestParam("objectId") String objectId,@RequestParam("srcObjectId") String srcObjectId) {
        try {
            // Only field records of srcObjectId are merged into objectId; indexes are left alone.
            // Any exception becomes a normal response with data -1 and the exception's message.
            int rs = modelTableFieldService.mergeModelTableField(objectId,srcObjectId);
            return getResponseData(rs);
        } catch (Exception e) {
            ResponseData<Integer> resp = getResponseData(-1);
            resp.setMessage(e.getMessage());
            return resp;
        }
    }



    /**
     * 复制表模型
     * @param objectId
     * @return
     */
    @GetMapping(value = "/model/table/copy/{objectId}/{packageId}/{objectType}")
    @ResponseBody
    public ResponseData<Integer> copyTo(@PathVariable("objectId") String objectId,@PathVariable("packageId") String packageId,@PathVariable("objectType") int objectType) {
        ModelTableInfoVO inVo = new ModelTableInfoVO();
        inVo.setObjectId(objectId);
        // The loaded source VO is reused as the new row, so from here on the source id survives
        // only in the objectId parameter, which the field and index copies need.
        ModelTableInfoVO modelTableInfo = modelTableInfoService.queryByPk(inVo);

        // The new row gets a fresh key, the current user and the current time.
        modelTableInfo.setObjectId(KeyUtil.createUUIDKey());
        modelTableInfo.setCreateUser(getUserInfo().getUserId());
        modelTableInfo.setCreateTime(CurrentDateUtil.getTodayDateEx2());

        ProjectTmPackageVO targetPackage = new ProjectTmPackageVO();
        targetPackage.setPackageId(packageId);
        // The copy takes the target package's location and project, so a table can be copied into
        // a package of another project.
        targetPackage = projectTmPackageService.queryByPk(targetPackage);

        modelTableInfo.setObjectLocation(targetPackage.getPackageLocation());
        modelTableInfo.setProjectId(targetPackage.getProjectId());
        modelTableInfo.setPackageId(packageId);
        modelTableInfo.setObjectType(objectType);
        // The prefix goes straight onto the old code: "orders" becomes "copyOforders".
        modelTableInfo.setObjectCode("copyOf"+modelTableInfo.getObjectCode());
        // The table row must exist under its new key before fields and indexes are copied onto it.
        // Because num is reassigned each time, the response carries only the index copy count.
        int num = modelTableInfoService.insertModelTableInfo(modelTableInfo);
        num = modelTableFieldService.copyModelTableField(objectId,modelTableInfo.getObjectId());
        num = modelTableIndexService.copyModelTableIndex(objectId,modelTableInfo.getObjectId());
        return getResponseData(num);
    }

    /**
     * 查询项目下的表模型信息
     * @param vo
     * @return
     */
    @RequestMapping(value = "/project/model/table/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<ModelTableInfoVO>> queryProjectModelTableInfoAll(ModelTableInfoVO vo) {
        List<ModelTableInfoVO> outputVo = null;
        // The filter VO is bound from request parameters, not a JSON body, and gets the current
        // user's info before the query.
        this.setUserInfoToVO(vo);
        outputVo = this.modelTableInfoService.queryAllByLevelTwo(vo);
        return getResponseData(outputVo);
    }

    /**
     * 查询所有表模型信息
     * @param vo
     * @return
     */
    @RequestMapping(value = "/all/model/table/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<ModelTableInfoVO>> queryAllModelTableInfo(ModelTableInfoVO vo) {
        List<ModelTableInfoVO> outputVo = null;
        this.setUserInfoToVO(vo);
        // Same flow as the project listing; only the service query differs.
        outputVo = this.modelTableInfoService.queryAllByLevelThree(vo);
        return getResponseData(outputVo);
    }

    /**
     * 查询引用该数据项的表模型信息
     * @param itemId
     * @return
     */
    @RequestMapping(value = "/model/table/item/byrefs/{itemId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<List<ModelTableInfoVO>> queryModelTableInfoByItemId(@PathVariable("itemId") String itemId) {
        List<ModelTableInfoVO> outputVo = null;
        // Takes the item id from the path and applies no user info to the query.
        outputVo = this.modelTableInfoService.queryAllByItemId(itemId);
        return getResponseData(outputVo);
    }

    /**
     * 查询引用该字典的表模型信息
     *
     * @param dictId
     * @return
     */
    @RequestMapping(value = "/model/table/option/byrefs/{dictId}", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<List<ModelTableInfoVO>> queryModelTableInfoByDictId(@PathVariable("dictId") String dictId) {
        List<ModelTableInfoVO> outputVo = null;
        // Takes the dictionary id from the path and, like the item lookup, applies no user info.
        outputVo = this.modelTableInfoService.queryAllByDictId(dictId);
        return getResponseData(outputVo);
    }

    /**
     * excel模板下载
     * @param response
     * @return
     */
    @RequestMapping(value = "/model/table/excel/template", method = RequestMethod.GET)
    @ResponseBody
    public ResponseData<Boolean> excelTemplateDownload(HttpServletResponse response){
        // The streams are declared outside the try so that finally can close them on every path.
        BufferedInputStream bis = null;
        BufferedOutputStream bos =null;
        try {
            //获取模板在类路径中的位置，从文件夹和打包的jar中都能读出
            String excelTemplatePath = "template/xlsx/";
            String file = excelTemplatePath + "modelTableInfoImportTemplate.xlsx";
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            // getBytes() uses the platform default charset, and re-reading those bytes as
            // ISO-8859-1 passes the non-ASCII file name through the header unchanged byte for
            // byte.
            response.setHeader("Content-Disposition", "attachment;filename=" + new String("导入表模板.xlsx".getBytes(), "iso-8859-1"));
            ServletOutputStream out = response.getOutputStream();
            bis = new BufferedInputStream(getClass().getClassLoader().getResourceAsStream(file));
            bos = new BufferedOutputStream(out);
            // Copies the template in chunks of up to 2048 bytes until read returns -1.
            byte[] buff = new byte[2048];
            int bytesRead;
            while (-1 != (bytesRead = bis.read(buff,0, buff.length))) {
                bos.write(buff, 0, bytesRead);
            }
            // The file is the body: no ResponseData is written after it.
            return null;
        }catch (Exception e){
            // On failure the error is logged and the client gets a ResponseData with false.
            logger.error("下载excel模型异常",e);
            return getResponseData(false);
        }finally {
            // Nothing flushes the buffered output inside the try, so the last buffered bytes
            // depend on closing bos here.
            ResourceCloseUtil.closeInputStream(bis);
            ResourceCloseUtil.closeOutputStream(bos);
        }
    }

    @RequestMapping(value = "/model/table/copy", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<ModelTableInfoVO> copyModelTable(@RequestBody ModelTableInfoVO vo) {
        // Unlike copyTo, this endpoint takes the whole VO as a JSON body and leaves all copying to
        // the service. It sets createUser from the current user and returns the VO the service
        // gives back.
        this.setUserInfoToVO(vo);
        vo.setCreateUser(getUserInfo().getUserId());
        ModelTableInfoVO copyTb = this.modelTableInfoService.copyModelTableInfo(vo);
        return getResponseData(copyTb);
    }

}
