/*
 * Subclass of TyLeague that adds no fields or behaviour.
 */
package so.wwb.sportbox.model.manager.match.vo;

import so.wwb.sportbox.model.manager.match.po.TyLeague;

public class TyLeagueVo extends TyLeague {
}
