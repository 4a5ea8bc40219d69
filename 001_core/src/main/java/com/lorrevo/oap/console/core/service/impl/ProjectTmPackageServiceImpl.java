package com.lorrevo.oap.console.core.service.impl;

import com.lorrevo.oap.console.core.dao.ProjectTmPackageDao;
import com.lorrevo.oap.console.core.dao.domain.ProjectTmPackage;
import com.lorrevo.oap.console.core.service.facade.ProjectTmPackageService;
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

    @Override
    public int insertProjectTmPackage(ProjectTmPackageVO inProjectTmPackageVo) {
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
                ProjectTmPackageVO outProjectTmPackageVo = (ProjectTmPackageVO) beanCopy(queryRslProjectTmPackage, new ProjectTmPackageVO());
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
        logger.debug("当前查看当前用户对应的数据信息的参数信息为:");
        List<ProjectTmPackageVO> list = null;
        try {
            List<ProjectTmPackage> projectTmPackages = projectTmPackageDao.queryAllByLevelOneByPage(projectTmPackageVo);
            logger.debug("当前查看当前用户对应的数据信息的结果集数量为:" + projectTmPackages.size());
            pageSet(projectTmPackages, projectTmPackageVo);
            list = beansCopy(projectTmPackages, ProjectTmPackageVO.class);
        } catch (Exception e) {
            logger.error("数据转换出现异常!", e);
        }
        return list;
    }

    @Override
    public int packageMerge(ProjectTmPackageVO inProjectTmPackageVo) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public boolean isHaveSubPackage(String packageId) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public boolean isHaveTableModel(String packageId) {
        throw new UnsupportedOperationException("TODO");
    }
}
