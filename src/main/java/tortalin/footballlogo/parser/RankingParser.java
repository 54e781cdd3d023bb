/*
 * Scrapes ranking rows from HTML with one regular expression and keeps each row's rank, link, name
 * and one later cell. The href is used unchanged as a UTF-8 URL. Any failure during the loop
 * returns an empty list.
 */
package tortalin.footballlogo.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.RankedTeam;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;

public class RankingParser implements TeamListSource {
	@Override
	public List<RankedTeam> load(String html) {
		// The opening tr tag and the first td must be adjacent. After the link cell, three lazy
		// .+?</td> steps skip three cells, which DOTALL lets span lines, and group 4 takes the
		// cell after them.
		String regexp =
				"<tr[^>]*>"+
				"<td>(\\d+)</td>\\s+"+
				"<td><a\\shref=\"([^\"]+)\"[^>]+>([^<]+)</a></td>"+
				".+?</td>.+?</td>.+?</td>\\s+<td>([^<]+)</td>";
		Pattern regEx = Pattern.compile(regexp, Pattern.DOTALL);
		Matcher match = regEx.matcher(html);
		List<RankedTeam> teamList = new ArrayList<RankedTeam>();
		try {
			while (match.find()) {
				RankedTeam team = new RankedTeam();
				// \d+ has no length limit, so a rank above 32767 makes Short.valueOf throw, and
				// the catch below empties the whole list.
				team.rank = Short.valueOf(match.group(1).trim());
				team.url = new UrlInfo(match.group(2).trim(), "UTF-8");
				team.name = match.group(3).trim();
				team.position = match.group(4).trim();
				if (team.url != null) {
					teamList.add(team);
				}
			}
		} catch (Exception e) {
			teamList = new ArrayList<RankedTeam>();	// return an empty list
		}
		return teamList;	
	}
}
