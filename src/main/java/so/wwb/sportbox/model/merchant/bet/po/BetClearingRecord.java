/*
 * Lombok bean of an id, a bill number, a bet amount and an award.
 */
package so.wwb.sportbox.model.merchant.bet.po;

import java.math.BigDecimal;

@lombok.Data
public class BetClearingRecord {
	private Integer id;
	private String billNo;
	private BigDecimal betAmount;
	private BigDecimal award;
}
