/*
 * Lombok bean of a transfer row: user, transaction and bill numbers, trade type, amount, status
 * and creation time.
 */
package so.wwb.sportbox.model.merchant.auth.po;

import java.math.BigDecimal;
import java.util.Date;

@lombok.Data
public class AuthTransaction {
	private Integer id;
	private Integer userId;
	private String transactionNo;
	private String billNo;
	private String tradeType;
	private BigDecimal amount;
	private String status;
	private Date createTime;
}
