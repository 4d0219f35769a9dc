/*
 * Adds paging to the dated bet filter; MapperTest passes it to the bet queries.
 */
package so.wwb.sportbox.model.merchant.bet.vo;

import so.wwb.sportbox.model.merchant.bet.so.BetTyNoclearingRecordSo;

@lombok.Data
public class BetTyNoclearingRecordListVo extends BetTyNoclearingRecordSo {
	private Integer pageNo;
	private Integer pageSize;
}
