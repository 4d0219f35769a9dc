/*
 * Lombok bean of a league's id, name, integer type and risk rank.
 */
package so.wwb.sportbox.model.manager.match.po;

@lombok.Data
public class TyLeague {
	private Integer id;
	private String name;
	private Integer type;
	private Integer riskRank;
}
