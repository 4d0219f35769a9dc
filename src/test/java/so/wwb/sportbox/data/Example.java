/*
 * Runs one match end to end on a fresh schema. It inserts the match, places a bet on each of two
 * picks at odds 1.8 with stake 10, and sets the result to home. It then draws the match and prints
 * each bet's bill number, status and award.
 */
package so.wwb.sportbox.data;

import java.math.BigDecimal;

import org.apache.ibatis.session.SqlSession;

import so.wwb.sportbox.data.manager.match.TyMatchesMapper;
import so.wwb.sportbox.data.merchant.bet.BetTyNoclearingRecordMapper;
import so.wwb.sportbox.model.merchant.bet.po.*;

/** Two bets on a match, drawn once its result is in; nothing is committed. */
public class Example {

	public static void main(String[] args) throws Exception {
		try (SqlSession session = MapperTest.openOnNewSchema()) {
			TyMatchesMapper matches = session.getMapper(TyMatchesMapper.class);
			BetTyNoclearingRecordMapper bets = session.getMapper(BetTyNoclearingRecordMapper.class);
			TyMatches match = new TyMatches();
			matches.insert(match);
			TyBettingDetails bet = new TyBettingDetails();
			// match.getId() is read after insert, so this relies on insert writing the generated
			// id back into match.
			bet.setMatches(match.getId());
			bet.setOdds(new BigDecimal("1.8"));
			bet.setBetAmount(BigDecimal.TEN);
			// The same bet object is reused, and only the bill number and pick change on each
			// pass.
			for (String pick : new String[] {"home", "away"}) {
				bet.setBillNo(bets.getBillNo());
				bet.setBetContent(pick);
				bets.addBet(bet);
			}
			matches.updateMatchesResult(MapperTest.map("id", match.getId(), "result", "home"));
			matches.lotteryByMatches(match.getId());
			for (TyBettingDetails drawn : bets.queryByMatches(match.getId())) {
				System.out.println(drawn.getBillNo() + " " + drawn.getStatus() + " " + drawn.getAward());
			}
		}
	}
}
