package so.wwb.sportbox.data.merchant.bet;

import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.merchant.bet.po.BetClearingContent;

/**
* BET_Clearing_Content 表的 Mybatis mapper。
*/

public interface BetClearingContentMapper extends IBaseMapper<BetClearingContent, Integer>{

}
