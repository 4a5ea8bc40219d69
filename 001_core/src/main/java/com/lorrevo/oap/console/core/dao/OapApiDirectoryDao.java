/*
 * Mapper for API directory rows: the keyed insert, delete, update and lookup take an
 * OapApiDirectory, and one list query takes an OapApiDirectoryVO filter.
 */
package com.lorrevo.oap.console.core.dao;

import com.lorrevo.oap.console.core.dao.domain.OapApiDirectory;
import com.lorrevo.oap.console.core.service.vo.OapApiDirectoryVO;

import java.util.List;

/**
 * API目录
 */
public interface OapApiDirectoryDao {

    int insertOapApiDirectory(OapApiDirectory oapApiDirectory);

    int deleteByPk(OapApiDirectory oapApiDirectory);

    int updateByPk(OapApiDirectory oapApiDirectory);

    OapApiDirectory queryByPk(OapApiDirectory oapApiDirectory);

    List<OapApiDirectory> queryAllOwnerByPage(OapApiDirectoryVO oapApiDirectoryVo);
}
