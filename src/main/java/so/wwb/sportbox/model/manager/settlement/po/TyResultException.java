/*
 * Same three fields as TyResultAlarmMsg: id, matches and a message string.
 */
package so.wwb.sportbox.model.manager.settlement.po;

@lombok.Data
public class TyResultException {
	private Integer id;
	private Integer matches;
	private String msg;
}
