package so.wwb.sportbox.data;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import so.wwb.sportbox.data.manager.game.VGameQuotaSettingMapper;
import so.wwb.sportbox.data.manager.settlement.TyResultExceptionMapper;
import so.wwb.sportbox.data.merchant.bet.BetClearingRecordMapper;
import so.wwb.sportbox.model.manager.game.po.VGameQuotaSetting;
import so.wwb.sportbox.model.manager.settlement.po.TyResultException;
import so.wwb.sportbox.model.merchant.bet.po.BetClearingRecord;

public class BaseMapperTest extends DbTest {

    int insertQuota(String gameTypeId, String quota) throws Exception {
        PreparedStatement insert = session.getConnection()
                .prepareStatement("insert into v_game_quota_setting (game_type_id, quota) values (?, ?::numeric) returning id");
        insert.setString(1, gameTypeId);
        insert.setString(2, quota);
        ResultSet keys = insert.executeQuery();
        keys.next();
        return keys.getInt(1);
    }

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
    public void getsQuotaSettingById() throws Exception {
        insertQuota("football", "100");
        int id = insertQuota("tennis", "25.5");
        VGameQuotaSetting setting = session.getMapper(VGameQuotaSettingMapper.class).get(id);
        assertEquals("tennis", setting.getGameTypeId());
        assertEquals(new BigDecimal("25.5"), setting.getQuota());
    }
}
