package com.lorrevo.oap.console.core.service.facade;

import com.lorrevo.oap.console.core.dao.domain.SrvModelInout;
import com.lorrevo.oap.console.core.service.vo.ModelTableFieldVO;
import com.lorrevo.oap.console.core.service.vo.SrvModelInoutVO;

import java.util.List;

/**
 * Facade for service-model input and output fields. Most methods take and return SrvModelInoutVO.
 * The batch insert instead takes SrvModelInout domain objects. queryInoutFieldsByPage works on
 * ModelTableFieldVO, so table-field rows come back rather than inout rows. deleteBySrvModelId
 * removes by model, while deleteByPk removes by primary key.
 */
public interface SrvModelInoutService {

    /**
     * 根据服务模块id 查询服务模型字段
     * @param srvModelInoutVO 输入参数
     * @return List<SrvModelInoutVO>
     */
    List<SrvModelInoutVO> querySrvInoutsWithoutParamSet(SrvModelInoutVO srvModelInoutVO);


    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInoutVO> queryAllOwnerNotPage(SrvModelInoutVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInoutVO> queryAllOwner(SrvModelInoutVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInoutVO> queryAllCurrOrg(SrvModelInoutVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    List<SrvModelInoutVO> queryAllCurrDownOrg(SrvModelInoutVO eo);


    /**
     * 新增服务模型输入输出字段
     * @param srvModelInoutVO
     * @return
     */
    int insertSrvModelInout(SrvModelInoutVO srvModelInoutVO);

    /**
     * 批量新增服务模型输入输出字段
     * @param srvModelInouts
     * @return
     */
    int insertSrvModelInouts(List<SrvModelInout> srvModelInouts);

    /**
     * 根据服务模型，删除输入输出字段
     * @param srvModelInoutVO
     * @return
     */
    int deleteBySrvModelId(SrvModelInoutVO srvModelInoutVO);

    /**
     * 删除
     * @param eo
     * @return
     */
    int deleteByPk(SrvModelInoutVO eo);

    /**
     * 更新
     * @param eo
     * @return
     */
    int updateByPk(SrvModelInoutVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    SrvModelInoutVO queryByPk(SrvModelInoutVO eo);

    /**
     * 查询
     * @param eo
     * @return
     */
    SrvModelInoutVO queryBysrvModelIdAndtableModelId(SrvModelInoutVO eo);

    /**
     * 查询表字段
     * @param eo
     * @return
     */
    List<ModelTableFieldVO> queryInoutFieldsByPage(ModelTableFieldVO eo);
}
