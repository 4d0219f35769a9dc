package so.wwb.sportbox.data.manager.match;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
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
     * The map keys must match the parameter names the mapped statement reads. The boolean reports
     * whether the update was applied.
     */
    boolean updateMatchesResult(Map<String, Object> map);

    //查询结算中得比赛结果信息
    List<VMatchResult> queryClearingMatchesResult(VMatchResultSo so);

    //查询结果审核中比赛结果信息
    List<VMatchResult> queryResultMatchesResult(VMatchResultSo so);

    //统计比赛结果条数
    Long countMatchesResult(VMatchResultSo so);

    /**
     * Both arguments are bound by name, so the statement must refer to them as "id" and
     * "isBalance".
     */
    boolean updateStatusById(@Param("id") Integer id,@Param("isBalance") String isBalance);

	//根据赛事的MatId对关联注单开奖
	void lotteryByMatches(Integer matId);

	/**
	 * 查询为未开奖比赛
	 * @param codes 注单比赛的id集合
	 */
	List<TyMatches> queryNotResMat(@Param("codes")List<Integer> codes,@Param("type")Integer type);

	/**
	 * 根据原始码查询赛事Code
	 * @param matCode 接收code
	 */
	Integer queryByMatCode(@Param("matCode") Integer matCode,@Param("type")Integer type,@Param("onlykey") String onlykey);

	/**
	 * 查询赛果
	 */
	List<MatchesResultPo> queryTyMatchesResult(Map<String,Object> map);

	/**
	 * 赛事无赛果
	 */
	List<TyMatches> selNoResult(TyMatchesVo vo);

	/**
	 * 查询归档时间范围赛事唯一码
	 */
	List<String> searchArchivingOnlykey(Date date);

	/**
	 * 查询结算不需要重新结算赛果
	 */
	List<TyMatches>	searchTyMatchesNullResult(Map<String,Object> map);
}
