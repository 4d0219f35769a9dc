/*
 * AuthTransaction plus a date range and paging; the generated equals compares only these four
 * fields.
 */
package so.wwb.sportbox.model.merchant.auth.vo;

import java.util.Date;

import so.wwb.sportbox.model.merchant.auth.po.AuthTransaction;

@lombok.Data
public class AuthTransactionListVo extends AuthTransaction {
	private Date startDate;
	private Date endDate;
	private Integer pageNo;
	private Integer pageSize;
}
