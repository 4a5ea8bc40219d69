/*
 * Mapper for table-model project rows: keyed insert, delete, update and lookup, copyToRecover
 * keyed by projectId, and two list queries taking a ProjectTmInfoVO.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ProjectTmInfo;
import com.lorrevo.oap.console.core.service.vo.ProjectTmInfoVO;

import java.util.List;

/**
 * 表模型项目
 */
public interface ProjectTmInfoDao {

    int insertProjectTmInfo(ProjectTmInfo projectTmInfo);

    int deleteByPk(ProjectTmInfo projectTmInfo);

    int updateByPk(ProjectTmInfo projectTmInfo);

    ProjectTmInfo queryByPk(ProjectTmInfo projectTmInfo);

    /**
     * A lone unannotated String argument is bound no matter what name the statement uses for it.
     */
    int copyToRecover(String projectId);

    List<ProjectTmInfo> queryAllByLevelOneByPage(ProjectTmInfoVO projectTmInfoVo);

    List<ProjectTmInfo> queryAllByLevelTwoByPage(ProjectTmInfoVO projectTmInfoVo);
}
