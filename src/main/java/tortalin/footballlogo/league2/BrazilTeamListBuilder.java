/*
 * Builds the Brazilian team list from a parsed league table. Each row whose name exactly matches a
 * known club becomes a TeamInfo with the badge's name, file and link, plus a standing text from
 * describeRank. No rows are trimmed here: the parsed row count must equal the target exactly, and
 * every row must match, or the result is an empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.BrazilBadge;

public class BrazilTeamListBuilder extends FilterTableParser {
	@Override
	public List<TeamInfo> load(Context context, String content) {
		List<Venue> resultList = parseRows(content);
		// One fewer than the number of BrazilBadge constants. For example, 21 constants would
		// require exactly 20 rows.
		int requested = BrazilBadge.values().length - 1;
		// Any other row count, short or long, returns an empty list before any name is checked.
		if (resultList.size() == requested) {
			List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
			BrazilBadge team;
			int count = 0;
			for (Venue venue : resultList) {
				// Reset for each row, so a name that fails every case-sensitive exact comparison
				// stays INVALID and is left out.
				team = BrazilBadge.INVALID;
				if (venue.teamName.compareTo("Fluminense") == 0)
					team = BrazilBadge.FLUMINENSE;
				else if (venue.teamName.compareTo("Grêmio") == 0)
					team = BrazilBadge.GREMIO;
				else if (venue.teamName.compareTo("Clube Atlético Mineiro") == 0)
					team = BrazilBadge.ATLETICO_MINEIRO;
				else if (venue.teamName.compareTo("São Paulo") == 0)
					team = BrazilBadge.SAO_PAULO;
				else if (venue.teamName.compareTo("Corinthians") == 0)
					team = BrazilBadge.CORINTHIANS;
				else if (venue.teamName.compareTo("Botafogo") == 0)
					team = BrazilBadge.BOTAFOGO;
				else if (venue.teamName.compareTo("Vasco da Gama") == 0)
					team = BrazilBadge.VASCO_DA_GAMA;
				else if (venue.teamName.compareTo("Internacional") == 0)
					team = BrazilBadge.INTERNACIONAL_RS;
				else if (venue.teamName.compareTo("Santos") == 0)
					team = BrazilBadge.SANTOS;
				else if (venue.teamName.compareTo("Cruzeiro") == 0)
					team = BrazilBadge.CRUZEIRO;
				else if (venue.teamName.compareTo("Flamengo") == 0)
					team = BrazilBadge.FLAMENGO;
				else if (venue.teamName.compareTo("Ponte Preta") == 0)
					team = BrazilBadge.AA_PONTE_PRETA;
				else if (venue.teamName.compareTo("Náutico") == 0)
					team = BrazilBadge.NAUTICO;
				else if (venue.teamName.compareTo("Coritiba") == 0)
					team = BrazilBadge.CORITIBA_FC;
				else if (venue.teamName.compareTo("Esporte Clube Bahia") == 0)
					team = BrazilBadge.BAHIA;
				else if (venue.teamName.compareTo("Portuguesa") == 0)
					team = BrazilBadge.PORTUGUESA_DE_DESPORTOS;
				else if (venue.teamName.compareTo("Vitória") == 0)
					team = BrazilBadge.VITORIA;
				else if (venue.teamName.compareTo("Criciúma") == 0)
					team = BrazilBadge.CRICIUMA;
				else if (venue.teamName.compareTo("Atlético-PR") == 0)
					team = BrazilBadge.ATLETICO_PR;
				else if (venue.teamName.compareTo("Goiás") == 0)
					team = BrazilBadge.GOIAS;
				if (team != BrazilBadge.INVALID) {
					teamInfoList.add(new TeamInfo(
							team.getName(context),
							team.getFileName(),
							team.getUrlInfo(),
							describeRank(count, venue, requested)));
					// Counts only the teams added, and this value is passed to describeRank as the
					// serial.
					++count;
				}
			}
			// Even with the right row count, a single unknown or differently spelled name leaves
			// the list one team short, and the whole result is discarded.
			return teamInfoList.size() == requested ? teamInfoList : new ArrayList<TeamInfo>();
		} else
			return new ArrayList<TeamInfo>();
	}

	/**
	 * Returns formatStanding's text for the row. A label is appended only for the last four
	 * places; any place above total - 3 gets no label.
	 */
	protected String describeRank(int serial, Venue venue, int total) {
		StringBuffer desc = formatStanding(venue);
		// The bottom four positions share one label. With total 20, that is places 17 to 20.
		if (venue.place == total || venue.place == total - 1 ||
			venue.place == total - 2 || venue.place == total - 3)
			desc.append("，").append("降级区");
		return desc.toString();
	}
}
