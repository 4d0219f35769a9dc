/*
 * Holds every bet row from placement to settlement. addBet and batchAddBet insert bets whose bill
 * numbers come from getBillNo: 'F', today's date, then the next bill_no_seq value. Its flushCache
 * setting makes each call read the sequence instead of a cached earlier result.
 * TyMatchesMapper.lotteryByMatches later sets award and status '1'. The settlement queries then
 * pick status '1' rows still at is_balance '0' by agent, date range or game type, and
 * updateStatusByBillNo changes is_balance. The SQL is built from the fragments below, so editing
 * one changes each query that embeds it; paged queries use a 1-based pageNo.
 */
package so.wwb.sportbox.data.merchant.bet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.api.envelope.param.RecordParam;
import so.wwb.sportbox.model.manager.api.envelope.result.Record;
import so.wwb.sportbox.model.merchant.bet.po.BetTyNoclearingRecord;
import so.wwb.sportbox.model.merchant.bet.po.TyBettingDetails;
import so.wwb.sportbox.model.merchant.bet.so.BetTyNoclearingRecordSo;
import so.wwb.sportbox.model.merchant.bet.vo.BetTyNoclearingRecordListVo;
import so.wwb.sportbox.model.merchant.bet.vo.BetTyNoclearingRecordVo;

/**
* BET_Ty_Noclearing_Record 表的 Mybatis mapper。
*/

public interface BetTyNoclearingRecordMapper extends IBaseMapper<BetTyNoclearingRecord, Integer>{
	/**
	 * Inclusive bet_time range with no player filter, used as is by the daily report and the
	 * per-agent report.
	 */
	String IN_RANGE = " from bet_ty_noclearing_record where bet_time between #{startDate} and #{endDate}";
	/**
	 * Adds a single-player filter to the range; the history, sum and history-count queries share
	 * it.
	 */
	String OF_ACCID_IN_RANGE = IN_RANGE + " and accid = #{accid}";
	/**
	 * Per-player filter without a date range, used by the quota, latest-bets, cancel-sum and
	 * game-id queries.
	 */
	String OF_ACCID = " from bet_ty_noclearing_record where accid = #{accid}";
	/**
	 * A complete statement; selbetRecordByNo and selectBillByBillNo expect at most one row, since
	 * MyBatis fails a single-object select that finds several.
	 */
	String BY_BILL_NO = "select * from bet_ty_noclearing_record where bill_no = #{billNo}";
	String BY_SO = " from bet_ty_noclearing_record<where><if test='so.accid != null'>accid = #{so.accid}</if><if test='so.status != null'> and status = #{so.status}</if></where>";
	String OF_AGENT = " from bet_ty_noclearing_record where agent_id = #{agentId}";
	/**
	 * Picks bets of one agent that have been awarded (status '1', the value lotteryByMatches sets)
	 * but are still at is_balance '0'; the agent settlement queries and their game-type variants
	 * all build on it.
	 */
	String UNSETTLED = OF_AGENT + " and status = '1' and is_balance = '0'";
	/**
	 * Both values come from the caller's map, so the same fragment serves any pair of status and
	 * is_balance.
	 */
	String BY_BALANCE = " from bet_ty_noclearing_record where status = #{status} and is_balance = #{isBalance}";
	String OF_MATCH = " from bet_ty_noclearing_record where matches = #{matches}";
	/**
	 * Picks bets of one match that are already at status '1', meaning already awarded;
	 * queryReLotBetIds collects their ids for awarding again.
	 */
	String RE_LOT = OF_MATCH + " and status = '1'";
	/**
	 * Starts with and, so it can only follow a fragment that already has a where clause.
	 */
	String OF_GAME = " and game_type_id = #{gameTypeId}";

	//投注记录查询
	@Select("select bill_no, bet_content, bet_amount, award, status, bet_time" + OF_ACCID_IN_RANGE + " order by bet_time desc, id desc")
	List<Record> betRecord(RecordParam recordParam);

