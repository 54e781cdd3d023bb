/*
 * Builds the German team list from a table parsed by TableRowParser, where team names are written
 * in Chinese. Each row that matches a known club becomes a TeamInfo with the team's localized
 * name, image file and link, plus a standing text from describeRank. The row count must equal the
 * target, and every row must match, or an empty list is returned.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.GermanTeam;

public class GermanyTeamListBuilder extends TableRowParser {
	@Override
	public List<TeamInfo> load(Context context, String content) {
		List<Venue> resultList = parseRows(content);
		// One fewer than the number of GermanTeam constants. With total 18, describeRank's bottom
		// labels fall on places 16 to 18.
		int requested = GermanTeam.values().length - 1;
		if (resultList.size() == requested) {
			List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
			GermanTeam team;
			int count = 0;
			for (Venue venue : resultList) {
				// Reset for each row, so a row matching no club stays INVALID and is not added.
				team = GermanTeam.INVALID;
				// Every check but one is an exact, case-sensitive comparison. The Mainz check uses
				// indexOf, so any name containing that text matches, for example one with extra
				// characters around it.
				if (venue.teamName.compareTo("拜仁慕尼黑") == 0)
					team = GermanTeam.BAYERN_MUNICH;
				else if (venue.teamName.compareTo("沙尔克04") == 0)
					team = GermanTeam.SCHALKE_04;
				else if (venue.teamName.compareTo("法兰克福") == 0)
					team = GermanTeam.FRANKFURT;
				else if (venue.teamName.compareTo("勒沃库森") == 0)
					team = GermanTeam.LEVERKUSEN;
				else if (venue.teamName.indexOf("美因茨") != -1)
					team = GermanTeam.MAINZ;
				else if (venue.teamName.compareTo("多特蒙德") == 0)
					team = GermanTeam.DORTMUND;
				else if (venue.teamName.compareTo("汉诺威96") == 0)
					team = GermanTeam.HANNOVER_96;
				else if (venue.teamName.compareTo("不莱梅") == 0)
					team = GermanTeam.WERDER_BREMEN;
				else if (venue.teamName.compareTo("汉堡") == 0)
					team = GermanTeam.HAMBURGER;
				else if (venue.teamName.compareTo("斯图加特") == 0)
					team = GermanTeam.STUTTGART;
				else if (venue.teamName.compareTo("门兴") == 0)
					team = GermanTeam.MONCHENGLADBACH;
				else if (venue.teamName.compareTo("弗赖堡") == 0)
					team = GermanTeam.FREIBURG;
				else if (venue.teamName.compareTo("霍芬海姆") == 0)
					team = GermanTeam.HOFFENHEIM;
				else if (venue.teamName.compareTo("纽伦堡") == 0)
					team = GermanTeam.NUREMBERG;
				else if (venue.teamName.compareTo("柏林赫塔") == 0)
					team = GermanTeam.HERTHA_BERLIN;
				else if (venue.teamName.compareTo("沃尔夫斯堡") == 0)
					team = GermanTeam.WOLFSBURG;
				else if (venue.teamName.compareTo("布伦瑞克") == 0)
					team = GermanTeam.TSV_EINTRACHT_BRAUNSCHWEIG;
				else if (venue.teamName.compareTo("奥格斯堡") == 0)
					team = GermanTeam.AUGSBURG;
				if (team != GermanTeam.INVALID) {
					// count rises only here, so the serial given to describeRank is the number of
					// teams already added.
					teamInfoList.add(new TeamInfo(team.getLocalizedName(context), team.getImageFile(), team.getUrlInfo(), describeRank(count, venue, requested)));
					++count;
				}
			}
			// A single unmatched row leaves the list short, and the whole list is discarded.
			return teamInfoList.size() == requested ? teamInfoList : new ArrayList<TeamInfo>();
		} else
			return new ArrayList<TeamInfo>();
	}

	/**
	 * Places 7 up to total - 3 get no label. With total 18, that is places 7 to 15, which return
	 * formatStanding's text unchanged.
	 */
	protected String describeRank(int serial, Venue venue, int total) {
		StringBuffer desc = formatStanding(venue);
		// place is the table position. Positions 1–3, 4 and 5–6 each get their own label. From
		// the bottom, with total 18, position 16 gets one label and 17–18 another.
		if (venue.place == 1 || venue.place == 2 || venue.place == 3)
			desc.append("，").append("欧冠");
		else if (venue.place == 4)
			desc.append("，").append("欧冠资格赛");
		else if (venue.place == 5 | venue.place == 6)
			desc.append("，").append("欧洲联赛资格赛");
		else if (venue.place == total - 2)
			desc.append("，").append("保级附加赛区");
		else if (venue.place == total || venue.place == total - 1)
			desc.append("，").append("降级区");
		return desc.toString();
	}
}
