/*
 * Keeps one settlement message per site and match, created in batches; status and is_balance are
 * updated separately.
 */
package so.wwb.sportbox.data.manager.settlement;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.settlement.po.SiteSettlementMsg;

/**
* SITE_Settlement_Msg 表的 Mybatis mapper。
*/

public interface SiteSettlementMsgMapper extends IBaseMapper<SiteSettlementMsg, Integer>{

    /**
     * Map keys are status and id; returns the affected row count, which is 0 when the id is
     * unknown.
     */
    @Update("update site_settlement_msg set status = #{status} where id = #{id}")
    int updateStatus(Map<String, Object> map);

    //修改三方结算状态
    @Update("update site_settlement_msg set is_balance = #{isBalance} where site_id = #{siteId} and matches = #{matches}")
    int updateIsBalance(Map<String, Object> map);

    /**
     * Builds a single multi-row insert with one (site_id, matches) tuple per element, and the
     * other columns take database defaults; list is the name MyBatis gives a lone unannotated List
     * argument.
     */
    @Insert("<script>insert into site_settlement_msg (site_id, matches) values"
            + "<foreach collection='list' item='m' separator=','>(#{m.siteId}, #{m.matches})</foreach></script>")
    int batchInsertSiteSettlementMsg(List<SiteSettlementMsg> list);
}
