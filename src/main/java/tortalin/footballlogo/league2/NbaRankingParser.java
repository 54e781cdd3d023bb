/*
 * Extracts NBA standings from an HTML page. parseRankings runs one regular expression over the
 * page and builds a Venue per matched row, holding place, name, wins, losses and two one-decimal
 * averages. load then maps each Chinese team name to an NbaTeam and builds a TeamInfo with
 * describeRank's text. A failed number parse or any row-count mismatch gives an empty list.
 * describeRank splits conferences and playoff places by row order (rankCount), not by place.
 */
package tortalin.footballlogo.league2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.Venue;
import tortalin.footballlogo.teams.NbaTeam;

public class NbaRankingParser extends LeagueTableBase {

	@Override
	public List load(Context context, String rankingString) {
		final List venues = parseRankings(rankingString);
		// The expected row count is one less than the number of NbaTeam constants; INVALID is kept
		// when no name matches.
		final int teamNumber = NbaTeam.values().length - 1;
		if (venues.size() != teamNumber) {
			return new ArrayList();
		}
		final List result = new ArrayList();
		int rankCount = 0;
		for (Object venue : venues) {
			final Venue rank = (Venue) venue;
			NbaTeam team = NbaTeam.INVALID;
			if (rank.teamName.compareTo("亚特兰大老鹰") == 0) {
				team = NbaTeam.ATLANTA_HAWKS;
			} else if (rank.teamName.compareTo("波士顿凯尔特人") == 0) {
				team = NbaTeam.BOSTON_CELTICS;
			} else if (rank.teamName.compareTo("布鲁克林篮网") == 0) {
				team = NbaTeam.BROOKLYN_NETS;
			} else if (rank.teamName.compareTo("夏洛特山猫") == 0) {
				team = NbaTeam.CHARLOTTE_BOBCATS;
			} else if (rank.teamName.compareTo("芝加哥公牛") == 0) {
				team = NbaTeam.CHICAGO_BULLS;
			} else if (rank.teamName.compareTo("克利夫兰骑士") == 0) {
				team = NbaTeam.CLEVELAND_CAVALIERS;
			} else if (rank.teamName.compareTo("底特律活塞") == 0) {
				team = NbaTeam.DETROIT_PISTONS;
			} else if (rank.teamName.compareTo("印第安纳步行者") == 0) {
				team = NbaTeam.INDIANA_PACERS;
			} else if (rank.teamName.compareTo("迈阿密热火") == 0) {
				team = NbaTeam.MIAMI_HEAT;
			} else if (rank.teamName.compareTo("密尔沃基雄鹿") == 0) {
				team = NbaTeam.MILWAUKEE_BUCKS;
			} else if (rank.teamName.compareTo("纽约尼克斯") == 0) {
				team = NbaTeam.NEW_YORK_KNICKS;
			} else if (rank.teamName.compareTo("奥兰多魔术") == 0) {
				team = NbaTeam.ORLANDO_MAGIC;
			} else if (rank.teamName.compareTo("费城76人") == 0) {
				team = NbaTeam.PHILADELPHIA_76ERS;
			} else if (rank.teamName.compareTo("多伦多猛龙") == 0) {
				team = NbaTeam.TORONTO_RAPTORS;
			} else if (rank.teamName.compareTo("华盛顿奇才") == 0) {
				team = NbaTeam.WASHINGTON_WIZARDS;
			} else if (rank.teamName.compareTo("达拉斯小牛") == 0) {
				team = NbaTeam.DALLAS_MAVERICKS;
			} else if (rank.teamName.compareTo("丹佛掘金") == 0) {
				team = NbaTeam.DENVER_NUGGETS;
			} else if (rank.teamName.compareTo("金州勇士") == 0) {
				team = NbaTeam.GOLDEN_STATE_WARRIORS;
			} else if (rank.teamName.compareTo("休斯顿火箭") == 0) {
				team = NbaTeam.HOUSTON_ROCKETS;
			} else if (rank.teamName.compareTo("洛杉矶快船") == 0) {
				team = NbaTeam.LOS_ANGELES_CLIPPERS;
			}
			// This second chain runs on every row. Its names differ from those of the first chain,
			// so a team set above makes every test here false and keeps its value.
			if (rank.teamName.compareTo("洛杉矶湖人") == 0) {
				team = NbaTeam.LOS_ANGELES_LAKERS;
			} else if (rank.teamName.compareTo("孟菲斯灰熊") == 0) {
				team = NbaTeam.MEMPHIS_GRIZZLIES;
			} else if (rank.teamName.compareTo("明尼苏达森林狼") == 0) {
				team = NbaTeam.MINNESOTA_TIMBERWOLVES;
			} else if (rank.teamName.compareTo("新奥尔良鹈鹕") == 0) {
				team = NbaTeam.NEW_ORLEANS_PELICANS;
			} else if (rank.teamName.compareTo("俄克拉荷马城雷霆") == 0) {
				team = NbaTeam.OKLAHOMA_CITY_THUNDER;
			} else if (rank.teamName.compareTo("菲尼克斯太阳") == 0) {
				team = NbaTeam.PHOENIX_SUNS;
			} else if (rank.teamName.compareTo("波特兰开拓者") == 0) {
				team = NbaTeam.PORTLAND_TRAIL_BLAZERS;
			} else if (rank.teamName.compareTo("萨克拉门托国王") == 0) {
				team = NbaTeam.SACRAMENTO_KINGS;
			} else if (rank.teamName.compareTo("圣安东尼奥马刺") == 0) {
				team = NbaTeam.SAN_ANTONIO_SPURS;
			} else if (rank.teamName.compareTo("犹他爵士") == 0) {
				team = NbaTeam.UTAH_JAZZ;
			}
			if (team != NbaTeam.INVALID) {
				final String title = team.getLocalizedName(context);
				final TeamInfo teamInfo = new TeamInfo(title, team.getLogoFile(), team.getUrlInfo(), describeRank(rankCount, rank, teamNumber));
				result.add(teamInfo);
				// Only recognised rows advance rankCount; in an accepted table it therefore equals
				// the row index that describeRank relies on.
				rankCount++;
			}
		}
		// The table is only accepted when every team was recognised
		return result.size() == teamNumber ? result : new ArrayList();
	}

