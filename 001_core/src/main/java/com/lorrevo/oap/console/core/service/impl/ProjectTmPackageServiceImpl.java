/*
 * Manages the directories that group table models inside a project, using the same
 * log-and-return-code wrapping as the other services: writes return the DAO count or -1, and
 * queries return null on failure. packageMerge combines ProjectTmPackageDao and ModelTableInfoDao
 * to fold one directory into another. isHaveSubPackage and isHaveTableModel report whether a
 * directory still holds children. Unlike the other methods, those two checks have no try block, so
 * DAO exceptions reach the caller.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.ModelTableInfoDao;
import com.lorrevo.oap.console.core.dao.ProjectTmPackageDao;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.service.facade.ProjectTmPackageService;
import com.lorrevo.oap.console.core.service.vo.ModelTableInfoVO;
import com.lorrevo.oap.console.core.service.vo.ProjectTmPackageVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表模型目录服务实现类
 */
@Service("projectTmPackageServiceImpl")
public class ProjectTmPackageServiceImpl implements ProjectTmPackageService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(ProjectTmPackageServiceImpl.class);

    @Autowired
    private ProjectTmPackageDao projectTmPackageDao;

    /**
     * Used by packageMerge to move table models and by isHaveTableModel to look for them.
     */
    @Autowired
    private ModelTableInfoDao modelTableInfoDao;

    @Override
    public int insertProjectTmPackage(ProjectTmPackageVO inProjectTmPackageVo) {
        // The argument must be non-null, because toString runs before the try block.
        logger.debug("当前新增数据为:" + inProjectTmPackageVo.toString());
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage = new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo, projectTmPackage);
            num = projectTmPackageDao.insertProjectTmPackage(projectTmPackage);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前删除数据条件为:" +inProjectTmPackageVo);
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage = new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo, projectTmPackage);
            // Deletes only the directory row and does not touch the table models or subdirectories
            // that refer to it; isHaveSubPackage and isHaveTableModel report whether any exist.
            num = projectTmPackageDao.deleteByPk(projectTmPackage);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmPackageVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前修改数据为:" + inProjectTmPackageVo.toString());
        int num = 0;
        try {
            ProjectTmPackage projectTmPackage = new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo, projectTmPackage);
            num = projectTmPackageDao.updateByPk(projectTmPackage);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmPackageVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public ProjectTmPackageVO queryByPk(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmPackageVo);
        try {
            ProjectTmPackage queryProjectTmPackage = new ProjectTmPackage();
            beanCopy(inProjectTmPackageVo, queryProjectTmPackage);
            ProjectTmPackage queryRslProjectTmPackage = projectTmPackageDao.queryByPk(queryProjectTmPackage);
            if (Objects.nonNull(queryRslProjectTmPackage)) {
                // Returns a fresh VO for a found row. null means either no match or a failure
                // during lookup.
                ProjectTmPackageVO outProjectTmPackageVo = beanCopy(queryRslProjectTmPackage, new ProjectTmPackageVO());
                logger.debug("当前查询结果为:" + outProjectTmPackageVo.toString());
                return outProjectTmPackageVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<ProjectTmPackageVO> queryAllByLevelOne(ProjectTmPackageVO projectTmPackageVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ProjectTmPackageVO> list = null;
        try {
            // The VO is both the DAO filter and the pageSet argument; list stays null if the query
            // or the conversion throws.
            List<ProjectTmPackage> projectTmPackages = projectTmPackageDao.queryAllByLevelOneByPage(projectTmPackageVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmPackages.size());
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    /**
     * 将目录packageId合并到目录packageAbvId：表模型和子目录移到目标目录下，其下所有目录和表模型的位置随之更新，
     * 再删除被合并的目录；返回移动的表模型和子目录数
     */
    @Override
    public int packageMerge(ProjectTmPackageVO inProjectTmPackageVo) {
        logger.debug("当前合并目录数据为:" + inProjectTmPackageVo);
        int num = 0;
        try {
            // Only ids from the caller's VO are used: packageId names the directory being merged
            // and packageAbvId names the target. Both full rows are loaded so their project and
            // location are known before anything changes.
            ProjectTmPackage srcPackage = new ProjectTmPackage();
            srcPackage.setPackageId(inProjectTmPackageVo.getPackageId());
            srcPackage = projectTmPackageDao.queryByPk(srcPackage);
            ProjectTmPackage targetPackage = new ProjectTmPackage();
            targetPackage.setPackageId(inProjectTmPackageVo.getPackageAbvId());
            targetPackage = projectTmPackageDao.queryByPk(targetPackage);

            // num adds the table models moved to the direct subdirectories re-parented, so a
            // source holding 3 tables and 2 subdirectories gives 5; location rewrites are not
            // counted.
            num = modelTableInfoDao.updatePackageId(srcPackage.getPackageId(), targetPackage.getPackageId());
            num += projectTmPackageDao.updatePackageAbvId(srcPackage.getPackageId(), targetPackage.getPackageId());
            // Locations change from the source's location to the target's within the source's
            // project, for table models and directories alike, and this happens while the source
            // row still exists.
            modelTableInfoDao.updateLocations(srcPackage.getProjectId(), srcPackage.getPackageLocation(), targetPackage.getPackageLocation());
            projectTmPackageDao.updateLocations(srcPackage.getProjectId(), srcPackage.getPackageLocation(), targetPackage.getPackageLocation());
            // The source directory is deleted last, once its table models and subdirectories point
            // at the target. Any exception along the way yields -1.
            projectTmPackageDao.deleteByPk(srcPackage);
        } catch (Exception e) {
            logger.error("合并目录发生异常!", e);
            num = -1;
        }
        logger.debug("合并目录移动的数据条数为:" + num);
        return num;
    }

    @Override
    public boolean isHaveSubPackage(String packageId) {
        logger.debug("查询目录[{}]是否有子目录", packageId);
        ProjectTmPackageVO param = new ProjectTmPackageVO();
        param.setPackageAbvId(packageId);
        // Reuses the paged level-one query with only the parent id set; any returned row means a
        // subdirectory exists.
        return !projectTmPackageDao.queryAllByLevelOneByPage(param).isEmpty();
    }

    @Override
    public boolean isHaveTableModel(String packageId) {
        logger.debug("查询目录[{}]下是否有表模型", packageId);
        ModelTableInfoVO param = new ModelTableInfoVO();
        param.setPackageId(packageId);
        // Uses the unpaged query filtered by directory id, so finding any table model at all makes
        // the result true.
        return !modelTableInfoDao.queryAllNotPage(param).isEmpty();
    }
}
