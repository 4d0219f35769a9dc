/*
 * Lombok data bean carrying a single transaction number, with generated accessors.
 */
package so.wwb.sportbox.model.manager.api.envelope.param;

@lombok.Data
public class CheckParam {
	private String transactionNo;
}
