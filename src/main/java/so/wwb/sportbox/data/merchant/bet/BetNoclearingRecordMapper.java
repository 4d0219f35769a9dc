package so.wwb.sportbox.data.merchant.bet;

import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.merchant.bet.po.BetNoclearingRecord;

/**
* BET_Noclearing_Record 表的 Mybatis mapper。
*/

public interface BetNoclearingRecordMapper extends IBaseMapper<BetNoclearingRecord, Integer>{

}
