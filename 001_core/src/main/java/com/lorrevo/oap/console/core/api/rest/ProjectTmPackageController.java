/*
 * Exposes REST endpoints under /api for the directory (package) tree of table models: create,
 * delete, update, merge, fetch, check whether a delete is allowed, and list. Create and update
 * both load the parent package given by packageAbvId and rebuild this package's location from it,
 * so a path always reflects its parent at the time of the write. Deletion itself does not check
 * anything here; checkByPk is the endpoint that reports whether a package is the root or still
 * holds subpackages or table models.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.bfp.executor.core.utils.date.CurrentDateUtil;
import com.lorrevo.oap.console.core.service.facade.ProjectTmPackageService;
import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;
import com.lorrevo.sdk.beans.core.util.KeyUtil;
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
 * 表模型目录信息表控制层
 *
 */
@RestController
@RequestMapping(value = "/api")
public class ProjectTmPackageController extends AbstractController {

    /**
     * The single service behind every endpoint in this controller.
     */
    @Autowired
    @Qualifier("projectTmPackageServiceImpl")
    private ProjectTmPackageService projectTmPackageService;


    /**
    * 描述：新增表模型目录，目录位置为上级目录位置加当前目录名
    */
    @PostMapping(value = "/project/tm/package")
    @ResponseBody
    public ResponseData<Integer> insertProjectTmPackage(@RequestBody ProjectTmPackageVO inProjectTmPackageVo) {
        // Loads the parent package by its id, because the new location is built from the parent's
        // location.
        ProjectTmPackageVO inVo = new ProjectTmPackageVO();
        inVo.setPackageId(inProjectTmPackageVo.getPackageAbvId());
        ProjectTmPackageVO abvPackage = projectTmPackageService.queryByPk(inVo);
        // The package key is a fresh UUID, so any id the client sends is overwritten.
        inProjectTmPackageVo.setPackageId(KeyUtil.createUUIDKey());
        inProjectTmPackageVo.setCreateUser(getUserInfo().getUserId());
        inProjectTmPackageVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        // Location is the parent path plus the name plus a slash: for a parent at "/root/" and a
        // name "orders", the result is "/root/orders/".
        inProjectTmPackageVo.setPackageLocation(abvPackage.getPackageLocation() +inProjectTmPackageVo.getPackageName()+"/");
        int outputVo = projectTmPackageService.insertProjectTmPackage(inProjectTmPackageVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：删除表模型目录
    */
    @DeleteMapping("/project/tm/package")
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody ProjectTmPackageVO inProjectTmPackageVo) {
        int outputVo = projectTmPackageService.deleteByPk(inProjectTmPackageVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：更新表模型目录，同时重新计算目录位置
    */
    @PutMapping("/project/tm/package")
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody ProjectTmPackageVO inProjectTmPackageVo) {
        // Repeats the parent lookup so that a rename or a move to a new parent recomputes the
        // stored path.
        ProjectTmPackageVO inVo = new ProjectTmPackageVO();
        inVo.setPackageId(inProjectTmPackageVo.getPackageAbvId());
        ProjectTmPackageVO abvPackage = projectTmPackageService.queryByPk(inVo);

        inProjectTmPackageVo.setLastModifyUser(getUserInfo().getUserId());
        inProjectTmPackageVo.setLastModifyTime(CurrentDateUtil.getTodayDateEx2());
        // Only this package's own location is rebuilt here.
        inProjectTmPackageVo.setPackageLocation(abvPackage.getPackageLocation() +inProjectTmPackageVo.getPackageName()+"/");
        int outputVo = projectTmPackageService.updateByPk(inProjectTmPackageVo);
        return getResponseData(outputVo);
    }

    /**
     * 描述：包合并
     */
    @PostMapping(value = "/project/tm/package/merge")
    @ResponseBody
    public ResponseData<Integer > packageMerge(@RequestBody ProjectTmPackageVO inProjectTmPackageVo) {
        // Fills user info into the VO before the merge is delegated to the service.
        setUserInfoToVO(inProjectTmPackageVo);
        int outputVo = projectTmPackageService.packageMerge(inProjectTmPackageVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：根据主键查询表模型目录
    */
    @GetMapping("/project/tm/package/{packageId}")
    @ResponseBody
    public ResponseData<ProjectTmPackageVO> queryByPk(@PathVariable("packageId") String packageId) {
        ProjectTmPackageVO inVo =  new ProjectTmPackageVO();
        inVo.setPackageId(packageId);
        ProjectTmPackageVO outputVo = projectTmPackageService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
     * 描述：检查当前目录是否可以删除
     */
    @GetMapping("/project/tm/package/check/{packageId}")
    @ResponseBody
    public ResponseData<String> checkByPk(@PathVariable("packageId") String packageId) {
        // A raw ResponseData is built here so failure messages can be returned directly.
        ResponseData rsp = new ResponseData();
        ProjectTmPackageVO inVo =  new ProjectTmPackageVO();
        inVo.setPackageId(packageId);
        ProjectTmPackageVO packageVo = projectTmPackageService.queryByPk(inVo);

        // A package whose parent id equals its project id is the project's root directory and is
        // reported as not deletable.
        if(packageVo.getPackageAbvId().equals(packageVo.getProjectId())){
            rsp.fail("当前目录为表模型根目录,不可删除!");
            return rsp;
        }

        // Because of the short circuit, the table model check runs only when there are no
        // subpackages.
        if (projectTmPackageService.isHaveSubPackage(packageVo.getPackageId()) || projectTmPackageService.isHaveTableModel(packageVo.getPackageId())){
            rsp.fail("需要先删除目录下的子目录及表模型后方可删除当前目录!");
            return rsp;
        }

        // Success is returned only after both checks pass; this endpoint does not delete anything
        // itself.
        return getResponseData("可以删除!");
    }

    /**
    * 描述：查询表模型目录列表
    */
    @RequestMapping(value = "/project/tm/packages", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<ProjectTmPackageVO>> queryProjectTmPackageAll(ProjectTmPackageVO vo) {
        // There is no @RequestBody, so the filter VO is bound from request parameters before user
        // info is added to it.
        List<ProjectTmPackageVO> outputVo = null;
        setUserInfoToVO(vo);
        outputVo = projectTmPackageService.queryAllByLevelOne(vo);
        return getResponseData(outputVo);
    }
}
