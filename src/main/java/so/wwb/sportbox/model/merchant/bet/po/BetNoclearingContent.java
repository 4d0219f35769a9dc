/*
 * Same shape as BetClearingContent: id, bill number and content string.
 */
package so.wwb.sportbox.model.merchant.bet.po;

@lombok.Data
public class BetNoclearingContent {
	private Integer id;
	private String billNo;
	private String content;
}
