/*
 * Builds MatchDate entries from result rows that hold a full date-time, an uncaptured second cell,
 * the home team, either a linked score or the literal VS, and the away team. load matches each
 * row, parseDate turns the first cell into a Calendar and parseScoreOrVs turns the score or VS
 * into a Cell. A row is kept only when both are non-null, and a parse exception drops just that
 * row.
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
 * ResultParser
 * 
 * 	1. 取得赛程表内每一行的日期、队伍和比分(或VS)
 *  2. 根据数据转换为比赛赛程的数据格式(日期、主场队伍、客场队伍、比分)
 * </pre>
 */
public class ResultParser implements StandingsSource
{
    private Cell parseScoreOrVs(String raw_score, String raw_vs)
    {
        Cell output = null;
        
        boolean score_present = !TextUtils.isEmpty(raw_score);
        boolean vs_present = !TextUtils.isEmpty(raw_vs);
        if (score_present || vs_present)
        {
            // A score wins over VS, though the pattern's alternation sets only one of the two
            // groups for any row.
            if (score_present)
            {
                raw_score = raw_score.trim();
                
                final String SCORE_FORMAT = "-";
                String[] scores = TextUtils.split(raw_score, SCORE_FORMAT);
                
                // "3-0" gives Cell(3, 0); a score without exactly one dash leaves null and drops
                // the row, and non-digits throw to load.
                if (scores.length == 2)
                {
                    int num_home = Integer.valueOf(scores[0].trim());
                    int num_away = Integer.valueOf(scores[1].trim());
                    output = new Cell(num_home, num_away);
                }
            }
            else
            {
                // Only VS after trimming gives the no-argument Cell, the form used for a match
                // with no result.
                if (raw_vs.trim().equals("VS"))
                    output = new Cell();
            }
        }
        
        return output;
    }
    
    
    private Calendar parseDate(String raw_date)
    {
        Calendar date = null;
        if (!TextUtils.isEmpty(raw_date))
        {
            // date
            String[] ds = TextUtils.split(raw_date, "-|\\s|:");
            // "2014-03-15 19:30" splits into 2014, 03, 15, 19 and 30; a seconds field or a doubled
            // space gives more than five parts and returns null.
            if (ds.length == 5)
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
    
    
    @Override
    public List<MatchDate> load(String url_source)
    {
        List<MatchDate> m_dates = new ArrayList<MatchDate>();
        // 取得赛程表内比赛数据所在不规则内容
        final String TABLE_COLUMN_MATCH_DAY = "<td>([^<]+)</td>\\s+<td>[^<]+</td>\\s+<td><span\\sclass=\"c1\"><a[^>]+>([^<]+)</a><img[^>]+></span></td>\\s+<td>(?:<span\\sclass=\"c3\"><a[^>]+>([^<]+)</a></span>|(VS))</td>\\s+<td><span\\sclass=\"c2\"><img[^>]+><a[^>]+>([^<]+)</a>";
        Pattern p = Pattern.compile(TABLE_COLUMN_MATCH_DAY, Pattern.DOTALL);
        Matcher match_date = p.matcher(url_source);
        while (match_date.find())
        {
            try
            {
                MatchDate m_date = new MatchDate();
                m_date.date = parseDate(match_date.group(1));
                if (m_date.date != null)
                {
                    m_date.homeTeam = match_date.group(2);
                    m_date.awayTeam = match_date.group(5);
                    m_date.score = parseScoreOrVs(match_date.group(3),
                            match_date.group(4));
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
