/*
 * Lombok data bean for one bet row, from bill number and content to stake, award, status and bet
 * time.
 */
package so.wwb.sportbox.model.manager.api.envelope.result;

import java.math.BigDecimal;
import java.util.Date;

@lombok.Data
public class Record {
	private String billNo;
	private String betContent;
	private BigDecimal betAmount;
	private BigDecimal award;
	private String status;
	private Date betTime;
}
