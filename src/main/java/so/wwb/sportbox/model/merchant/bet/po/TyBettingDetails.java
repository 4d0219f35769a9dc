/*
 * Adds nothing to BetTyNoclearingRecord; Example places and reads bets through it.
 */
package so.wwb.sportbox.model.merchant.bet.po;

public class TyBettingDetails extends BetTyNoclearingRecord {
}
