package so.wwb.sportbox.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import so.wwb.sportbox.data.manager.match.TyLeagueMapper;
import so.wwb.sportbox.data.manager.match.TyMatchesMapper;
import so.wwb.sportbox.data.manager.match.TyResultMapper;
import so.wwb.sportbox.data.manager.settlement.SiteSettlementMsgMapper;
import so.wwb.sportbox.data.manager.settlement.TyResultAlarmMsgMapper;
import so.wwb.sportbox.data.merchant.bet.BetTyNoclearingRecordMapper;
import so.wwb.sportbox.model.manager.match.po.TyResult;
import so.wwb.sportbox.model.manager.match.so.VMatchResultSo;
import so.wwb.sportbox.model.manager.match.vo.TyLeagueVo;
import so.wwb.sportbox.model.manager.settlement.po.SiteSettlementMsg;
import so.wwb.sportbox.model.manager.settlement.po.TyResultAlarmMsg;
import so.wwb.sportbox.model.merchant.bet.po.BetTyNoclearingRecord;
import so.wwb.sportbox.model.merchant.bet.vo.TyMatchesVo;
import so.wwb.sportbox.model.merchant.betting.po.MatchesResultPo;

public class MatchMapperTest extends DbTest {
	TyMatchesMapper matches;

	@Before
	public void insertMatches() throws Exception {
		matches = session.getMapper(TyMatchesMapper.class);
		exec("insert into ty_league (name, type) values ('Ligue 1', 2); insert into ty_matches"
				+ " (code, type, onlykey, league_id, start_date, result, is_balance) values (1, 1, 'k1', 1, '2026-01-01', null, '1'),"
				+ " (2, 1, 'k2', 1, '2026-01-03', '1:0', '1'), (3, 1, 'k3', 1, '2026-01-02', null, '1'),"
				+ " (4, 1, 'k4', 1, '2026-01-04', '2:2', '0'), (5, 1, 'k5', 1, '2026-01-05', null, '0'), (6, 2, 'k6', 1, '2026-01-01', null, '1')");
	}

	static Date day(int day) {
		return Timestamp.valueOf("2026-01-0" + day + " 00:00:00");
	}

	@Test
	public void storesAndChecksLeagues() {
		TyLeagueMapper leagues = session.getMapper(TyLeagueMapper.class);
		TyLeagueVo league = new TyLeagueVo(), other = new TyLeagueVo();
		league.setName("Ligue 1");
		league.setType(1);
		leagues.insert(league);
		league.setRiskRank(3);
		leagues.updateRiskRank(league);
		assertEquals(Integer.valueOf(3), leagues.selLeagueById(league).getRiskRank());
		other.setId(1);
		assertNull(leagues.selLeagueById(other).getRiskRank());
		assertEquals(Integer.valueOf(1), leagues.checkleague("Ligue 1", 1));
	}

	@Test
	public void reviewsMatchResults() {
		VMatchResultSo so = new VMatchResultSo();
		so.setType(1);
		so.setIsBalance("1");
		assertEquals(asList(1, 3, 2), ids(matches.queryClearingMatchesResult(so)));
		assertEquals("Ligue 1", matches.queryClearingMatchesResult(so).get(0).getLeagueName());
		assertTrue(matches.updateMatchesResult(map("id", 5, "result", "0:0")));
		assertFalse(matches.updateMatchesResult(map("id", 99, "result", "0:0")));
		assertEquals(asList(4, 5), ids(matches.queryResultMatchesResult(so)));
		assertTrue(matches.updateStatusById(1, "2"));
		assertEquals(Long.valueOf(2), matches.countMatchesResult(so));
	}

