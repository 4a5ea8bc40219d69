/*
 * Persists table-model projects and wraps each DAO call so that a failure is logged and reported,
 * not thrown: write methods return -1 and queries return null. Each method converts between the
 * caller's VO and the ProjectTmInfo row through FrameworkService's beanCopy or beansCopy, then
 * delegates to ProjectTmInfoDao. Creating a project also creates its top-level directory row,
 * whose id equals the project id. deleteByPkWithTb removes, in order, each table model's fields
 * and indexes, then the table models, then every directory of the project, and finally the project
 * itself.
 */
package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.bfp.executor.core.utils.date.CurrentDateUtil;
import com.lorrevo.oap.console.core.dao.ModelTableFieldDao;
import com.lorrevo.oap.console.core.dao.ModelTableIndexDao;
import com.lorrevo.oap.console.core.dao.ModelTableInfoDao;
import com.lorrevo.oap.console.core.dao.ProjectTmInfoDao;
import com.lorrevo.oap.console.core.dao.ProjectTmPackageDao;
import com.lorrevo.oap.console.core.dao.domain.ModelTableInfo;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmInfo;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.service.facade.ProjectTmInfoService;
import com.lorrevo.oap.console.core.service.vo.ProjectTmInfoVO;
import com.lorrevo.sdk.beans.core.base.FrameworkService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表模型项目服务实现类
 */
@Service("projectTmInfoServiceImpl")
public class ProjectTmInfoServiceImpl implements ProjectTmInfoService, FrameworkService {

    private static Logger logger = LoggerFactory.getLogger(ProjectTmInfoServiceImpl.class);

    @Autowired
    private ProjectTmInfoDao projectTmInfoDao;

    @Autowired
    private ProjectTmPackageDao projectTmPackageDao;

    /**
     * Like the field and index DAOs below, this DAO is used only by deleteByPkWithTb to clear out
     * a project's table models.
     */
    @Autowired
    private ModelTableInfoDao modelTableInfoDao;

    @Autowired
    private ModelTableFieldDao modelTableFieldDao;

    @Autowired
    private ModelTableIndexDao modelTableIndexDao;

