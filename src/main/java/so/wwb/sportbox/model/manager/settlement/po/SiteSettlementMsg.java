package so.wwb.sportbox.model.manager.settlement.po;

import lombok.Data;

@Data
public class SiteSettlementMsg {
	private Integer id;
	private Integer siteId;
	private Integer matches;
	private String status;
	private String isBalance;
}
