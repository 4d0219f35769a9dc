/*
 * Offers only the inherited IBaseMapper operations for exception records keyed by Integer.
 */
package so.wwb.sportbox.data.manager.settlement;

import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.settlement.po.TyResultException;

public interface TyResultExceptionMapper extends IBaseMapper<TyResultException, Integer>{
}