	@Test
	public void drawsPendingBetsOfMatch() throws Exception {
		exec("insert into bet_ty_noclearing_record (matches, bet_content, bet_amount, odds, status) values"
				+ " (2, '1:0', 10, 1.5, '0'), (2, '0:0', 10, 1.5, '0'), (2, '1:0', 10, 1.5, '2'), (1, '1:0', 10, 1.5, '0')");
		matches.lotteryByMatches(2);
		matches.lotteryByMatches(1);
		BetTyNoclearingRecordMapper bets = session.getMapper(BetTyNoclearingRecordMapper.class);
		assertEquals(new BigDecimal("15.0"), bets.get(1).getAward());
		assertEquals(BigDecimal.ZERO, bets.get(2).getAward());
		assertEquals("1", bets.get(2).getStatus());
		assertNull(bets.get(3).getAward());
		assertNull(bets.get(4).getAward());
	}

	@Test
	public void looksUpMatches() {
		assertEquals(asList(1), ids(matches.queryNotResMat(asList(1, 2, 6), 1)));
		assertEquals(Integer.valueOf(3), matches.queryByMatCode(3, 1, "k3"));
		assertEquals(asList(2, 4), ids(matches.queryTyMatchesResult(map("startDate", day(3), "endDate", day(4)))));
		TyMatchesVo vo = new TyMatchesVo();
		vo.setType(1);
		vo.setStartDate(day(3));
		assertEquals(asList(1, 3), ids(matches.selNoResult(vo)));
		assertEquals(asList("k1", "k6"), matches.searchArchivingOnlykey(day(2)));
		assertEquals(asList(1, 3), ids(matches.searchTyMatchesNullResult(map("type", 1))));
	}

	@Test
	public void storesAndFindsResults() throws Exception {
		exec("insert into ty_result (code, onlykey, manual) values (5, 'k1', true), (6, 'k1', false), (5, 'k2', true)");
		TyResultMapper results = session.getMapper(TyResultMapper.class);
		TyResult result = new TyResult();
		result.setOnlykey("k1");
		result.setManual(true);
		result.setResult("1:0");
		results.insertResult(result);
		assertEquals(asList(1), ids(results.queryResultByOnlyKeyAndCode(map("onlykey", "k1", "code", 5))));
		assertEquals(asList(4, 1), ids(results.queryManualResults(map("onlykey", "k1"))));
		assertEquals(asList(1, 2, 4), ids(results.listTyResultByOnlykey(asList("k1"))));
		result.setMatches(2);
		result.setStartDate(day(5));
		assertEquals(1, results.updateStartDate(result));
		List<MatchesResultPo> found = results.searchTyResultByTime(map("startDate", day(1), "endDate", new Date(System.currentTimeMillis() + 60000)));
		assertEquals(asList(2), ids(found));
		assertEquals(day(5).getTime(), found.get(0).getStartDate().getTime());
		assertTrue(results.searchTyResultByTime(map("startDate", day(1), "endDate", day(2))).isEmpty());
	}

	@Test
	public void storesSettlementMessagesAndAlarms() {
		SiteSettlementMsg message = new SiteSettlementMsg(), other = new SiteSettlementMsg();
		message.setSiteId(1);
		message.setMatches(2);
		other.setSiteId(2);
		other.setMatches(2);
		SiteSettlementMsgMapper messages = session.getMapper(SiteSettlementMsgMapper.class);
		assertEquals(3, messages.batchInsertSiteSettlementMsg(asList(message, message, other)));
		assertEquals(1, messages.updateStatus(map("id", 3, "status", "1")));
		assertEquals(2, messages.updateIsBalance(map("siteId", 1, "matches", 2, "isBalance", "1")));
		assertEquals("0", messages.get(3).getIsBalance());
		TyResultAlarmMsg alarm = new TyResultAlarmMsg();
		alarm.setMsg("no score");
		TyResultAlarmMsgMapper alarms = session.getMapper(TyResultAlarmMsgMapper.class);
		assertTrue(alarms.batchInsertTyResultAlarmMsg(asList(alarm, alarm)));
		assertEquals("no score", alarms.get(2).getMsg());
	}
}
