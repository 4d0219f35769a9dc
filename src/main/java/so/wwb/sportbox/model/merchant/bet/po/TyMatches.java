/*
 * Lombok bean of a match row: onlykey, league, home and away sides, start date, result text and
 * isBalance flag.
 */
package so.wwb.sportbox.model.merchant.bet.po;

import java.util.Date;

@lombok.Data
public class TyMatches {
	private Integer id;
	private Integer code;
	private Integer type;
	private String onlykey;
	private Integer leagueId;
	private String home;
	private String away;
	private Date startDate;
	private String result;
	private String isBalance;
}
