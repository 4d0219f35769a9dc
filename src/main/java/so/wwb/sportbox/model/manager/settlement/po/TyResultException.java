package so.wwb.sportbox.model.manager.settlement.po;

import lombok.Data;

@Data
public class TyResultException {
	private Integer id;
	private Integer matches;
	private String msg;
}
