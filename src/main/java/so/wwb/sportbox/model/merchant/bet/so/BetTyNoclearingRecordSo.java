/*
 * Bet row plus a start and end date; the generated equals compares only the dates.
 */
package so.wwb.sportbox.model.merchant.bet.so;

import java.util.Date;

import so.wwb.sportbox.model.merchant.bet.po.BetTyNoclearingRecord;

@lombok.Data
public class BetTyNoclearingRecordSo extends BetTyNoclearingRecord {
	private Date startDate;
	private Date endDate;
}
