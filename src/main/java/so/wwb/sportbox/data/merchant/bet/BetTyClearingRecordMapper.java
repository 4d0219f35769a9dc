package so.wwb.sportbox.data.merchant.bet;

import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.merchant.bet.po.BetTyClearingRecord;

/**
* BET_Ty_Clearing_Record 表的 Mybatis mapper。
*/

public interface BetTyClearingRecordMapper extends IBaseMapper<BetTyClearingRecord, Integer>{

}
