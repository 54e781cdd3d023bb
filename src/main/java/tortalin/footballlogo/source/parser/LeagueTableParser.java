/*
 * Scans HTML for runs of six table cells and builds a LeagueEntry from each one: the link text of
 * the first two cells gives player and club, and the last two cells give goals and penalties as
 * shorts.
 */
package tortalin.footballlogo.source.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.LeagueEntry;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.ScoreFlag;

/**
 *
 * 表格解析：前两列取链接文本，第五、六列取数值
 */
public class LeagueTableParser implements FixtureSource{
	@Override
	public List load(String html) {
		// Every cell must be non-empty and the cells must be separated by whitespace, so a row
		// with an empty cell does not match at all.
		String pattern =
				"<td><a[^>]+>([^<]+)</a></td>\\s+" +
				"<td><a[^>]+>([^<]+)</a></td>\\s+" +
				"<td>[^<]+</td>\\s+" +
				"<td>[^<]+</td>\\s+" +
				"<td>([^<]+)</td>\\s+" +
				"<td>([^<]+)</td>";
		Matcher matcher = Pattern.compile(pattern, Pattern.DOTALL)
									.matcher(html);

		List result = new ArrayList();
		// A bad number, whether not digits or beyond the short range, skips that row only.
		while( matcher.find() ){
			try{
				LeagueEntry item = new LeagueEntry();
				item.player = matcher.group(1);
				item.club = matcher.group(2);
				item.score = new ScoreFlag();
				item.score.goals = Short.valueOf(matcher.group(3));
				item.score.penalties = Short.valueOf(matcher.group(4));
				result.add(item);
			}catch (Exception e) {
			}
		}

		return result;
	}
}