	//查询每笔注单额度
	@Select("select coalesce(sum(bet_amount), 0)" + OF_ACCID + " and game_type_id = #{gameTypeId}"
			+ " and matches = #{matches} and mix_code = #{mixCode} and status <> '2'")
	BigDecimal queryByQuota(@Param("accid") Integer accid,@Param("gameTypeId") String gameTypeId, @Param("matches") Integer matches,@Param("mixCode") String mixCode);

	//注单规则：模版/年/月/日 + 联赛 + 主队 + 客队 + 投注方式，例如：F69201701019CWC20034
	@Select("select 'F' || to_char(now(), 'YYYYMMDD') || nextval('bill_no_seq')")
	@Options(flushCache = Options.FlushCachePolicy.TRUE)
	String getBillNo();

	/**
	 * status, award, is_balance and bet_time are not listed, so they take database defaults; the
	 * generated id is written back into the passed TyBettingDetails.
	 */
	@Insert("insert into bet_ty_noclearing_record (bill_no, parent_bill_no, accid, agent_id, game_type_id, matches, mix_code, bet_content, odds, bet_amount, valid_amount)"
			+ " values (#{billNo}, #{parentBillNo}, #{accid}, #{agentId}, #{gameTypeId}, #{matches}, #{mixCode}, #{betContent}, #{odds}, #{betAmount}, #{validAmount})")
	@Options(useGeneratedKeys = true, keyProperty = "id", keyColumn = "id")
	void addBet(TyBettingDetails tyBettingDetails);

	/**
	 * Inserts the same columns as addBet in one multi-row statement, without writing keys back;
	 * list is MyBatis's name for a lone unannotated List, and an empty list leaves no values
	 * tuple, so the insert fails.
	 */
	@Insert("<script>insert into bet_ty_noclearing_record (bill_no, parent_bill_no, accid, agent_id, game_type_id, matches, mix_code, bet_content, odds, bet_amount, valid_amount) values <foreach collection='list' item='d' separator=','>"
			+ "(#{d.billNo}, #{d.parentBillNo}, #{d.accid}, #{d.agentId}, #{d.gameTypeId}, #{d.matches}, #{d.mixCode}, #{d.betContent}, #{d.odds}, #{d.betAmount}, #{d.validAmount})</foreach></script>")
	void batchAddBet(List<TyBettingDetails> detailsList);

	/**
	 * Maps the rows into TyBettingDetails rather than BetTyNoclearingRecord.
	 */
	@Select("select *" + OF_MATCH)
	List<TyBettingDetails> queryByMatches(@Param("matches") Integer matches);

	/**
	 * The award arrives as text and is cast to numeric in SQL, so a value such as "12.50" is
	 * stored exactly; text that is not a number makes the update fail.
	 */
	@Update("update bet_ty_noclearing_record set award = #{award}::numeric where id = #{id}")
	void setAward(@Param("id") Integer id,@Param("award") String award);

	//投注金额
	@Select("select coalesce(sum(bet_amount), 0)::float8 as bet_amount, coalesce(sum(award), 0)::float8 as award" + OF_ACCID_IN_RANGE)
	Map<String,Double> querySumAmount(BetTyNoclearingRecordListVo billNoListVo);

	//最近的投注记录
	@Select("select *" + OF_ACCID + " order by bet_time desc, id desc limit #{pageSize}")
	List<BetTyNoclearingRecord> getTyLatelyBet(BetTyNoclearingRecordListVo billNoListVo);

	//历史投注
	@Select("select *" + OF_ACCID_IN_RANGE + " order by bet_time desc, id desc limit #{pageSize} offset (#{pageNo} - 1) * #{pageSize}")
	List<BetTyNoclearingRecord> getBettingHistory(BetTyNoclearingRecordListVo billNoListVo);

	//投注报表查询
	@Select("select bet_time::date::text as day, count(*)::text, coalesce(sum(bet_amount), 0)::text as bet_amount, coalesce(sum(award), 0)::text as award" + IN_RANGE + " group by 1 order by 1")
	List<Map<String,String>>queryBTCRReport(BetTyNoclearingRecordSo so);

