/*
 * Scrapes ranking rows from HTML with one regular expression. Only rows whose link is relative,
 * starting with "..", are kept and turned into absolute GBK-encoded URLs. An exception during the
 * loop empties the whole result.
 */
package tortalin.footballlogo.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.RankedTeam;
import tortalin.footballlogo.data.TeamListSource;
import tortalin.footballlogo.data.UrlInfo;

public class QqRankingParser implements TeamListSource {
	@Override
	public List<RankedTeam> load(String html) {
		// Group 1 is a rank of one to three digits, group 2 the href, group 3 the link text and
		// group 4 the following cell. Because the rank is at most 999, Short.valueOf cannot
		// overflow on it.
		String regexp = "<tr[^>]*>\\s+<td>(\\d{1,3})</td>\\s+<td>\\s+<a[^>]+href=\"([^\"]+)\">([^<]+)</a>\\s+</td>\\s+<td>([^<]+)</td>";
		Pattern regEx = Pattern.compile(regexp, Pattern.DOTALL);
		Matcher match = regEx.matcher(html);
		List<RankedTeam> teamList = new ArrayList<RankedTeam>();
		try {
			while (match.find()) {
				RankedTeam team = new RankedTeam();
				team.rank = Short.valueOf(match.group(1).trim());
				// Returns null for any href not starting with "..", and the null check below drops
				// that row.
				team.url = resolveQqUrl(match.group(2).trim());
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

	private UrlInfo resolveQqUrl(String urlOnQqSite) {
		UrlInfo newUrl = null;
		if (urlOnQqSite.startsWith("..")) {
			newUrl = new UrlInfo("http://csldata.sports.qq.com" + urlOnQqSite.substring("..".length()), "GBK");
		}
		return newUrl;
	}
}
