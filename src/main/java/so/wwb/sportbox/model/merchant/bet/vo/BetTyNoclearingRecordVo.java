/*
 * Subclass of BetTyNoclearingRecord that adds no fields or behaviour.
 */
package so.wwb.sportbox.model.merchant.bet.vo;

import so.wwb.sportbox.model.merchant.bet.po.BetTyNoclearingRecord;

public class BetTyNoclearingRecordVo extends BetTyNoclearingRecord {
}
