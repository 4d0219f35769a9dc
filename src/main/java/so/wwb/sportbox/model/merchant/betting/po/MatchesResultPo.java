/*
 * Lombok bean of a match's id, home and away sides, start date and result.
 */
package so.wwb.sportbox.model.merchant.betting.po;

import java.util.Date;

@lombok.Data
public class MatchesResultPo {
	private Integer id;
	private String home;
	private String away;
	private Date startDate;
	private String result;
}
