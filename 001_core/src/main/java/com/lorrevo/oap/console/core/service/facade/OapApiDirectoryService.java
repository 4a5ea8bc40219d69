/*
 * Declares insert, deleteByPk, updateByPk, queryByPk and queryAllOwner for API directory entries.
 * OapApiDirectoryServiceImpl returns -1 from the writes on failure and null from the queries.
 */
package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.service.vo.OapApiDirectoryVO;

import java.util.List;

/**
 * API目录服务
 */
public interface OapApiDirectoryService {

    int insertOapApiDirectory(OapApiDirectoryVO inOapApiDirectoryVo);

    int deleteByPk(OapApiDirectoryVO inOapApiDirectoryVo);

    int updateByPk(OapApiDirectoryVO inOapApiDirectoryVo);

    OapApiDirectoryVO queryByPk(OapApiDirectoryVO inOapApiDirectoryVo);

    List<OapApiDirectoryVO> queryAllOwner(OapApiDirectoryVO oapApiDirectoryVo);
}
