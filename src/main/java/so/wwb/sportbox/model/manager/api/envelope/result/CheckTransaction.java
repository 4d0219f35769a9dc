/*
 * Lombok data bean holding a transaction number, a BigDecimal amount and a status string.
 */
package so.wwb.sportbox.model.manager.api.envelope.result;

import java.math.BigDecimal;

@lombok.Data
public class CheckTransaction {
	private String transactionNo;
	private BigDecimal amount;
	private String status;
}
