/*
 * Reads the quota settings view through the inherited query methods and adds one aggregate that
 * keeps only the largest quota for each game type.
 */
package so.wwb.sportbox.data.manager.game;

import org.apache.ibatis.annotations.Select;
import org.soul.data.rdb.mybatis.IBaseQueryMapper;

import so.wwb.sportbox.model.manager.game.po.VGameQuotaSetting;

/**
* VGame_Quota_Setting 表的 Mybatis mapper。
*/

public interface VGameQuotaSettingMapper extends IBaseQueryMapper<VGameQuotaSetting, Integer>{



    /**
     * Returns one element per game_type_id in ascending order; group by 1 and order by 1 both
     * refer to the first selected column.
     */
    @Select("select game_type_id, max(quota) as quota from v_game_quota_setting group by 1 order by 1")
    VGameQuotaSetting[] maxgamePlayQuota();
}
