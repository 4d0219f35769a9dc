/*
 * Stores alarm messages tied to matches, written in batches.
 */
package so.wwb.sportbox.data.manager.settlement;

import java.util.List;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.settlement.po.TyResultAlarmMsg;

public interface TyResultAlarmMsgMapper extends IBaseMapper<TyResultAlarmMsg, Integer>{
    @Insert("<script>insert into ty_result_alarm_msg (matches, msg) values"
            + "<foreach collection='tyResultAlarmMsgs' item='m' separator=','>(#{m.matches}, #{m.msg})</foreach></script>")
    boolean batchInsertTyResultAlarmMsg(@Param("tyResultAlarmMsgs") List<TyResultAlarmMsg> tyResultAlarmMsgs);
}
