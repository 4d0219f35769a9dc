/*
 * TyMatches plus a league name; the generated equals compares only that name.
 */
package so.wwb.sportbox.model.manager.match.po;

import so.wwb.sportbox.model.merchant.bet.po.TyMatches;

@lombok.Data
public class VMatchResult extends TyMatches {
	private String leagueName;
}
