/*
 * Subclass of TyMatches that adds no fields or behaviour.
 */
package so.wwb.sportbox.model.merchant.bet.vo;

import so.wwb.sportbox.model.merchant.bet.po.TyMatches;

public class TyMatchesVo extends TyMatches {
}
