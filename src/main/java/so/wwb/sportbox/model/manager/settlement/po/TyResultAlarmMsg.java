/*
 * Lombok bean pairing a matches value with a message text, plus an id.
 */
package so.wwb.sportbox.model.manager.settlement.po;

@lombok.Data
public class TyResultAlarmMsg {
	private Integer id;
	private Integer matches;
	private String msg;
}
