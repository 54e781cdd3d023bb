/*
 * Reads table rows that follow a "#F8f8f8" attribute, each with four plain cells: home team, away
 * team, date-time and score. load matches each row, parseDate and parseScore convert the last two
 * cells, and the row is kept only when both return non-null. A number that fails to parse skips
 * just that row.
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
 * StandingsParser
 * 
 * 	1. 取得表内每一行的两个队伍、日期和比分
 *  2. 根据数据转换为比赛赛程的数据格式(日期、主场队伍、客场队伍、比分)
 *</pre>
 */
public class StandingsParser implements StandingsSource
{
    private Calendar parseDate(String raw_date)
    {
        Calendar date = null;
        if (!TextUtils.isEmpty(raw_date))
        {
            // date
            String[] ds = TextUtils.split(raw_date, "-|\\s|:");
            // Six parts are required, as in "2014-03-15 19:30:00"; the seconds part is not read
            // and seconds are set to 0. A value without seconds gives five parts and null.
            if (ds.length == 6)
            {
                int year = Integer.valueOf(ds[0]);
                int month = Integer.valueOf(ds[1]);
                int day = Integer.valueOf(ds[2]);
                int hour = Integer.valueOf(ds[3]);
                int minute = Integer.valueOf(ds[4]);
                
                // 还原成比赛数据格式
                date = Calendar.getInstance();
                
			    /*
				 * 清除所有字段
				 */
                date.clear();

                date.set(year, month - 1, day, hour, minute, 0);
            }
        }
        
        return date;
    }
    
    
    private Cell parseScore(String raw_score)
    {
        Cell output = null;
        if (!TextUtils.isEmpty(raw_score))
        {
            raw_score = raw_score.trim();
            // This not-started text yields the no-argument Cell, so unplayed rows are kept instead
            // of dropped.
            if (raw_score.equals("没有开始"))
            {
                output = new Cell();
            }
            else
            {
                final String SCORE_FORMAT = ":";
                // Scores use a colon here: "3:1" gives Cell(3, 1); anything not splitting into two
                // parts gives null.
                String[] scores = TextUtils.split(raw_score, SCORE_FORMAT);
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
        final String TABLE_COLUMN_MATCH_DAY = "#F8f8f8[^>]+><td>([^<]+)</td><td>([^<]+)</td><td>([^<]+)</td><td>([^<]+)</td>";
        Pattern p = Pattern.compile(TABLE_COLUMN_MATCH_DAY, Pattern.DOTALL);
        Matcher match_date = p.matcher(url_source);
        while (match_date.find())
        {
            try
            {
                MatchDate m_date = new MatchDate();
                // Team names are set before the date check, but the entry is discarded unless date
                // and score both parse.
                m_date.homeTeam = match_date.group(1);
                m_date.awayTeam = match_date.group(2);
                m_date.date = parseDate(match_date.group(3));
                if (m_date.date != null)
                {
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
