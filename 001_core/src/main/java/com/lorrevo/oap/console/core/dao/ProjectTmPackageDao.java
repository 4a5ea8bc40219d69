/*
 * Mapper for table-model package rows: keyed insert, delete, update and lookup, a delete by
 * projectId, one list query taking a ProjectTmPackageVO, and two bulk updates with named
 * parameters.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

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

    int updatePackageAbvId(@Param("srcPackageId") String srcPackageId, @Param("packageAbvId") String packageAbvId);

    /**
     * Same parameter shape as ModelTableInfoDao.updateLocations, and both are scoped to one
     * projectId.
     */
    int updateLocations(@Param("projectId") String projectId, @Param("oldLocation") String oldLocation, @Param("newLocation") String newLocation);
}
