/*
 * Builds the Chinese team list from a parsed league table. Each row whose name exactly matches a
 * known club becomes a TeamInfo with the team's name, logo file and link, plus a standing text
 * from describeRank. The parsed row count must equal the target, and every row must match, or an
 * empty list is returned.
 */
package tortalin.footballlogo.league2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.ChineseTeam;

public class ChinaTeamListBuilder extends FilterTableParser {
	@Override
	public List<TeamInfo> load(Context context, String content) {
		List<Venue> resultList = parseRows(content);
		// One fewer than the number of ChineseTeam constants. parseRows must yield exactly this
		// many rows.
		int requested = ChineseTeam.values().length - 1;
		if (resultList.size() == requested) {
			List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();
			ChineseTeam team;
			int count = 0;
			for (Venue venue : resultList) {
				// Reset for each row, so unmatched names stay INVALID and are skipped.
				team = ChineseTeam.INVALID;
				// Comparisons are exact and case-sensitive. The R&F club's name is compared with
				// its &amp; entity still in it, so that row matches only if parseRows leaves the
				// entity undecoded.
				if (venue.teamName.compareTo("Guangzhou Evergrande FC") == 0)
					team = ChineseTeam.GUANGZHOU_EVERGRANDE;
				else if (venue.teamName.compareTo("Jiangsu Sainty") == 0)
					team = ChineseTeam.JIANGSU_SAINTY;
				else if (venue.teamName.compareTo("Beijing Guo'an") == 0)
					team = ChineseTeam.BEIJING_GUOAN;
				else if (venue.teamName.compareTo("Guizhou Renhe") == 0)
					team = ChineseTeam.GUIZHOU_RENHE;
				else if (venue.teamName.compareTo("Dalian Aerbin") == 0)
					team = ChineseTeam.DALIAN_AERBIN;
				else if (venue.teamName.compareTo("Changchun Yatai") == 0)
					team = ChineseTeam.CHANGCHUN_YATAI;
				else if (venue.teamName.compareTo("Guangzhou R&amp;F") == 0)
					team = ChineseTeam.GUANGZHOU_RF;
				else if (venue.teamName.compareTo("Tianjin Teda") == 0)
					team = ChineseTeam.TIANJIN_TEDA;
				else if (venue.teamName.compareTo("Shanghai Shenhua") == 0)
					team = ChineseTeam.SHANGHAI_SHENHUA;
				else if (venue.teamName.compareTo("Shandong Luneng") == 0)
					team = ChineseTeam.SHANDONG_LUNENG;
				else if (venue.teamName.compareTo("Liaoning Whowin") == 0)
					team = ChineseTeam.LIAONING_WHOWIN;
				else if (venue.teamName.compareTo("Henan Jianye") == 0)
					team = ChineseTeam.HENAN_JIANYE;
				else if (venue.teamName.compareTo("Hangzhou Greentown") == 0)
					team = ChineseTeam.HANGZHOU_GREENTOWN;
				else if (venue.teamName.compareTo("Shanghai SIPG") == 0)
					team = ChineseTeam.SHANGHAI_SIPG;
				else if (venue.teamName.compareTo("Shanghai Shenxin") == 0)
					team = ChineseTeam.SHANGHAI_SHENXIN;
				else if (venue.teamName.compareTo("Harbin Yiteng") == 0)
					team = ChineseTeam.HARBIN_YITENG;
				if (team != ChineseTeam.INVALID) {
					teamInfoList.add(new TeamInfo(
							team.getName(context),
							team.getLogoFileName(),
							team.getUrlInfo(),
							describeRank(count, venue, requested)));
					// Advances only on a match and feeds describeRank's serial argument.
					++count;
				}
			}
			// One unmatched row leaves the list short of requested, so nothing is returned rather
			// than a partial table.
			return teamInfoList.size() == requested ? teamInfoList : new ArrayList<TeamInfo>();
		} else
			return new ArrayList<TeamInfo>();
	}

	/**
	 * For example, with total 16: place 3 gets the top label, places 15 and 16 get the bottom
	 * label, and places 5 to 14 get only formatStanding's text.
	 */
	protected String describeRank(int serial, Venue venue, int total) {
		StringBuffer desc = formatStanding(venue);
		// The top four get one label and the bottom two another, e.g. places 15 and 16 when total
		// is 16. The top check runs first, so it wins if the ranges overlap.
		if (venue.place == 1 || venue.place == 2 ||
			venue.place == 3 || venue.place == 4)
			desc.append("，").append("亚冠");
		else if (venue.place == total || venue.place == total - 1)
			desc.append("，").append("降级区");
		return desc.toString();
	}
}
