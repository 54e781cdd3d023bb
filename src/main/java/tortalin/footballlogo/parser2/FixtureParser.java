/*
 * Turns schedule page HTML into MatchDate entries, one per table row with a date cell marked
 * "nolbo", a time, two linked team names and a score. load finds each row with one pattern, passes
 * date and time to parseDateTime and the score to parseScore, and keeps the row only if both
 * return non-null. A number that fails to parse throws out of either helper and is caught in load,
 * so only that row is lost. The year never comes from the page.
 */
package tortalin.footballlogo.parser2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.Cell;
import tortalin.footballlogo.data.MatchDate;
import tortalin.footballlogo.data.StandingsSource;

/**
 * <pre>
 * FixtureParser
 * 
 * 	1. 取得赛程表内每一行的日期、时间、队伍和比分
 *  2. 根据数据转换为比赛赛程的数据格式(日期、主场队伍、客场队伍、比分)
 * </pre>
 */
public class FixtureParser implements StandingsSource
{
    /**
     * Returns null unless both strings are non-empty and split into exactly 3 and 2 parts. For
     * example, "03-15(Sat)" gives "03", "15", "Sat)", and the third part is ignored. A bad number
     * throws to load, which then skips that row.
     */
    private Calendar parseDateTime(String raw_date, String raw_time)
    {
        Calendar output = null;
        
        if (!TextUtils.isEmpty(raw_date) && !TextUtils.isEmpty(raw_time))
        {
            // date
            String[] ds = TextUtils.split(raw_date, "-|\\(");
            if (ds.length == 3)
            {
                int month = Integer.valueOf(ds[0]);
                int day = Integer.valueOf(ds[1]);
                
                // time
                String[] ts = TextUtils.split(raw_time, ":");
                if (ts.length == 2)
                {
                    int hour = Integer.valueOf(ts[0]);
                    int minute = Integer.valueOf(ts[1]);
                    
                    // 还原成比赛数据格式
                    output = Calendar.getInstance();
                    
                    // Only the year is taken from the current time, so every row gets the device's
                    // year at load time whatever season the page shows.
                    int year = output.get(Calendar.YEAR);

					/*
					 * 清除所有字段
					 */
                    output.clear();
                    
                    // Calendar months start at 0: "03-15(Sat)" with "19:30" becomes 15 March,
                    // 19:30:00 of the current year.
                    output.set(year, month - 1, day, hour, minute, 0);
                }
            }
        }
        
        return output;
    }
    
    
    private Cell parseScore(String raw_score)
    {
        Cell output = null;
        if (!TextUtils.isEmpty(raw_score))
        {
            raw_score = raw_score.trim();
            // VS marks a row without a result; it yields the no-argument Cell rather than null, so
            // the row is still kept.
            if (raw_score.equals("VS"))
            {
                output = new Cell();
            }
            else
            {
                final String SCORE_FORMAT = "-";
                String[] scores = TextUtils.split(raw_score, SCORE_FORMAT);
                // "2 - 1" splits into "2 " and " 1", which trim to Cell(2, 1); "2-1-0" gives three
                // parts and null, which drops the row.
                if (scores.length == 2)
                {
                    int num_home = Integer.valueOf(scores[0].trim());
                    int num_away = Integer.valueOf(scores[1].trim());
                    output = new Cell(num_home, num_away);
                }
            }
        }
        
        return output;
    }
    
    
    @Override
    public List<MatchDate> load(String url_source)
    {
        List<MatchDate> m_dates = new ArrayList<MatchDate>();
        // 取得赛程表内比赛数据所在不规则内容
        final String TABLE_COLUMN_MATCH_DAY = "\"nolbo\">([^<]+)</td>\\s*<td>([^<]+)</td>\\s*<td><a[^>]+>([^<]+)</a></td>\\s+<td>([^<]+)</td>\\s+<td><a[^>]+>([^<]+)</a>";
        Pattern p = Pattern.compile(TABLE_COLUMN_MATCH_DAY, Pattern.DOTALL);
        Matcher match_date = p.matcher(url_source);
        while (match_date.find())
        {
            try
            {
                MatchDate m_date = new MatchDate();
                m_date.date = parseDateTime(match_date.group(1),
                        match_date.group(2));
                if (m_date.date != null)
                {
                    m_date.homeTeam = match_date.group(3);
                    m_date.awayTeam = match_date.group(5);
                    m_date.score = parseScore(match_date.group(4));
                    if (m_date.score != null)
                        m_dates.add(m_date);// 跳过异常的赛程
                }
            }
            catch (Exception ex)
            {
                // A number that fails to parse skips its row only (跳过异常的赛程).
            }
        }
        
        return m_dates;
    }
}
