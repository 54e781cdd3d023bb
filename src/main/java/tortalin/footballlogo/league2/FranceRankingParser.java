/*
 * Turns a French-league ranking page into TeamInfo entries. parseRows supplies Venue rows. load
 * maps each row's Chinese team name to a FrenchTeam, then builds a TeamInfo from the team's name,
 * logo file and URL info, plus the text from describeRank. load returns an empty list unless both
 * the row count and the recognised count equal the expected team number.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.FrenchTeam;

public class FranceRankingParser extends TableRowParser {

	@Override
	public List load(Context context, String rankingString) {
		final List venues = parseRows(rankingString);
		// The expected row count is one less than the number of FrenchTeam constants, and INVALID
		// is what team keeps when no branch matches.
		final int teamNumber = FrenchTeam.values().length - 1;
		if (venues.size() != teamNumber) {
			return new ArrayList();
		}
		final List result = new ArrayList();
		int rankCount = 0;
		for (Object venue : venues) {
			final Venue rank = (Venue) venue;
			FrenchTeam team = FrenchTeam.INVALID;
			// Names match only exactly through compareTo, so a spelling variant leaves team at
			// INVALID and the row is skipped.
			if (rank.teamName.compareTo("巴黎圣日耳曼") == 0) {
				team = FrenchTeam.PARIS_SAINT_GERMAIN;
			} else if (rank.teamName.compareTo("马赛") == 0) {
				team = FrenchTeam.MARSEILLE;
			} else if (rank.teamName.compareTo("里昂") == 0) {
				team = FrenchTeam.LYON;
			} else if (rank.teamName.compareTo("图卢兹") == 0) {
				team = FrenchTeam.TOULOUSE;
			} else if (rank.teamName.compareTo("雷恩") == 0) {
				team = FrenchTeam.RENNES;
			} else if (rank.teamName.compareTo("瓦朗谢讷") == 0) {
				team = FrenchTeam.VALENCIENNES;
			} else if (rank.teamName.compareTo("圣埃蒂安") == 0) {
				team = FrenchTeam.SAINT_ETIENNE;
			} else if (rank.teamName.compareTo("波尔多") == 0) {
				team = FrenchTeam.BORDEAUX;
			} else if (rank.teamName.compareTo("里尔") == 0) {
				team = FrenchTeam.LILLE;
			} else if (rank.teamName.compareTo("兰斯") == 0) {
				team = FrenchTeam.REIMS;
			} else if (rank.teamName.compareTo("洛里昂") == 0) {
				team = FrenchTeam.LORIENT;
			} else if (rank.teamName.compareTo("巴斯蒂亚") == 0) {
				team = FrenchTeam.BASTIA;
			} else if (rank.teamName.compareTo("阿雅克肖") == 0) {
				team = FrenchTeam.AJACCIO;
			} else if (rank.teamName.compareTo("甘冈") == 0) {
				team = FrenchTeam.GUINGAMP;
			} else if (rank.teamName.compareTo("蒙彼利埃") == 0) {
				team = FrenchTeam.MONTPELLIER;
			} else if (rank.teamName.compareTo("尼斯") == 0) {
				team = FrenchTeam.NICE;
			} else if (rank.teamName.compareTo("索肖") == 0) {
				team = FrenchTeam.SOCHAUX;
			} else if (rank.teamName.compareTo("埃维昂") == 0) {
				team = FrenchTeam.EVIAN_THONON_GAILLARD;
			} else if (rank.teamName.compareTo("摩纳哥") == 0) {
				team = FrenchTeam.AS_MONACO;
			} else if (rank.teamName.compareTo("南特") == 0) {
				team = FrenchTeam.NANTES;
			}
			if (team != FrenchTeam.INVALID) {
				final String title = team.getName(context);
				final TeamInfo teamInfo = new TeamInfo(title, team.getLogoFileName(), team.getUrlInfo(), describeRank(rankCount, rank, teamNumber));
				result.add(teamInfo);
				// rankCount advances only for recognised rows; because any skipped row fails the
				// final size check, in an accepted table it equals the row index.
				rankCount++;
			}
		}
		// The table is only accepted when every team was recognised
		return result.size() == teamNumber ? result : new ArrayList();
	}

	/**
	 * Picks the suffix by the parsed place, not by rankCount. For example, with teamNumber 20,
	 * places 18, 19 and 20 reach the last branch, while place 4 takes the third branch.
	 */
	protected String describeRank(int rankCount, Venue rank, int teamNumber) {
		final StringBuffer sb = formatStanding(rank);
		// place carries the table place as parsed. Place 6 gets no note.
		if (rank.place == 1 || rank.place == 2) {
			sb.append("，").append("欧冠");
		} else if (rank.place == 3) {
			sb.append("，").append("欧冠资格赛");
		} else if (rank.place == 4 || rank.place == 5) {
			sb.append("，").append("欧洲联赛资格赛");
		} else if (rank.place == 7) {
			sb.append("，").append("欧洲联赛");
		} else if (rank.place == teamNumber || rank.place == teamNumber - 1
				|| rank.place == teamNumber - 2) {
			// The last three places
			sb.append("，").append("降级区");
		}
		return sb.toString();
	}

}
