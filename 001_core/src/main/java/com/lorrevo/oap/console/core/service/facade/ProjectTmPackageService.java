/*
 * Declares insert, deleteByPk, updateByPk, queryByPk and packageMerge on ProjectTmPackageVO, plus
 * a levelled list query. It also declares two boolean checks keyed by packageId: isHaveSubPackage
 * and isHaveTableModel.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;

import java.util.List;

/**
 * 表模型目录服务
 */
public interface ProjectTmPackageService {

    int insertProjectTmPackage(ProjectTmPackageVO inProjectTmPackageVo);

    int deleteByPk(ProjectTmPackageVO inProjectTmPackageVo);

    int updateByPk(ProjectTmPackageVO inProjectTmPackageVo);

    ProjectTmPackageVO queryByPk(ProjectTmPackageVO inProjectTmPackageVo);

    int packageMerge(ProjectTmPackageVO inProjectTmPackageVo);

    boolean isHaveSubPackage(String packageId);

    boolean isHaveTableModel(String packageId);

    List<ProjectTmPackageVO> queryAllByLevelOne(ProjectTmPackageVO projectTmPackageVo);
}