	protected String describeRank(int rankCount, Venue rank, int teamNumber) {
		StringBuffer sb = new StringBuffer();
		sb.append("排名:");
		sb.append(rank.place);
		// Rows 0 to 14 are eastern and rows from 15 on are western. place is the number taken
		// from the ranking cell.
		sb.append(rankCount < 15 ? "(东部)" : "(西部)");
		sb.append("，");
		// scored and conceded hold the per-game points for and
		// against, as filled by parseRankings.
		sb.append(rank.wins);
		sb.append("胜");
		sb.append(rank.losses);
		sb.append("负，场均得");
		sb.append(rank.scored);
		sb.append("分，失");
		sb.append(rank.conceded);
		sb.append("分");
		// The first eight rows of each conference
		if (rankCount < 8 || (rankCount >= 15 && rankCount < 23)) {
			// rankCount is 0-based, so rows 0 to 7 and 15 to 22 qualify: the 16th row (rankCount
			// 15) gets this suffix, while the 9th row (rankCount 8) does not.
			sb.append("，季后赛资格");
		}
		return sb.toString();
	}

	protected List parseRankings(String rankingString) {
		List result = new ArrayList();
		// A null or empty page yields an empty list without running the regex.
		if (!TextUtils.isEmpty(rankingString)) {
			// Groups 1 to 4 capture the ranking number, the linked team name and two integer cells
			// read as wins and losses. The lazy .+?</td> steps pass over the cells that follow.
			// Groups 5 and 6 need a number with exactly one decimal digit, such as 105.3. DOTALL
			// lets .+? cross line breaks.
			final Matcher matcher = Pattern.compile(
					"class=\"ranking\"><em>(\\d+)</em></td>\\s*<td class=\"name\"><a[^>]+>([^<]+)</a></td>\\s*<td>(\\d+)</td>\\s*" +
							"<td>(\\d+)</td>.+?</td>.+?</td>.+?</td>.+?</td>.+?</td>.+?</td>" +
							"\\s*<td>(\\d+\\.\\d)</td>\\s*<td>(\\d+\\.\\d)</td>",
					Pattern.DOTALL)
					.matcher(rankingString);
			try {
				// Each find resumes after the previous match, so rows are collected in page order.
				while (matcher.find()) {
					final Venue rank = new Venue();
					rank.place = Integer.valueOf(matcher.group(1));
					rank.teamName = matcher.group(2);
					rank.wins = Integer.valueOf(matcher.group(3));
					rank.losses = Integer.valueOf(matcher.group(4));
					rank.scored = Double.valueOf(matcher.group(5));
					rank.conceded = Double.valueOf(matcher.group(6));
					result.add(rank);
				}
			} catch (Exception e) {
				// Any parse failure, such as a digit run too large for Integer.valueOf, discards
				// the rows already collected, so load then sees a count mismatch.
				result = new ArrayList();
			}
		}
		return result;
	}

}
