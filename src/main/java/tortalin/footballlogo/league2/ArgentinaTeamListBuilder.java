/*
 * Builds the Argentine team list from a parsed league table. Rows come from parseRows, and only
 * the first 20 are kept. Each kept row whose name exactly matches a known club becomes a TeamInfo
 * with that badge's name, file, link and a standing text from describeRank. The result is all or
 * nothing: too few rows or any unmatched name gives an empty list.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.ArgentinaBadge;

public class ArgentinaTeamListBuilder extends FilterTableParser {
	@Override
	public List<TeamInfo> load(Context context, String content) {
		List<Venue> resultList = parseRows(content);
		int size = resultList.size();
		// Fewer than 20 rows cannot fill the table, so an empty list is returned rather than a
		// partial one. Longer input is cut to its first 20 rows below.
		if (size < 20)
			return new ArrayList<TeamInfo>();
		List<Venue> partial = resultList.subList(0, 20);
		// One fewer than the number of ArgentinaBadge constants. Since partial always holds 20
		// rows here, the list can be built only when this is also 20.
		int requested = ArgentinaBadge.values().length - 1;
		// The list is built only when those first rows are exactly that many.
		if (partial.size() == requested) {
			List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
			ArgentinaBadge badge;
			int count = 0;
			for (Venue venue : partial) {
				// Reset for each row, so a name that fails every case-sensitive exact comparison
				// stays INVALID and is skipped instead of inheriting the previous row's badge.
				badge = ArgentinaBadge.INVALID;
				if (venue.teamName.compareTo("Lanús") == 0)
					badge = ArgentinaBadge.LANUS;
				else if (venue.teamName.compareTo("Vélez Sársfield") == 0)
					badge = ArgentinaBadge.VELEZ_SARSFIELD;
				else if (venue.teamName.compareTo("Newell's Old Boys") == 0)
					badge = ArgentinaBadge.NEWELLS_OLD_BOYS;
				else if (venue.teamName.compareTo("Racing Club") == 0)
					badge = ArgentinaBadge.RACING_CLUB;
				else if (venue.teamName.compareTo("Atletico Belgrano") == 0)
					badge = ArgentinaBadge.BELGRANO;
				else if (venue.teamName.compareTo("Boca Juniors") == 0)
					badge = ArgentinaBadge.BOCA_JUNIORS;
				else if (venue.teamName.compareTo("Estudiantes (La Plata)") == 0)
					badge = ArgentinaBadge.ESTUDIANTES_LA_PLATA;
				else if (venue.teamName.compareTo("River Plate") == 0)
					badge = ArgentinaBadge.RIVER_PLATE;
				else if (venue.teamName.compareTo("Colón (Santa Fe)") == 0)
					badge = ArgentinaBadge.CA_COLON_DE_SANTA_FE;
				else if (venue.teamName.compareTo("San Lorenzo") == 0)
					badge = ArgentinaBadge.SAN_LORENZO;
				else if (venue.teamName.compareTo("Arsenal") == 0)
					badge = ArgentinaBadge.ARSENAL_DE_SARANDI;
				else if (venue.teamName.compareTo("All Boys") == 0)
					badge = ArgentinaBadge.ALL_BOYS;
				else if (venue.teamName.compareTo("Argentinos Juniors") == 0)
					badge = ArgentinaBadge.ARGENTINOS_JUNIORS;
				else if (venue.teamName.compareTo("Godoy Cruz") == 0)
					badge = ArgentinaBadge.GODOY_CRUZ;
				else if (venue.teamName.compareTo("Rosario Central") == 0)
					badge = ArgentinaBadge.ROSARIO_CENTRAL;
				else if (venue.teamName.compareTo("Atlético Rafaela") == 0)
					badge = ArgentinaBadge.ATLETICO_RAFAELA;
				else if (venue.teamName.compareTo("Quilmes") == 0)
					badge = ArgentinaBadge.QUILMES;
				else if (venue.teamName.compareTo("Gimnasia (La Plata)") == 0)
					badge = ArgentinaBadge.GIMNASIA_LA_PLATA;
				else if (venue.teamName.compareTo("Tigre") == 0)
					badge = ArgentinaBadge.TIGRE;
				else if (venue.teamName.compareTo("Olimpo") == 0)
					badge = ArgentinaBadge.OLIMPO;
				if (badge != ArgentinaBadge.INVALID) {
					// count rises only on a match, so it equals the number of teams added so far
					// and is passed to describeRank as the serial.
					teamInfoList.add(new TeamInfo(badge.getName(context), badge.getFileName(), badge.getUrlInfo(), describeRank(count, venue, requested)));
					++count;
				}
			}
			// A skipped row leaves the list short, and the whole result is then dropped. A name
			// repeated in the input is added twice and counts twice toward the total.
			return teamInfoList.size() == requested ? teamInfoList : new ArrayList<TeamInfo>();
		} else
			return new ArrayList<TeamInfo>();
	}

	/**
	 * Starts from formatStanding's text for the row and appends one of two labels only for the
	 * bottom four places. For example, with total 20, place 16 returns the text unchanged.
	 */
	protected String describeRank(int serial, Venue venue, int total) {
		StringBuffer desc = formatStanding(venue);
		// Positions count from the bottom. With total 20, places 17 and 18 get the first label,
		// and 19 and 20 the second.
		if (venue.place == total - 2 || venue.place == total - 3)
			desc.append("，").append("保级附加赛区");
		else if (venue.place == total || venue.place == total - 1)
			desc.append("，").append("降级区");
		return desc.toString();
	}
}
