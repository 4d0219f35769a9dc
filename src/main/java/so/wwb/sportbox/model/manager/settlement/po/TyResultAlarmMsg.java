package so.wwb.sportbox.model.manager.settlement.po;

import lombok.Data;

@Data
public class TyResultAlarmMsg {
	private Integer id;
	private Integer matches;
	private String msg;
}
