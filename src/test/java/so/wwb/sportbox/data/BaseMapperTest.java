package so.wwb.sportbox.data;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import so.wwb.sportbox.data.manager.game.VGameQuotaSettingMapper;
import so.wwb.sportbox.data.manager.settlement.TyResultExceptionMapper;
import so.wwb.sportbox.data.merchant.bet.BetClearingRecordMapper;
import so.wwb.sportbox.model.manager.game.po.VGameQuotaSetting;
import so.wwb.sportbox.model.manager.settlement.po.TyResultException;
import so.wwb.sportbox.model.merchant.bet.po.BetClearingRecord;

public class BaseMapperTest extends DbTest {

	@Test
	public void insertsAndGetsRows() {
		TyResultExceptionMapper exceptions = session.getMapper(TyResultExceptionMapper.class);
		TyResultException exception = new TyResultException();
		exception.setMatches(7);
		exception.setMsg("score missing");
		assertEquals(1, exceptions.insert(exception));
		assertEquals(exception, exceptions.get(exception.getId()));
		BetClearingRecordMapper records = session.getMapper(BetClearingRecordMapper.class);
		BetClearingRecord record = new BetClearingRecord();
		record.setBillNo("F1");
		record.setBetAmount(new BigDecimal("10.50"));
		records.insert(record);
		assertEquals(record, records.get(record.getId()));
	}

	@Test
	public void readsQuotaSettings() throws Exception {
		exec("insert into v_game_quota_setting (game_type_id, quota) values ('tennis', 5), ('football', 100), ('tennis', 25.5)");
		VGameQuotaSettingMapper quotas = session.getMapper(VGameQuotaSettingMapper.class);
		assertEquals("football", quotas.get(2).getGameTypeId());
		VGameQuotaSetting[] highest = quotas.maxgamePlayQuota();
		assertEquals(2, highest.length);
		assertEquals(new BigDecimal("25.5"), highest[1].getQuota());
	}
}
