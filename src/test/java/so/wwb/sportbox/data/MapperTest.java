/*
 * Checks the MyBatis mappers against a schema rebuilt from schema.sql and seeded with ROWS before
 * each test, so assertions can rely on known ids, counts and sums. The factory is shared, while
 * the session and mappers live for one test. Helpers turn dates, parameter maps and result ids
 * into short strings to compare.
 */
package so.wwb.sportbox.data;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.*;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.*;
import org.junit.*;

import so.wwb.sportbox.data.manager.game.VGameQuotaSettingMapper;
import so.wwb.sportbox.data.manager.match.*;
import so.wwb.sportbox.data.manager.settlement.*;
import so.wwb.sportbox.data.merchant.auth.AuthTransactionMapper;
import so.wwb.sportbox.data.merchant.bet.*;
import so.wwb.sportbox.model.manager.match.po.TyResult;
import so.wwb.sportbox.model.manager.match.so.VMatchResultSo;
import so.wwb.sportbox.model.manager.settlement.po.*;
import so.wwb.sportbox.model.merchant.auth.vo.AuthTransactionListVo;
import so.wwb.sportbox.model.merchant.bet.po.BetClearingRecord;
import so.wwb.sportbox.model.merchant.bet.vo.BetTyNoclearingRecordListVo;

public class MapperTest {
	/**
	 * Tests expect ids to follow insert order from 1. Match k1 has no result, k2 ended 1:0 and k3
	 * has isBalance 0. Bets 1–3 are accid 1 on match 2, with bet 3 at status 2, and bet 4 is accid
	 * 2 on match 1.
	 */
	static final String ROWS = "insert into ty_league (name, type) values ('L1', 2); insert into ty_matches (type, onlykey, league_id, start_date, result,"
			+ " is_balance) values (1,'k1',1,'2026-1-1',null,'1'), (1,'k2',1,'2026-1-3','1:0','1'), (1,'k3',1,'2026-1-4','2:2','0'); insert into"
			+ " bet_ty_noclearing_record (accid, agent_id, game_type_id, matches, mix_code, bet_content, odds, bet_amount, status, bet_time)"
			+ " values (1,7,'g',2,'m','1:0',1.5,10,'0','2026-1-1'), (1,7,'g',2,'m','0:0',1.5,5,'0','2026-1-2'),"
			+ " (1,8,'g',2,'m',null,null,4,'2','2026-1-3'), (2,7,'g',1,'m',null,null,1,'1','2026-1-4'); insert into auth_transaction (user_id,"
			+ " bill_no, amount, create_time) values (1,'B1',10.5,'2026-1-1'), (1,'B1',20,'2026-1-2'); insert into ty_result (onlykey, manual)"
			+ " values ('k1',true), ('k1',false); insert into v_game_quota_setting (game_type_id, quota) values ('b',5), ('a',1), ('b',9)";
	static SqlSessionFactory factory;
	SqlSession session;
	TyMatchesMapper matches;
	BetTyNoclearingRecordMapper bets;

	/**
	 * The \A delimiter makes next() return all of schema.sql at once; the rebuild is committed on
	 * the raw connection so it stands apart from the session's own work.
	 */
	static SqlSession openOnNewSchema() throws Exception {
		if (factory == null) {
			factory = new SqlSessionFactoryBuilder().build(Resources.getResourceAsStream("mybatis-config.xml"));
		}
		SqlSession session = factory.openSession();
		session.getConnection().createStatement().execute("drop schema public cascade; create schema public; "
				+ new Scanner(Resources.getResourceAsStream("schema.sql")).useDelimiter("\\A").next());
		session.getConnection().commit();
		return session;
	}

	/**
	 * ROWS stays uncommitted; the mappers are fetched again because each belongs to the session
	 * that made it.
	 */
	@Before
	public void open() throws Exception {
		session = openOnNewSchema();
		session.getConnection().createStatement().execute(ROWS);
		matches = mapper(TyMatchesMapper.class);
		bets = mapper(BetTyNoclearingRecordMapper.class);
	}

	@After
	public void close() {
		session.close();
	}

	<T> T mapper(Class<T> type) {
		return session.getMapper(type);
	}

	/**
	 * Gives midnight of the given January 2026 day. Only 1 to 9 work, since day(10) yields
	 * 2026-01-010, which valueOf rejects.
	 */
	static Date day(int day) {
		return Timestamp.valueOf("2026-01-0" + day + " 00:00:00");
	}

	/**
	 * Keys and values alternate, so map("id", 2) gives {id=2}. An odd count throws
	 * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
	 */
	static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/**
	 * Rows with ids 1 and 2, whether beans or maps, give "[1, 2]".
	 */
	static String ids(List<?> rows) {
		List<Object> ids = new ArrayList<>();
		rows.forEach(row -> ids.add(SystemMetaObject.forObject(row).getValue("id")));
		return ids.toString();
	}

	/**
	 * Any public mapper method, inherited ones included, that has no mapped statement fails by its
	 * name.
	 */
	@Test
	public void bindsEveryMapperMethod() {
		for (Class<?> mapper : session.getConfiguration().getMapperRegistry().getMappers()) {
			for (Method method : mapper.getMethods()) {
				assertTrue(method.getName(), session.getConfiguration().hasStatement(mapper.getName() + "." + method.getName()));
			}
		}
	}

