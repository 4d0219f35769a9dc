/*
 * Lombok bean of a per-site message with site id, matches, status and isBalance.
 */
package so.wwb.sportbox.model.manager.settlement.po;

@lombok.Data
public class SiteSettlementMsg {
	private Integer id;
	private Integer siteId;
	private Integer matches;
	private String status;
	private String isBalance;
}