    @Override
    public int insertProjectTmInfo(ProjectTmInfoVO inProjectTmInfoVo) {
        // The argument must be non-null, because toString runs before the try block; a null VO
        // throws instead of returning -1.
        logger.debug("当前新增数据为:" + inProjectTmInfoVo.toString());
        int num = 0;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            // num reports only the project insert and discards the directory insert's count; an
            // exception in either step sets num to -1.
            num = projectTmInfoDao.insertProjectTmInfo(projectTmInfo);
            //项目的顶层目录，与ModelTableInfoController补建的目录相同
            ProjectTmPackage topPackage = new ProjectTmPackage();
            // The top directory reuses the project id as its own id and sits under parent "0" with
            // type 0 and order 0. Its location is the project name plus a slash, so a project
            // named Sales gets "Sales/".
            topPackage.setPackageId(projectTmInfo.getProjectId());
            topPackage.setProjectId(projectTmInfo.getProjectId());
            topPackage.setPackageCode(projectTmInfo.getProjectCode());
            topPackage.setPackageName(projectTmInfo.getProjectName());
            topPackage.setPackageAbvId("0");
            topPackage.setPackageType(0);
            topPackage.setPackageDesc(projectTmInfo.getProjectName());
            topPackage.setOrderValue(0);
            topPackage.setCreateUser(projectTmInfo.getCreateUser());
            // The creation time and the last-modify time come from the same date helper, and the
            // creating user is also recorded as the last modifier.
            topPackage.setCreateTime(CurrentDateUtil.getTodayDateEx2());
            topPackage.setLastModifyUser(projectTmInfo.getCreateUser());
            topPackage.setLastModifyTime(CurrentDateUtil.getTodayDateEx2());
            topPackage.setPackageLocation(projectTmInfo.getProjectName() + "/");
            projectTmPackageDao.insertProjectTmPackage(topPackage);
        } catch (Exception e) {
            logger.error("新增数据发生异常!", e);
            // -1 marks a failure and stays distinct from a DAO count of 0, which means no row was
            // affected.
            num = -1;
        }
        logger.debug("当前新增数据条数为:" + num);
        return num;
    }

    @Override
    public int deleteByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前删除数据条件为:" +inProjectTmInfoVo);
        int num = 0;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            // Removes only the project row; its directories and table models remain, unlike in
            // deleteByPkWithTb.
            num = projectTmInfoDao.deleteByPk(projectTmInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmInfoVo + "删除的数据条数为" + num);
        return num;
    }

    @Override
    public int updateByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前修改数据为:" + inProjectTmInfoVo.toString());
        int num = 0;
        try {
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            num = projectTmInfoDao.updateByPk(projectTmInfo);
        } catch (Exception e) {
            logger.error("修改数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmInfoVo + "修改的数据条数为" + num);
        return num;
    }

    @Override
    public ProjectTmInfoVO queryByPk(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前查询参数信息为:" + inProjectTmInfoVo);
        try {
            ProjectTmInfo queryProjectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, queryProjectTmInfo);
            ProjectTmInfo queryRslProjectTmInfo = projectTmInfoDao.queryByPk(queryProjectTmInfo);
            if (Objects.nonNull(queryRslProjectTmInfo)) {
                // A found row is converted into a fresh VO. null comes back both when no row
                // matches and when the lookup throws, so callers cannot tell the two cases apart.
                ProjectTmInfoVO outProjectTmInfoVo = beanCopy(queryRslProjectTmInfo, new ProjectTmInfoVO());
                logger.debug("当前查询结果为:" + outProjectTmInfoVo.toString());
                return outProjectTmInfoVo;
            } else {
                logger.debug("当前查询结果为空!");
            }
        } catch (Exception e) {
            logger.error("查询数据发生异常!",e);
        }
        return null;
    }

    @Override
    public List<ProjectTmInfoVO> queryAllByLevelOne(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("查看当前用户对应的数据信息的参数信息为:");
        List<ProjectTmInfoVO> list = null;
        try {
            // The VO serves as the DAO's filter and paging argument. pageSet then receives the
            // same VO together with the result rows before they are converted, and list stays null
            // if any step throws.
            List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelOneByPage(projectTmInfoVo);
            logger.debug("查看当前用户对应的数据信息的结果集数量为:" + projectTmInfos.size());
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public List<ProjectTmInfoVO> queryAllByLevelTwo(ProjectTmInfoVO projectTmInfoVo) {
        logger.debug("查看当前用户及所属机构对应的数据信息的参数信息为:");
        List<ProjectTmInfoVO> list = null;
        try {
            // Follows the same flow as queryAllByLevelOne but runs the DAO's level-two paged
            // statement.
            List<ProjectTmInfo> projectTmInfos = projectTmInfoDao.queryAllByLevelTwoByPage(projectTmInfoVo);
            logger.debug("查看当前用户及所属机构对应的数据信息的结果集数量为:" + projectTmInfos.size());
            pageSet(projectTmInfos, projectTmInfoVo);
            list = beansCopy(projectTmInfos, ProjectTmInfoVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int copyToRecover(String projectId) {
        logger.debug("当前复制到回收区的项目为:" + projectId);
        int num = 0;
        try {
            // The raw id goes to the DAO unconverted; the result is the DAO's row count, or -1 on
            // failure.
            num = projectTmInfoDao.copyToRecover(projectId);
        } catch (Exception e) {
            logger.error("复制数据到回收区发生异常!", e);
            num = -1;
        }
        logger.debug("复制到回收区的数据条数为:" + num);
        return num;
    }

    /**
     * 删除项目及其全部表模型(字段、索引、表)和目录，返回项目的删除条数
     */
    @Override
    public int deleteByPkWithTb(ProjectTmInfoVO inProjectTmInfoVo) {
        logger.debug("当前删除数据条件为:" + inProjectTmInfoVo);
        int num = 0;
        try {
            List<String> tableModelIds = new ArrayList<>();
            // Each table model of the project has its fields and indexes removed first, and its id
            // is collected so all table rows can be deleted in one batch afterwards.
            for (ModelTableInfo table : modelTableInfoDao.queryAllByProject(inProjectTmInfoVo.getProjectId())) {
                modelTableFieldDao.deleteByObjectId(table.getObjectId());
                modelTableIndexDao.deleteByObjectId(table.getObjectId());
                tableModelIds.add(table.getObjectId());
            }
            // The batch delete is skipped when the project has no table models, so the DAO never
            // receives an empty id list.
            if (!tableModelIds.isEmpty()) {
                modelTableInfoDao.deleteByTableModelIds(tableModelIds);
            }
            // Directories are removed after the table models, and the project row goes last. num
            // counts only that final delete: it is 1 for one project even if five tables were
            // removed with it.
            projectTmPackageDao.deleteByProjectId(inProjectTmInfoVo.getProjectId());
            ProjectTmInfo projectTmInfo = new ProjectTmInfo();
            beanCopy(inProjectTmInfoVo, projectTmInfo);
            num = projectTmInfoDao.deleteByPk(projectTmInfo);
        } catch (Exception e) {
            logger.error("删除数据发生异常!", e);
            num = -1;
        }
        logger.debug("根据条件:" + inProjectTmInfoVo + "删除的数据条数为" + num);
        return num;
    }
}