	/**
	 * Both tables start empty, so each insert should get id 1; equality with get(1) also needs
	 * insert to have set record's id.
	 */
	@Test
	public void insertsAndGetsRows() {
		BetClearingRecord record = new BetClearingRecord();
		record.setBillNo("B1");
		mapper(BetClearingRecordMapper.class).insert(record);
		mapper(TyResultExceptionMapper.class).insert(new TyResultException());
		assertEquals(asList(record, 1), asList(mapper(BetClearingRecordMapper.class).get(1), mapper(TyResultExceptionMapper.class).get(1).getId()));
	}

	/**
	 * Row 2 is game type a; the second array entry is expected to hold 9, the larger of b's 5 and
	 * 9.
	 */
	@Test
	public void readsQuotaSettings() {
		VGameQuotaSettingMapper quotas = mapper(VGameQuotaSettingMapper.class);
		assertEquals("a 9", quotas.get(2).getGameTypeId() + " " + quotas.maxgamePlayQuota()[1].getQuota());
	}

	/**
	 * L1 exists only with type 2, hence 1 and 0.
	 */
	@Test
	public void checksLeagues() {
		assertEquals("1 0", mapper(TyLeagueMapper.class).checkleague("L1", 2) + " " + mapper(TyLeagueMapper.class).checkleague("L1", 1));
	}

	/**
	 * Match 3, the only one with isBalance 0, is expected to be left out.
	 */
	@Test
	public void reviewsMatchResults() {
		VMatchResultSo so = new VMatchResultSo();
		so.setType(1);
		assertEquals("[1, 2] L1", ids(matches.queryClearingMatchesResult(so)) + " " + matches.queryResultMatchesResult(so).get(0).getLeagueName());
	}

	/**
	 * Match 2 ended 1:0. Bet 1 picked 1:0 and wins 10 × 1.5 = 15.0, bet 2 picked 0:0 and gets 0,
	 * and bet 3, at status 2, is not among the ids.
	 */
	@Test
	public void drawsPendingBetsOfMatch() {
		matches.lotteryByMatches(2);
		assertEquals("[1, 2] 15.0 0", bets.queryReLotBetIds(map("matches", 2)) + " " + bets.get(1).getAward() + " " + bets.get(2).getAward());
	}

	/**
	 * Of matches 1 and 2, only 1 lacks a result, and k1 is the only match starting before day(2).
	 */
	@Test
	public void looksUpMatches() {
		assertEquals("[1] [k1]", ids(matches.queryNotResMat(asList(1, 2), 1)) + " " + matches.searchArchivingOnlykey(day(2)));
	}

	/**
	 * The new manual row gets id 3 and row 2 is not manual, so the expected order lists the newest
	 * first.
	 */
	@Test
	public void storesAndFindsResults() {
		TyResult result = new TyResult();
		result.setOnlykey("k1");
		result.setManual(true);
		mapper(TyResultMapper.class).insertResult(result);
		assertEquals("[3, 1]", ids(mapper(TyResultMapper.class).queryManualResults(map("onlykey", "k1"))));
	}

	@Test
	public void storesSettlementMessages() {
		SiteSettlementMsg message = new SiteSettlementMsg();
		message.setSiteId(1);
		assertEquals(2, mapper(SiteSettlementMsgMapper.class).batchInsertSiteSettlementMsg(asList(message, message)));
	}

	@Test
	public void transfers() {
		AuthTransactionListVo transfer = new AuthTransactionListVo();
		transfer.setBillNo("B1");
		mapper(AuthTransactionMapper.class).insertTransfer(transfer);
		assertEquals("[1, 2, 3]", ids(mapper(AuthTransactionMapper.class).getTransactionBysl(transfer)));
	}

	/**
	 * User 1 has rows of 10.5 and 20. The second sits exactly on day(2), so a count of 2 needs an
	 * inclusive end.
	 */
	@Test
	public void listsTransactions() {
		assertEquals("{amount=31, count=2}", "" + mapper(AuthTransactionMapper.class).getCountQuota(1, day(1), day(2)));
	}

	/**
	 * 15 is bets 1 and 2 (10 + 5); bet 3 has the same accid and match but status 2, so it is left
	 * out.
	 */
	@Test
	public void placesBets() {
		assertNotEquals(bets.getBillNo(), bets.getBillNo());
		assertEquals("15", "" + bets.queryByQuota(1, "g", 2, "m"));
	}

	/**
	 * 3 counts accid 1's bets from day 1 through day 3, the last of them on the end bound; 4 is
	 * the stake of bet 3, the only one with status 2.
	 */
	@Test
	public void readsPlayersBets() {
		BetTyNoclearingRecordListVo vo = new BetTyNoclearingRecordListVo();
		vo.setAccid(1);
		vo.setStartDate(day(1));
		vo.setEndDate(day(3));
		assertEquals("3 4", bets.getBettingHistorySum(vo) + " " + bets.getCancelRecordSum(vo));
	}

	/**
	 * Bets 1 and 2 fall in range, so the second row should be bet 2 with stake 5.
	 */
	@Test
	public void reportsBets() {
		BetTyNoclearingRecordListVo so = new BetTyNoclearingRecordListVo();
		so.setStartDate(day(1));
		so.setEndDate(day(2));
		assertEquals("5", bets.queryBTCRReport(so).get(1).get("bet_amount"));
	}

	/**
	 * agentId 7 has bets 1, 2 and 4; only bet 4, at status 1, is expected.
	 */
	@Test
	public void settlesBets() {
		assertEquals("[4]", "" + bets.querySettlementBetIds(map("agentId", 7)));
	}
}
