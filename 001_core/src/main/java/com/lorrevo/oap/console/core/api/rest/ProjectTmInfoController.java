/*
 * Exposes REST endpoints under /api for model library projects: create, delete with or without the
 * project's table models, update, fetch by id, and list either the caller's own projects or public
 * ones. Handlers stamp audit fields from the current user and today's date, delegate the work to
 * ProjectTmInfoService, and wrap the outcome with getResponseData. Update reads the stored project
 * before writing, so a changed DBMS value can be passed on to ModelTableFieldService for the
 * project's fields.
 */
package com.lorrevo.oap.console.core.api.rest;

import com.lorrevo.bfp.executor.core.utils.date.CurrentDateUtil;
import com.lorrevo.oap.console.core.service.facade.ModelTableFieldService;
import com.lorrevo.oap.console.core.service.facade.ModelTableInfoService;
import com.lorrevo.oap.console.core.service.facade.ProjectTmInfoService;
import com.lorrevo.oap.console.core.service.facade.ProjectTmPackageService;
import com.lorrevo.oap.console.core.service.vo.ProjectTmInfoVO;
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
 * 模型库项目信息表控制层
 *
 */
@RestController
@RequestMapping(value = "/api")
public class ProjectTmInfoController extends AbstractController {

    /**
     * Handles all project reads and writes, including the copy into the recovery area before a
     * delete.
     */
    @Autowired
    @Qualifier("projectTmInfoServiceImpl")
    private ProjectTmInfoService projectTmInfoService;

    @Autowired
    @Qualifier("projectTmPackageServiceImpl")
    private ProjectTmPackageService projectTmPackageService;

    /**
     * Used only by updateByPk to re-sync field DBMS types after the project's DBMS changes.
     */
    @Autowired
    @Qualifier("modelTableFieldServiceImpl")
    private ModelTableFieldService modelTableFieldService;

    @Autowired
    @Qualifier("modelTableInfoServiceImpl")
    private ModelTableInfoService modelTableInfoService;


    /**
    * 描述：新增模型库信息
    */
    @PostMapping(value = "/project/tm/info")
    @ResponseBody
    public ResponseData<String> insertProjectTmInfo(@RequestBody ProjectTmInfoVO inProjectTmInfoVo) {
        setUserInfoToVO(inProjectTmInfoVo);
        // The project id is generated here, with a "P" prefix, rather than taken from the client,
        // and the inner id is set to the same value.
        inProjectTmInfoVo.setProjectId(KeyUtil.createUniqueKey("P"));
        inProjectTmInfoVo.setProjectInnerId(inProjectTmInfoVo.getProjectId());
        inProjectTmInfoVo.setCreateUser(getUserInfo().getUserId());
        inProjectTmInfoVo.setCreateTime(CurrentDateUtil.getTodayDateEx2());
        // Reads the login org code from the same VO that setUserInfoToVO was given at the start of
        // this method.
        inProjectTmInfoVo.setTenantOrgCode(inProjectTmInfoVo.getLoginUserOrgCode());
        projectTmInfoService.insertProjectTmInfo(inProjectTmInfoVo);
        // Returns the generated id, since the client has no other way to learn the new project's
        // key.
        return getResponseData(inProjectTmInfoVo.getProjectId());
    }

    /**
    * 描述：删除模型库信息，删除前先复制到回收区
    */
    @DeleteMapping("/project/tm/info")
    @ResponseBody
    public ResponseData<Integer> deleteByPk(@RequestBody ProjectTmInfoVO inProjectTmInfoVo) {
        // The copy must run before the delete, while the row still exists to be copied.
        projectTmInfoService.copyToRecover(inProjectTmInfoVo.getProjectId());
        int outputVo = projectTmInfoService.deleteByPk(inProjectTmInfoVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：删除模型库信息，同时删除项目下所有表模型
    */
    @DeleteMapping("/project/tm/info/withtb")
    @ResponseBody
    public ResponseData<Integer> deleteWithModelTables(@RequestBody ProjectTmInfoVO inProjectTmInfoVo) {
        int outputVo = projectTmInfoService.deleteByPkWithTb(inProjectTmInfoVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：更新模型库信息,如果修改项目使用的dbms类型。需要同步更新项目下所有字段的dbms类型。
    */
    @PutMapping("/project/tm/info")
    @ResponseBody
    public ResponseData<Integer> updateByPk(@RequestBody ProjectTmInfoVO inProjectTmInfoVo) {
        // Fetched before updateByPk so the comparison below still sees the stored DBMS value
        // rather than the new one.
        ProjectTmInfoVO oldProject = projectTmInfoService.queryByPk(inProjectTmInfoVo);
        inProjectTmInfoVo.setLastModifyUser(getUserInfo().getUserId());
        inProjectTmInfoVo.setLastModifyTime(CurrentDateUtil.getTodayDateEx2());
        int outputVo = projectTmInfoService.updateByPk(inProjectTmInfoVo);

        // When the DBMS value differs, the project's fields are re-synced and the count of changed
        // rows is logged.
        if(oldProject.getProjectDbms() != inProjectTmInfoVo.getProjectDbms()) {
            int num = modelTableFieldService.updateFieldInfoWithItem(inProjectTmInfoVo.getProjectId(), inProjectTmInfoVo.getProjectDbms());
            logger.info("同步更新表模型库下所有字段对应的dbms数据类型,共计{}条!", num);
        }

        return getResponseData(outputVo);
    }

    /**
    * 描述：根据主键查询模型库信息
    */
    @GetMapping("/project/tm/info/{projectId}")
    @ResponseBody
    public ResponseData<ProjectTmInfoVO> queryByPk(@PathVariable("projectId") String projectId) {
        // The service looks up by a VO, so a VO carrying only the path id is built as the key.
        ProjectTmInfoVO inVo = new ProjectTmInfoVO();
        inVo.setProjectId(projectId);
        ProjectTmInfoVO outputVo = projectTmInfoService.queryByPk(inVo);
        return getResponseData(outputVo);
    }

    /**
    * 描述：查询当前用户的模型库信息
    */
    @RequestMapping(value = "/my/project/tm/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<ProjectTmInfoVO>> queryMyProjectTmInfoAll(ProjectTmInfoVO vo) {
        // There is no @RequestBody here, so Spring binds vo from request parameters, not from a
        // JSON body.
        List<ProjectTmInfoVO> outputVo = null;
        setUserInfoToVO(vo);
        outputVo = projectTmInfoService.queryAllByLevelOne(vo);
        return getResponseData(outputVo);
    }

    /**
     * 描述：查询公共模型库信息
     */
    @RequestMapping(value = "/project/tm/infos", method = RequestMethod.POST)
    @ResponseBody
    public ResponseData<List<ProjectTmInfoVO>> queryPublicProjectTmInfoAll(ProjectTmInfoVO vo) {
        // Same binding as the endpoint above, but queryAllByLevelTwo returns the public list
        // instead of the caller's own.
        List<ProjectTmInfoVO> outputVo = null;
        setUserInfoToVO(vo);
        outputVo = projectTmInfoService.queryAllByLevelTwo(vo);
        return getResponseData(outputVo);
    }
}
