/*
 * Declares insert, update and lookup of table-model projects through ProjectTmInfoVO, two deletes
 * (deleteByPk and deleteByPkWithTb), copyToRecover keyed by projectId, and two levelled list
 * queries.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.ProjectTmInfoVO;

import java.util.List;

/**
 * 表模型项目服务
 */
public interface ProjectTmInfoService {

    int insertProjectTmInfo(ProjectTmInfoVO inProjectTmInfoVo);

    int deleteByPk(ProjectTmInfoVO inProjectTmInfoVo);

    int updateByPk(ProjectTmInfoVO inProjectTmInfoVo);

    ProjectTmInfoVO queryByPk(ProjectTmInfoVO inProjectTmInfoVo);

    int copyToRecover(String projectId);

    int deleteByPkWithTb(ProjectTmInfoVO inProjectTmInfoVo);

    List<ProjectTmInfoVO> queryAllByLevelOne(ProjectTmInfoVO projectTmInfoVo);

    List<ProjectTmInfoVO> queryAllByLevelTwo(ProjectTmInfoVO projectTmInfoVo);
}
