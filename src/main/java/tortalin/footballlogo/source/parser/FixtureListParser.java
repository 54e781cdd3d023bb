package tortalin.footballlogo.source.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.LeagueEntry;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.ScoreFlag;

/**
 * 表格行解析：第二、三列取链接文本，第六、七列取数值
 */
public class FixtureListParser implements FixtureSource{
	/**
	 * Both strings must parse as shorts; anything else throws, and load skips the row.
	 */
	private ScoreFlag buildScore(String strValue, String strStatus){
		ScoreFlag score = new ScoreFlag();
		score.goals = Short.valueOf(strValue);
		score.penalties = Short.valueOf(strStatus);
		return score;
	}

	@Override
	public List load(String html) {
		// A row starts after a class attribute that is empty or "ddtrbg", followed by a space; the
		// first cell is skipped. Cells may be empty here.
		String pattern =
				"class=\"(?:ddtrbg)? \">\\s*" +
				"<td>[^<]*</td>\\s*" +
				"<td><a[^>]*>([^<]*)</a></td>\\s*" +
				"<td><a[^>]*>([^<]*)</a></td>\\s*" +
				"<td>[^<]*</td>\\s*" +
				"<td>[^<]*</td>\\s*" +
				"<td>([^<]*)</td>\\s*" +
				"<td>([^<]*)</td>";
		Matcher matcher = Pattern.compile(pattern, Pattern.DOTALL)
										.matcher(html);

		List result = new ArrayList();
		// An empty or non-numeric value cell makes Short.valueOf throw, which skips that row only.
		while( matcher.find() ){
			try{
				LeagueEntry item = new LeagueEntry();
				item.player = matcher.group(1);
				item.club = matcher.group(2);
				item.score = buildScore(matcher.group(3),
									   matcher.group(4)  );
				result.add(item);
			}catch (Exception e) {
			}
		}

		return result;
	}
}
