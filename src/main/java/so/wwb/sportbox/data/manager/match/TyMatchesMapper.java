/*
 * Reads and updates matches and their results, filtered by type through the two shared
 * from-fragments. A match gets its result through updateMatchesResult. The review query lists
 * matches with is_balance '0' and a result; the clearing query lists those with is_balance '1';
 * updateStatusById moves a match between the two. lotteryByMatches awards all status '0' bets on
 * one match in a single update-join: a bet whose bet_content equals the match result gets
 * bet_amount * odds, any other gets 0, and each becomes status '1'. Nothing is changed while the
 * match result is still null.
 */
package so.wwb.sportbox.data.manager.match;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.match.po.VMatchResult;
import so.wwb.sportbox.model.manager.match.so.VMatchResultSo;
import so.wwb.sportbox.model.merchant.bet.po.TyMatches;
import so.wwb.sportbox.model.merchant.bet.vo.TyMatchesVo;
import so.wwb.sportbox.model.merchant.betting.po.MatchesResultPo;

/**
* TY_Matches 表的 Mybatis mapper。
*/

public interface TyMatchesMapper extends IBaseMapper<TyMatches, Integer>{
    /**
     * Every query built on this reads the v_match_result view and needs a type parameter; editing
     * the fragment changes all three result queries at once.
     */
    String RESULT_OF_TYPE = " from v_match_result where type = #{type}";
    /**
     * Shared by the ty_matches queries that filter by type, so callers must supply type alongside
     * their other parameters.
     */
    String OF_TYPE = " from ty_matches where type = #{type}";

    /**
     * The map needs the keys result and id; MyBatis turns the affected-row count into true when at
     * least one row changed.
     */
    @Update("update ty_matches set result = #{result} where id = #{id}")
    boolean updateMatchesResult(Map<String, Object> map);

    //查询结算中得比赛结果信息
    @Select("select *" + RESULT_OF_TYPE + " and is_balance = '1' order by start_date")
    List<VMatchResult> queryClearingMatchesResult(VMatchResultSo so);

    //查询结果审核中比赛结果信息
    @Select("select *" + RESULT_OF_TYPE + " and is_balance = '0' and result is not null order by start_date")
    List<VMatchResult> queryResultMatchesResult(VMatchResultSo so);

    //统计比赛结果条数
    @Select("select count(*)" + RESULT_OF_TYPE + " and is_balance = #{isBalance}")
    Long countMatchesResult(VMatchResultSo so);

    /**
     * Setting '1' moves a match from the review query into the clearing query, and setting '0'
     * moves it back.
     */
    @Update("update ty_matches set is_balance = #{isBalance} where id = #{id}")
    boolean updateStatusById(@Param("id") Integer id,@Param("isBalance") String isBalance);

	//根据赛事的MatId对关联注单开奖
	@Update("update bet_ty_noclearing_record b set status = '1', award = case when b.bet_content = m.result then b.bet_amount * b.odds else 0 end"
			+ " from ty_matches m where m.id = #{matId} and b.matches = m.id and b.status = '0' and m.result is not null")
	void lotteryByMatches(Integer matId);

	/**
	 * 查询为未开奖比赛
	 * @param codes 注单比赛的id集合
	 */
	@Select("<script>select *" + OF_TYPE + " and result is null and id in"
			+ "<foreach collection='codes' item='c' open='(' separator=',' close=')'>#{c}</foreach></script>")
	List<TyMatches> queryNotResMat(@Param("codes")List<Integer> codes,@Param("type")Integer type);

	/**
	 * 根据原始码查询赛事Code
	 * @param matCode 接收code
	 */
	@Select("select id from ty_matches where code = #{matCode} and type = #{type} and onlykey = #{onlykey}")
	Integer queryByMatCode(@Param("matCode") Integer matCode,@Param("type")Integer type,@Param("onlykey") String onlykey);

	/**
	 * 查询赛果
	 */
	@Select("select id, home, away, start_date, result from ty_matches"
			+ " where result is not null and start_date between #{startDate} and #{endDate}")
	List<MatchesResultPo> queryTyMatchesResult(Map<String,Object> map);

	/**
	 * 赛事无赛果
	 */
	@Select("select *" + OF_TYPE + " and start_date < #{startDate} and result is null")
	List<TyMatches> selNoResult(TyMatchesVo vo);

	/**
	 * 查询归档时间范围赛事唯一码
	 */
	@Select("select onlykey from ty_matches where start_date < #{date}")
	List<String> searchArchivingOnlykey(Date date);

	/**
	 * 查询结算不需要重新结算赛果
	 */
	@Select("select *" + OF_TYPE + " and is_balance = '1' and result is null")
	List<TyMatches>	searchTyMatchesNullResult(Map<String,Object> map);
}
