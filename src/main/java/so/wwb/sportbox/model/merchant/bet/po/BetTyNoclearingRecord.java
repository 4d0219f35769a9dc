/*
 * Lombok bean of one bet row, from its keys and pick to odds, stakes, award, status and time;
 * MapperTest expects a winning draw to pay stake times odds, 10 × 1.5 = 15.
 */
package so.wwb.sportbox.model.merchant.bet.po;

import java.math.BigDecimal;
import java.util.Date;

@lombok.Data
public class BetTyNoclearingRecord {
	private Integer id;
	private String billNo;
	private String parentBillNo;
	private Integer accid;
	private Integer agentId;
	private String gameTypeId;
	private Integer matches;
	private String mixCode;
	private String betContent;
	private BigDecimal odds;
	private BigDecimal betAmount;
	private BigDecimal validAmount;
	private BigDecimal award;
	private String status;
	private String isBalance;
	private Date betTime;
}
