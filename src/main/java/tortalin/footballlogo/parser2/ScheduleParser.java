/*
 * Parses a schedule page whose games are grouped under day headers, producing a MatchDate per game
 * with city names cut from both teams. load cuts the page into chunks ending at a colspan="5" or
 * class="sidebar" marker, skips the first, and collects RawMatch rows per (month, day) in a
 * LinkedHashMap that keeps page order. As the page gives no year, hasYearWrap checks that order
 * for a month below the first, and the load-time year plus advanceYear give each day its year.
 * parseScore then builds each Cell and stripCityNames cleans the names.
 */
package tortalin.footballlogo.parser2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tortalin.footballlogo.data.Cell;
import tortalin.footballlogo.data.IntPair;
import tortalin.footballlogo.data.MatchDate;
import tortalin.footballlogo.data.StandingsSource;

/**
 * <pre>
 * ScheduleParser
 * 
 * 	1. 取得第一个匹配
 *  2. 取得赛程表内日期和比赛那一栏的内容，用于迭代处理
 *  3. 在每一行中，按照固定格式取出比分数据
 *  4. 从第二个元素开始到最后一个数据都被视为比赛赛程
 *  5. 根据数据转换为比赛赛程的数据格式(日期、主场队伍、客场队伍、比分)
 * </pre>
 */
public class ScheduleParser implements StandingsSource
{
    
    /**
     * 赛程跨年时，10月至12月以外的月份属于下一年。
     */
    private int advanceYear(boolean has_year_wrap, int year, int month)
    {
        // With a wrap and base year 2013, month 11 stays 2013 and month 2 becomes 2014; without a
        // wrap every month keeps the base year.
        return has_year_wrap && !(month == 10 || month == 11 || month == 12)
                ? year + 1 : year;
    }
    
    
    /**
     * <pre>
     * 若有日期的月份小于第一个日期的月份，
     * 判断这个赛程表里存在跨年的情况。
     * </pre>
     */
    private boolean hasYearWrap(
            LinkedHashMap<IntPair, List<RawMatch>> day_and_matches)
    {
        // pre_month is set from the first entry only and never moves, so each later month is
        // compared with the first: 10, 11, 12, 1 gives true, 3, 4, 5 gives false, an empty map
        // false.
        int pre_month = -1;
        for (Map.Entry<IntPair, List<RawMatch>> try_day : day_and_matches
                .entrySet())
        {
            int curr_month = try_day.getKey().getFirst();
            if (pre_month == -1)
                pre_month = curr_month;
            else
            {
                // the max month is 12, then "1' is next year
                if (curr_month < pre_month)
                    return true;
            }
        }
        return false;
    }
    
    
    private Cell parseScore(String raw_score)
    {
        // The digit groups can only fail on a value too large for int; that exception is caught
        // and null returned, skipping the game.
        try
        {
            if (!TextUtils.isEmpty(raw_score))
            {
                // The score is sought as digits-dash-digits between tags, so a cell "<a
                // ...>98-95</a>" gives Cell(98, 95).
                String RAW_SCORE_FORMAT = ">(\\d+)-(\\d+)<";
                Pattern p = Pattern.compile(RAW_SCORE_FORMAT, Pattern.DOTALL);
                Matcher match_score = p.matcher(raw_score);
                if (match_score.find())
                {
                    int num_home = Integer.valueOf(match_score.group(1));
                    int num_away = Integer.valueOf(match_score.group(2));
                    return new Cell(num_home, num_away);
                }
                
                // 几个比赛没有开始的情况
                return new Cell();
            }
        }
        catch (Exception ex)
        {
        }
        
        // 没有取到比分或发生异常
        
        return null;
    }
    
    /**
     * City names removed from both team names by stripCityNames once all games are built.
     */
    private static final String[] CITY_NAMES =
                                          {
                                                  "底特律",
                                                  "华盛顿",
                                                  "孟菲斯",
                                                  "芝加哥",
                                                  "明尼苏达",
                                                  "达拉斯",
                                                  "新奥尔良",
                                                  "波特兰",
                                                  "丹佛",
                                                  "迈阿密",
                                                  "犹他",
                                                  "夏洛特",
                                                  "洛杉矶",
                                                  "菲尼克斯",
                                                  "波士顿",
                                                  "亚特兰大",
                                                  "印第安纳",
                                                  "克利夫兰",
                                                  "奥兰多",
                                                  "金州",
                                                  "休斯顿",
                                                  "萨克拉门托",
                                                  "圣安东尼奥",
                                                  "布鲁克林",
                                                  "纽约",
                                                  "多伦多",
                                                  "俄克拉荷马城",
                                                  "密尔沃基",
                                                  "费城", };
    