	/**
	 * Returns one row per player of the agent, and only accid, bet_amount and award are filled in
	 * each returned record.
	 */
	@Select("select accid, coalesce(sum(bet_amount), 0) as bet_amount, coalesce(sum(award), 0) as award" + OF_AGENT + " group by accid order by accid")
	List<BetTyNoclearingRecord> selectPlayer(BetTyNoclearingRecordSo so);

	/**
	 * current_date - 6 starts the window at midnight six days back, so it covers today and the six
	 * days before; a day with no bets produces no row.
	 */
	@Select("select bet_time::date as day, count(*), coalesce(sum(bet_amount), 0) as bet_amount from bet_ty_noclearing_record"
			+ " where bet_time >= current_date - 6 group by 1 order by 1")
	List<Map<String,Object>> queryEveryDay();

	/**
	 * Covers a half-open window of seven days from startDate, excluding the instant seven days
	 * later. With no grouping it always returns one row, with count 0 and zero sums when no bets
	 * match.
	 */
	@Select("select count(*), coalesce(sum(bet_amount), 0) as bet_amount, coalesce(sum(award), 0) as award from bet_ty_noclearing_record"
			+ " where bet_time >= #{startDate} and bet_time < #{startDate}::timestamp + interval '7 days'")
	Map<String,Object> queryOneWeek(BetTyNoclearingRecordSo so);

	//交易记录查询
	@Select("select agent_id::text, count(*)::text, coalesce(sum(bet_amount), 0)::text as bet_amount, coalesce(sum(award), 0)::text as award" + IN_RANGE + " group by agent_id order by agent_id")
	List<Map<String,String>> queryProxyReport(BetTyNoclearingRecordSo so);

	/**
	 * Same filter as getBettingHistory but without paging, so it gives the total behind its pages.
	 */
	@Select("select count(*)" + OF_ACCID_IN_RANGE)
	Long getBettingHistorySum(BetTyNoclearingRecordListVo billNoListVo);

	//取消记录金额
	@Select("select coalesce(sum(bet_amount), 0)::text" + OF_ACCID + " and status = '2'")
	String getCancelRecordSum(BetTyNoclearingRecordListVo betTyNoclearingRecordListVo);

	//取消记录金额统计
	@Select("select coalesce(sum(bet_amount), 0)::float8" + OF_ACCID + " and status = '2'")
	Double queryCancelSumAmount(BetTyNoclearingRecordListVo billNoListVo);
	//投注更新-滚球
	@Update("update bet_ty_noclearing_record set odds = #{odds}, status = #{status} where bill_no = #{billNo}")
	int updateLive(TyBettingDetails tyBettingDetails);

	//根据条件统计注单派彩,投注,有效投注总额
	@Select("select coalesce(sum(bet_amount), 0) as bet_amount, coalesce(sum(award), 0) as award, coalesce(sum(valid_amount), 0) as valid_amount from bet_ty_noclearing_record where accid = #{so.accid}")
	Map<String,BigDecimal> countBetAwardAndBetAmountAndValidAmount(@Param("so") BetTyNoclearingRecordSo so);

	//投注
	@Select("select distinct game_type_id" + OF_ACCID)
	List<Map<String,String>> queryGameId(BetTyNoclearingRecordListVo betTyNoclearingRecordListVo);

	//查询投注
	@Select(BY_BILL_NO)
	BetTyNoclearingRecord selbetRecordByNo(BetTyNoclearingRecordVo betTyNoclearingRecordVo);

	/**
	 * Finds the bets stored with parentBillNo equal to this bet's billNo; a bet with none gives an
	 * empty list.
	 */
	@Select("select * from bet_ty_noclearing_record where parent_bill_no = #{billNo}")
	List<BetTyNoclearingRecord> queryMixed(BetTyNoclearingRecord bet);
	/**
	 * 根据条件查询注单
	 */
	@Select("<script>select *" + BY_SO + " order by bet_time desc, id desc limit #{pageSize} offset (#{pageNo} - 1) * #{pageSize}</script>")
	List<BetTyNoclearingRecord> searchBySo(@Param("so") BetTyNoclearingRecordSo so,@Param("pageNo")int pageNo, @Param("pageSize")int pageSize);

