package so.wwb.sportbox.data.merchant.bet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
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

	//投注记录查询
	List<Record> betRecord(RecordParam recordParam);

	//查询每笔注单额度
	BigDecimal queryByQuota(@Param("accid") Integer accid,@Param("gameTypeId") String gameTypeId, @Param("matches") Integer matches,@Param("mixCode") String mixCode);

	//注单规则：模版/年/月/日 + 联赛 + 主队 + 客队 + 投注方式，例如：F69201701019CWC20034
	String getBillNo();

	/**
	 * Inserts a single betting detail row.
	 */
	void addBet(TyBettingDetails tyBettingDetails);

	/**
	 * Batch form of addBet, using one statement for the whole list.
	 */
	void batchAddBet(List<TyBettingDetails> detailsList);

	/**
	 * Returns every betting detail for one match id.
	 */
	List<TyBettingDetails> queryByMatches(@Param("matches") Integer matches);

	/**
	 * award is passed as a String and is stored as given, without conversion here.
	 */
	void setAward(@Param("id") Integer id,@Param("award") String award);

	//投注金额
	Map<String,Double> querySumAmount(BetTyNoclearingRecordListVo billNoListVo);

	//最近的投注记录
	List<BetTyNoclearingRecord> getTyLatelyBet(BetTyNoclearingRecordListVo billNoListVo);

	//历史投注
	List<BetTyNoclearingRecord> getBettingHistory(BetTyNoclearingRecordListVo billNoListVo);

	//投注报表查询
	List<Map<String,String>>queryBTCRReport(BetTyNoclearingRecordSo so);

	/**
	 * Returns the player records that match the filter in so.
	 */
	List<BetTyNoclearingRecord> selectPlayer(BetTyNoclearingRecordSo so);

	/**
	 * Takes no filter, so the date range is fixed inside the statement.
	 */
	List<Map<String,Object>> queryEveryDay();

	/**
	 * Aggregates one week of data into a single map whose keys are column names.
	 */
	Map<String,Object> queryOneWeek(BetTyNoclearingRecordSo so);

	//交易记录查询
	List<Map<String,String>> queryProxyReport(BetTyNoclearingRecordSo so);

	/**
	 * Total count for getBettingHistory, used for paging.
	 */
	Long getBettingHistorySum(BetTyNoclearingRecordListVo billNoListVo);

	//取消记录金额
	String getCancelRecordSum(BetTyNoclearingRecordListVo betTyNoclearingRecordListVo);

	//取消记录金额统计
	Double queryCancelSumAmount(BetTyNoclearingRecordListVo billNoListVo);
	//投注更新-滚球
	int updateLive(TyBettingDetails tyBettingDetails);

	//根据条件统计注单派彩,投注,有效投注总额
	Map<String,BigDecimal> countBetAwardAndBetAmountAndValidAmount(@Param("so") BetTyNoclearingRecordSo so);

	//投注
	List<Map<String,String>> queryGameId(BetTyNoclearingRecordListVo betTyNoclearingRecordListVo);

	//查询投注
	BetTyNoclearingRecord selbetRecordByNo(BetTyNoclearingRecordVo betTyNoclearingRecordVo);

	/**
	 * The bet passed in serves as the filter for the query.
	 */
	List<BetTyNoclearingRecord> queryMixed(BetTyNoclearingRecord bet);
	/**
	 * 根据条件查询注单
	 */
	List<BetTyNoclearingRecord> searchBySo(@Param("so") BetTyNoclearingRecordSo so,@Param("pageNo")int pageNo, @Param("pageSize")int pageSize);

	/**
	 * 根据条件查询注单个数
	 */
	long countBySo(@Param("so")BetTyNoclearingRecordSo so);

	/**
	 * 根据比赛ID集合查询有结果的比赛ID
	 * @param matIds 比赛ID集合
	 */
	List<Integer> hasResultByMatIds(@Param("matIds") List<Integer> matIds);

	//一次性抽水:查询注单
	List<BetTyNoclearingRecord> queryBetsNoBalanceAndAgent(Map<String,Object> map);

	//一次性抽水:查询注单,误差id集合,用于更改注单状态
	List<Integer> querySettlementBetIds(Map<String,Object> map);

	//代理结算自动抽水:查询注单
	List<BetTyNoclearingRecord> queryBetsForAgent(Map<String,Object> map);

	//代理结算自动抽水:查询注单,误差id集合,用于更改注单状态
	List<Integer> querySettlementBetIdsForAgent(Map<String,Object> map);

	//通过派彩状态，是否结算，查询注单
	List<BetTyNoclearingRecord> selectBetsByBalance(Map<String,Object> map);

	//重新开奖ID
	List<Integer> queryReLotBetIds(Map<String,Object> map);

	//通过billNo集合，批量查询注单集合
	List<BetTyNoclearingRecord> selectListBetByBillNo(@Param("parentBillNos") List parentBillNos);

	//通过billNo查询注单
	BetTyNoclearingRecord selectBillByBillNo(@Param("billNo") String billNo);

	//通过billNo更改is_balance
	Integer updateStatusByBillNo(BetTyNoclearingRecordVo vo);

	/**
	 * These four methods are the game-play variants of queryBetsNoBalanceAndAgent,
	 * querySettlementBetIds, selectBetsByBalance and queryReLotBetIds. Each takes the same kind of
	 * map parameter as its counterpart.
	 */
	List<BetTyNoclearingRecord> queryBetsNoBalanceAndAgentForGamePlay(Map<String,Object> map);
	List<Integer> querySettlementBetIdsForGamePlay (Map<String,Object> map);
	List<BetTyNoclearingRecord> selectBetsByBalanceForGamePlay(Map<String,Object> map);
	List<Integer> queryReLotBetIdsForGamePlay(Map<String,Object> map);
}
