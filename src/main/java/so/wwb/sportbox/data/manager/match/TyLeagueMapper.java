/*
 * Maps the league table and adds three queries: a risk rank update, a lookup by id, and a count of
 * leagues that share a name within a type, where zero means the name is unused.
 */
package so.wwb.sportbox.data.manager.match;

import org.apache.ibatis.annotations.*;
import org.soul.data.rdb.mybatis.IBaseMapper;

import so.wwb.sportbox.model.manager.match.po.TyLeague;
import so.wwb.sportbox.model.manager.match.vo.TyLeagueVo;

/**
 * TY_League 表的 Mybatis mapper。
 */

public interface TyLeagueMapper extends IBaseMapper<TyLeague, Integer> {

    /**
     * Only risk_rank changes; a vo whose id matches no row updates nothing, and the void return
     * reports nothing either.
     */
    @Update("update ty_league set risk_rank = #{riskRank} where id = #{id}")
    void updateRiskRank(TyLeagueVo vo);

    @Select("select * from ty_league where id = #{id}")
    TyLeague selLeagueById(TyLeagueVo vo);

    //校验联赛名称
    @Select("select count(*) from ty_league where name = #{name} and type = #{type}")
    Integer checkleague(@Param("name") String name, @Param("type") Integer type);

}
