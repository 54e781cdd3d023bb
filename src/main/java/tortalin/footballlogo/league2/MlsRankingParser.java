/*
 * Builds TeamInfo entries for an MLS table. parseRows from FilterTableParser supplies Venue rows
 * whose teamName holds English club names. load maps each name to an MlsBadge and pairs the
 * badge's name, file name and URL info with the text from describeRank. Rows keep table order, and
 * rankCount, the number of rows recognised so far, decides in describeRank whether a row is
 * labelled eastern or western. A count mismatch before or after matching yields an empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.MlsBadge;

public class MlsRankingParser extends FilterTableParser {

	@Override
	public List load(Context context, String rankingString) {
		final List venues = parseRows(rankingString);
		// The expected row count is one less than the number of MlsBadge constants; INVALID stays
		// assigned when no branch matches.
		final int teamNumber = MlsBadge.values().length - 1;
		if (venues.size() != teamNumber) {
			return new ArrayList();
		}
		final List result = new ArrayList();
		int rankCount = 0;
		for (Object venue : venues) {
			final Venue rank = (Venue) venue;
			MlsBadge team = MlsBadge.INVALID;
			// Matching is exact and case-sensitive, so a name such as "Seattle Sounders FC" would
			// match nothing and the table would be rejected at the end.
			if (rank.teamName.compareTo("San Jose Earthquakes") == 0) {
				team = MlsBadge.SAN_JOSE_EARTHQUAKES;
			} else if (rank.teamName.compareTo("Sporting Kansas City") == 0) {
				team = MlsBadge.SPORTING_KANSAS_CITY;
			} else if (rank.teamName.compareTo("DC United") == 0) {
				team = MlsBadge.DC_UNITED;
			} else if (rank.teamName.compareTo("New York Red Bulls") == 0) {
				team = MlsBadge.NEW_YORK_RED_BULLS;
			} else if (rank.teamName.compareTo("Real Salt Lake") == 0) {
				team = MlsBadge.REAL_SALT_LAKE;
			} else if (rank.teamName.compareTo("Chicago Fire") == 0) {
				team = MlsBadge.CHICAGO_FIRE;
			} else if (rank.teamName.compareTo("Seattle Sounders") == 0) {
				team = MlsBadge.SEATTLE_SOUNDERS_FC;
			} else if (rank.teamName.compareTo("LA Galaxy") == 0) {
				team = MlsBadge.LA_GALAXY;
			} else if (rank.teamName.compareTo("Houston Dynamo") == 0) {
				team = MlsBadge.HOUSTON_DYNAMO;
			} else if (rank.teamName.compareTo("Columbus Crew") == 0) {
				team = MlsBadge.COLUMBUS_CREW;
			} else if (rank.teamName.compareTo("Vancouver Whitecaps") == 0) {
				team = MlsBadge.VANCOUVER_WHITECAPS;
			} else if (rank.teamName.compareTo("Impact Montreal") == 0) {
				team = MlsBadge.MONTREAL_IMPACT;
			} else if (rank.teamName.compareTo("FC Dallas") == 0) {
				team = MlsBadge.FC_DALLAS;
			} else if (rank.teamName.compareTo("Colorado Rapids") == 0) {
				team = MlsBadge.COLORADO_RAPIDS;
			} else if (rank.teamName.compareTo("Philadelphia Union") == 0) {
				team = MlsBadge.PHILADELPHIA_UNION;
			} else if (rank.teamName.compareTo("New England Revolution") == 0) {
				team = MlsBadge.NEW_ENGLAND_REVOLUTION;
			} else if (rank.teamName.compareTo("Portland Timbers") == 0) {
				team = MlsBadge.PORTLAND_TIMBERS;
			} else if (rank.teamName.compareTo("Chivas USA") == 0) {
				team = MlsBadge.CHIVAS_USA;
			} else if (rank.teamName.compareTo("Toronto FC") == 0) {
				team = MlsBadge.TORONTO_FC;
			}

			if (team != MlsBadge.INVALID) {
				final String title = team.getName(context);
				final TeamInfo teamInfo = new TeamInfo(title, team.getFileName(), team.getUrlInfo(), describeRank(rankCount, rank, teamNumber));
				result.add(teamInfo);
				// describeRank has already read rankCount before this increment, so the first row
				// gets 0 and the tenth gets 9, the last one labelled eastern.
				rankCount++;
			}
		}
		// The table is only accepted when every team was recognised
		return result.size() == teamNumber ? result : new ArrayList();
	}

	/**
	 * The Venue fields are reused here: place is the ranking, then wins, draws, losses and
	 * points.
	 */
	protected String describeRank(int rankCount, Venue rank, int teamNumber) {
		// The first ten rows belong to the eastern conference
		return new StringBuffer()
					.append("排名:")
					.append(rank.place)
					.append(rankCount < 10 ? "(东部)" : "(西部)")
					.append("，")
					.append(rank.wins)
					.append("胜")
					.append(rank.draws)
					.append("平")
					.append(rank.losses)
					.append("负，")
					.append("进")
					.append(getGoalsFor(rank))
					.append("球失")
					.append(getGoalsAgainst(rank))
					.append("球，")
					.append("积")
					.append(rank.points)
					.append("分").toString();
	}

}
