package tortalin.footballlogo.source.parser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.LeagueEntry;
import tortalin.footballlogo.data.FixtureSource;
import tortalin.footballlogo.data.ScoreFlag;

/**
 *
 * 表格解析：两列链接文本及其后一列数字
 */
public class TeamRankParser implements FixtureSource{

	/**
	 * Accepts "12" or "12(3)": the text before the parenthesis is the goals and the text inside is
	 * the penalties. "12(3)" splits to 12, 3 and a trailing empty piece. Empty input gives null.
	 */
	private ScoreFlag parseScore(String strValue){
		ScoreFlag score = new ScoreFlag();
		String[] values = TextUtils.split(strValue, "\\(|\\)");
		if( values.length == 1 ){
			score.goals = Short.valueOf(values[0]);
		}else if( values.length >= 2 ){
			score.goals = Short.valueOf(values[0]);
			score.penalties = Short.valueOf(values[1]);
		}else
			score=null;
			
		return score;
	}

	@Override
	public List load(String html) {
		// The third cell allows digits only, so from here parseScore always gets a single piece
		// and penalties stay unset.
		String pattern =
						"<td>\\s*" +
							"<a[^>]+>([^<]+)</a>\\s*" +
							"</td>\\s*" +
						"<td>\\s*" +
						   "<a[^>]+>([^>]+)</a>\\s*</td>\\s*" 
						+"<td>(\\d+)</td>";
		Matcher matcher = Pattern.compile(pattern, Pattern.DOTALL)
									.matcher(html);

		List result = new ArrayList();
		// A number over 32767 throws and empties the whole list.
		try{
			while( matcher.find() ){
				LeagueEntry item = new LeagueEntry();
				item.player = matcher.group(1);
				item.club = matcher.group(2);
				item.score = parseScore(matcher.group(3));
				result.add(item);
			}
		}catch (Exception e) {
			result=new ArrayList();
		}

		return result;
	}
}
