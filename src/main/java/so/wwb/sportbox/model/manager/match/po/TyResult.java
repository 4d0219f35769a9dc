/*
 * Lombok bean of a result row keyed by onlykey, with result text, a nullable Boolean manual flag,
 * matches and two dates.
 */
package so.wwb.sportbox.model.manager.match.po;

import java.util.Date;

@lombok.Data
public class TyResult {
	private Integer id;
	private Integer code;
	private String onlykey;
	private String result;
	private Boolean manual;
	private Integer matches;
	private Date startDate;
	private Date createTime;
}
