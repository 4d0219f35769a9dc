package so.wwb.sportbox.model.manager.match.po;

import lombok.Data;
import so.wwb.sportbox.model.merchant.bet.po.TyMatches;

@Data
public class VMatchResult extends TyMatches {
	private String leagueName;
}
