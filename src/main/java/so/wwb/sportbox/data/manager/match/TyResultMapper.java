/*
 * Stores result records keyed by the code and onlykey pair, with the manual flag marking
 * hand-entered ones. insertResult writes the generated id back into the passed TyResult.
 * updateStartDate later links a stored result to its ty_matches row and copies the start time.
 * queryManualResults lists the newest first and breaks equal create_time ties by id.
 * searchTyResultByTime inner-joins on matches, so results not yet linked to a match are left out.
 */
package so.wwb.sportbox.data.manager.match;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.*;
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
	@Select("select * from ty_result where onlykey = #{onlykey} and code = #{code}")
	List<TyResult> queryResultByOnlyKeyAndCode(Map<String, Object> map);

	/**
	 * 查询人工结算的赛果
	 * @return 符合条件的赛果
	 */
	@Select("select * from ty_result where onlykey = #{onlykey} and manual order by create_time desc, id desc")
	List<TyResult> queryManualResults(Map<String, Object> map);

	/**
	 * 添加比赛结果数据
	 */
	@Insert("insert into ty_result (code, onlykey, result, manual, matches, start_date)"
			+ " values (#{code}, #{onlykey}, #{result}, #{manual}, #{matches}, #{startDate})")
	@Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
	int insertResult(TyResult result);

	/**
	 * The list renders as in (k1, k2, ...); an empty list renders in (), which the database
	 * rejects, so pass at least one key.
	 */
	@Select("<script>select * from ty_result where onlykey in"
			+ "<foreach collection='onlykeys' item='k' open='(' separator=',' close=')'>#{k}</foreach></script>")
	List<TyResult> listTyResultByOnlykey(@Param("onlykeys") List onlykeys);

	/**
	 * 赛果查询
	 *
	 * @return 符合条件的赛果
	 */
	@Select("select m.id, m.home, m.away, r.start_date, r.result from ty_result r"
			+ " join ty_matches m on m.id = r.matches where r.create_time between #{startDate} and #{endDate}")
	List<MatchesResultPo> searchTyResultByTime(Map<String, Object> map);

	/**
	 * 更新对阵赛事ID及对阵赛事开始时间
	 */
	@Update("update ty_result set matches = #{matches}, start_date = #{startDate} where id = #{id}")
	int updateStartDate(TyResult result);


}
