package so.wwb.sportbox.data.merchant.bet;

import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.merchant.bet.po.BetNoclearingContent;

/**
* BET_Noclearing_Content 表的 Mybatis mapper。
*/

public interface BetNoclearingContentMapper extends IBaseMapper<BetNoclearingContent, Integer>{

}