    private String stripCityNames(String s)
    {
        // Each name is removed wherever it occurs in the string, in array order; surrounding
        // spaces are left as they were.
        for (String city : CITY_NAMES)
            s = s.replace(city, "");
        return s;
    }
    
    
    @Override
    public List<MatchDate> load(String url_source)
    {
        List<MatchDate> m_dates = new ArrayList<MatchDate>();
        // 取得赛程表内比赛数据所在不规则内容
        final String TABLE_COLUMN_MATCH_DAY = ">(.+?)(?:colspan=\"5\"|class=\"sidebar\")";
        // Each chunk runs lazily from a > to the nearest following colspan="5" or class="sidebar"
        // marker, spanning lines; the first chunk holds everything before the first marker.
        Pattern p = Pattern.compile(TABLE_COLUMN_MATCH_DAY, Pattern.DOTALL);
        Matcher match_date = p.matcher(url_source);
        
        // <日期,比赛列表>
        LinkedHashMap<IntPair, List<RawMatch>> day_and_matches = new LinkedHashMap<IntPair, List<RawMatch>>();
        
        /* 取得第一个匹配并且跳过 */
        try
        {
            int match_index = 0;
            while (match_date.find())
            {
                match_index++;
                if (match_index == 1)
                    continue;
                String raw_day_and_match = match_date.group(1);
                
                // 转换原始数据
                final String RAW_DATE_FORMAT = "(\\d+)月(\\d+)日 星期";
                // Reassigning p does not affect match_date, which keeps its own pattern. A header
                // such as 3月15日 星期 gives the key (3, 15).
                p = Pattern.compile(RAW_DATE_FORMAT, Pattern.DOTALL);
                Matcher try_match_day = p.matcher(raw_day_and_match);
                while (try_match_day.find())
                {
                    // 取得日期数据
                    int month = Integer.valueOf(try_match_day.group(1));
                    int day = Integer.valueOf(try_match_day.group(2));
                    IntPair date = new IntPair(month, day);
                    
                    // 取得一天里的所有比赛
                    final String RAW_MATCH_FORMAT = "<td>(\\d+):(\\d+)</td>\\s*<td><a[^>]+>([^<]+)</a></td>\\s*<td>(.+?)</td>\\s*<td><a[^>]+>([^<]+)</a>";
                    // Groups: 1 hour, 2 minute, 3 home team, 4 raw score cell with its tags, 5
                    // away team.
                    p = Pattern.compile(RAW_MATCH_FORMAT, Pattern.DOTALL);
                    // This scan starts at the beginning of the chunk, so every game row in the
                    // chunk is filed under the current date key.
                    Matcher try_match_matches = p.matcher(raw_day_and_match);
                    while (try_match_matches.find())
                    {
                        // 取得每一场比赛
                        RawMatch m = new RawMatch();
                        m.hour = Integer.valueOf(try_match_matches.group(1));
                        m.minute = Integer.valueOf(try_match_matches.group(2));
                        m.homeTeam = try_match_matches.group(3);
                        m.scoreText = try_match_matches.group(4);
                        m.awayTeam = try_match_matches.group(5);
                        
                        // 合并
                        List<RawMatch> ms = day_and_matches.get(date);
                        // A new key goes to the end of the map, fixing its place in the page order
                        // hasYearWrap reads; rows for a key already present are appended.
                        if (ms == null)
                        {
                            ms = new ArrayList<RawMatch>();
                            day_and_matches.put(date, ms);
                        }
                        ms.add(m);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Unlike the other parsers, any exception here, such as an hour too large for int,
            // discards the whole page and returns an empty list.
            return new ArrayList<MatchDate>();
        }
        
        boolean has_year_wrap = hasYearWrap(day_and_matches);
        // The base year comes from the device clock at load time, not from the page. A wrapped
        // schedule loaded from January to September began in the year before.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Loaded in February 2014 with a wrap, year becomes 2013, so October to December games
        // land in 2013 and January games in 2014 through advanceYear.
        if (has_year_wrap && Calendar.getInstance().get(Calendar.MONTH) < Calendar.OCTOBER)
            year--;
        
        for (Map.Entry<IntPair, List<RawMatch>> try_day : day_and_matches
                .entrySet())
        {
            IntPair date = try_day.getKey();
            List<RawMatch> matches = try_day.getValue();
            
            int month = date.getFirst();
            int the_year = advanceYear(has_year_wrap, year, month);
            for (RawMatch match : matches)
            {
                MatchDate m_date = new MatchDate();
                m_date.date = Calendar.getInstance();
                // Clearing drops the current milliseconds that set would keep, so each kick-off is
                // a whole minute.
                m_date.date.clear();
                m_date.date.set(the_year, month - 1, date.getSecond(),
                        match.hour, match.minute, 0);
                m_date.homeTeam = match.homeTeam;// 只有存放主场队
                m_date.awayTeam = match.awayTeam;// 只有存放客场队
                // An empty score Cell means the match has no score yet.
                m_date.score = parseScore(match.scoreText);
                // scoreText always has at least one character, so null here only comes from an
                // exception inside parseScore.
                if (m_date.score != null)
                    m_dates.add(m_date);// 跳过异常的赛程
            }
        }
        
        for (MatchDate m_date : m_dates)
        {
            m_date.homeTeam = stripCityNames(m_date.homeTeam);
            m_date.awayTeam = stripCityNames(m_date.awayTeam);
        }
        
        return m_dates;
    }
}
