/*
 * Scrapes player rows from HTML with one regular expression and returns them as RankedTeam
 * entries. Each match fills rank, url, name and position. Any exception inside the loop discards
 * every row found so far and yields an empty list.
 */
package tortalin.footballlogo.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.RankedTeam;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;

/**
 * Reads a player table: the jersey number goes into rank, the linked name into name and the next
 * cell into position.
 */
public class GoalPlayerParser implements TeamListSource {
	@Override
	public List<RankedTeam> load(String html) {
		// Groups: 1 is the jersey number cell, 2 the link's href, 3 the link text and 4 the text
		// of the cell that follows. \s+ requires whitespace between the cells.
		String regexp = "\"jersey_number\">([^<]+)</td>\\s+<td><a\\shref=\"([^\"]+)\">([^<]+)</a></td>\\s+<td[^>]+>([^<]+)</td>";
		Pattern regEx = Pattern.compile(regexp, Pattern.DOTALL);
		Matcher match = regEx.matcher(html);
		List<RankedTeam> teamList = new ArrayList<RankedTeam>();
		try {
			while (match.find()) {
				RankedTeam team = new RankedTeam();
				// A non-numeric jersey such as "-" becomes -1 instead of ending the parse.
				team.rank = parseShort(match.group(1).trim());
				team.url = buildGoalUrl(match.group(2).trim());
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

	private UrlInfo buildGoalUrl(String path) {
		String newUrl = "http://www.goal.com" + path;
		return new UrlInfo(newUrl, "UTF-8");
	}

	/**
	 * Short.valueOf also rejects numbers outside -32768 to 32767, so those become -1 too.
	 */
	private short parseShort(String text) {
		short ret = -1;
		try {
			ret = Short.valueOf(text);
		} catch (NumberFormatException e) {
			ret = -1;
		}
		return ret;
	}
}