	/**
	 * 根据条件查询注单个数
	 */
	@Select("<script>select count(*)" + BY_SO + "</script>")
	long countBySo(@Param("so")BetTyNoclearingRecordSo so);

	/**
	 * 根据比赛ID集合查询有结果的比赛ID
	 * @param matIds 比赛ID集合
	 */
	@Select("<script>select id from ty_matches where result is not null and id in"
			+ "<foreach collection='matIds' item='i' open='(' separator=',' close=')'>#{i}</foreach></script>")
	List<Integer> hasResultByMatIds(@Param("matIds") List<Integer> matIds);

	//一次性抽水:查询注单
	@Select("select *" + UNSETTLED)
	List<BetTyNoclearingRecord> queryBetsNoBalanceAndAgent(Map<String,Object> map);

	//一次性抽水:查询注单,误差id集合,用于更改注单状态
	@Select("select id" + UNSETTLED)
	List<Integer> querySettlementBetIds(Map<String,Object> map);

	//代理结算自动抽水:查询注单
	@Select("select *" + UNSETTLED + " and bet_time between #{startDate} and #{endDate}")
	List<BetTyNoclearingRecord> queryBetsForAgent(Map<String,Object> map);

	//代理结算自动抽水:查询注单,误差id集合,用于更改注单状态
	@Select("select id" + UNSETTLED + " and bet_time between #{startDate} and #{endDate}")
	List<Integer> querySettlementBetIdsForAgent(Map<String,Object> map);

	//通过派彩状态，是否结算，查询注单
	@Select("select *" + BY_BALANCE)
	List<BetTyNoclearingRecord> selectBetsByBalance(Map<String,Object> map);

	//重新开奖ID
	@Select("select id" + RE_LOT)
	List<Integer> queryReLotBetIds(Map<String,Object> map);

	//通过billNo集合，批量查询注单集合
	@Select("<script>select * from bet_ty_noclearing_record where bill_no in"
			+ "<foreach collection='parentBillNos' item='n' open='(' separator=',' close=')'>#{n}</foreach></script>")
	List<BetTyNoclearingRecord> selectListBetByBillNo(@Param("parentBillNos") List parentBillNos);

	//通过billNo查询注单
	@Select(BY_BILL_NO)
	BetTyNoclearingRecord selectBillByBillNo(@Param("billNo") String billNo);

	//通过billNo更改is_balance
	@Update("update bet_ty_noclearing_record set is_balance = #{isBalance} where bill_no = #{billNo}")
	Integer updateStatusByBillNo(BetTyNoclearingRecordVo vo);

	/**
	 * Game-type variant of queryBetsNoBalanceAndAgent; the map also needs gameTypeId.
	 */
	@Select("select *" + UNSETTLED + OF_GAME)
	List<BetTyNoclearingRecord> queryBetsNoBalanceAndAgentForGamePlay(Map<String,Object> map);
	/**
	 * Game-type variant of querySettlementBetIds; the map also needs gameTypeId.
	 */
	@Select("select id" + UNSETTLED + OF_GAME)
	List<Integer> querySettlementBetIdsForGamePlay (Map<String,Object> map);
	/**
	 * Game-type variant of selectBetsByBalance; the map needs status, isBalance and gameTypeId.
	 */
	@Select("select *" + BY_BALANCE + OF_GAME)
	List<BetTyNoclearingRecord> selectBetsByBalanceForGamePlay(Map<String,Object> map);
	/**
	 * Game-type variant of queryReLotBetIds; the map needs matches and gameTypeId.
	 */
	@Select("select id" + RE_LOT + OF_GAME)
	List<Integer> queryReLotBetIdsForGamePlay(Map<String,Object> map);
}
