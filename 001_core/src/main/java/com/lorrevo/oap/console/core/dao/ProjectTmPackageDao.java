package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;

import java.util.List;

/**
 * 表模型目录
 */
public interface ProjectTmPackageDao {

    int insertProjectTmPackage(ProjectTmPackage projectTmPackage);

    int deleteByPk(ProjectTmPackage projectTmPackage);

    int updateByPk(ProjectTmPackage projectTmPackage);

    ProjectTmPackage queryByPk(ProjectTmPackage projectTmPackage);

    int deleteByProjectId(String projectId);

    List<ProjectTmPackage> queryAllByLevelOneByPage(ProjectTmPackageVO projectTmPackageVo);
}
