package so.wwb.sportbox.data.manager.match;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.match.po.TyResult;
import so.wwb.sportbox.model.merchant.betting.po.MatchesResultPo;

/**
* TY_Result 表的 Mybatis mapper。
*/

public interface TyResultMapper extends IBaseMapper<TyResult, Integer>{
	/**
	 * 根据原始码和唯一码查询赛果集合
	 * @return 符合条件的赛果集合
	 */
	List<TyResult> queryResultByOnlyKeyAndCode(Map<String, Object> map);

	/**
	 * 查询人工结算的赛果
	 * @return 符合条件的赛果
	 */
	List<TyResult> queryManualResults(Map<String, Object> map);

	/**
	 * 添加比赛结果数据
	 */
	int insertResult(TyResult result);

	/**
	 * onlykeys is a raw List bound under the name "onlykeys". An empty list passed to an IN clause
	 * may produce invalid SQL, depending on the statement.
	 */
	List<TyResult> listTyResultByOnlykey(@Param("onlykeys") List onlykeys);

	/**
	 * 赛果查询
	 *
	 * @return 符合条件的赛果
	 */
	List<MatchesResultPo> searchTyResultByTime(Map<String, Object> map);

	/**
	 * 更新对阵赛事ID及对阵赛事开始时间
	 */
	int updateStartDate(TyResult result);


}
