/*
 * Lombok bean of an id, a game type id and a BigDecimal quota.
 */
package so.wwb.sportbox.model.manager.game.po;

import java.math.BigDecimal;

@lombok.Data
public class VGameQuotaSetting {
	private Integer id;
	private String gameTypeId;
	private BigDecimal quota;
}
