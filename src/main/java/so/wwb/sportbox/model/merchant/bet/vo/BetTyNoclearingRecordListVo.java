package so.wwb.sportbox.model.merchant.bet.vo;

import lombok.Data;
import so.wwb.sportbox.model.merchant.bet.so.BetTyNoclearingRecordSo;

@Data
public class BetTyNoclearingRecordListVo extends BetTyNoclearingRecordSo {
	private Integer pageNo;
	private Integer pageSize;
}
