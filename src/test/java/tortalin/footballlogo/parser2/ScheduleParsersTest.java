/*
 * Feeds each match-schedule parser a few hand-built rows and checks the resulting MatchDate list:
 * the date as yyyy-MM-dd HH:mm, the home and away teams, and the score as "h-a", or "VS" when none
 * is set. Each test also loads a page with one malformed row, to pin down whether that row is
 * skipped alone or empties the whole list. Two parsers read dates without a year, so the expected
 * years are worked out from the clock when the class loads.
 */
package tortalin.footballlogo.parser2;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.data.MatchDate;

@RunWith(RobolectricTestRunner.class)
public class ScheduleParsersTest {
    /**
     * The expected year for FixtureParser's month-day dates, which carry no year of their own.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    /** A season that wraps the year began in October of the year before, when loaded from January to September. */
    private static final int SEASON = Calendar.getInstance().get(Calendar.MONTH) < Calendar.OCTOBER ? YEAR - 1 : YEAR;

    private static void assertMatch(String when, String home, String away, String score, MatchDate m) {
        // %tF and %<tR both format the same argument (the < reuses it) as date and HH:mm, so
        // seconds in the source are never compared.
        assertEquals(when, String.format("%tF %<tR", m.date));
        assertEquals(home, m.homeTeam);
        assertEquals(away, m.awayTeam);
        // A score that is not set is written "VS", matching how an unplayed match looks on the
        // page.
        assertEquals(score, m.score.isSet() ? m.score.homeGoals + "-" + m.score.awayGoals : "VS");
    }

    /**
     * A null score gives the bare "VS" cell; otherwise the score is a link inside a c3 span,
     * between the home span (link, then image) and the away span (image, then link).
     */
    private static String result(String date, String score) {
        return "<td>" + date + "</td>\n<td>1</td>\n<td><span class=\"c1\"><a href=\"/h\">H</a><img src=\"h\"></span></td>\n<td>"
                + (score == null ? "VS" : "<span class=\"c3\"><a href=\"/s\">" + score + "</a></span>")
                + "</td>\n<td><span class=\"c2\"><img src=\"a\"><a href=\"/a\">A</a></span></td>\n";
    }

    @Test
    public void resultParserReadsScoresAndVsAndSkipsABadDate() {
        List<MatchDate> list = new ResultParser().load(result("2013-08-17 19:45", "2-1")
                + result("2013-08-17 19:45:00", "1-1") + result("2013-09-01 15:00", null));
        // Only the middle row, whose time carries seconds, is dropped, so ResultParser needs the
        // HH:mm form.
        assertEquals(2, list.size());
        assertMatch("2013-08-17 19:45", "H", "A", "2-1", list.get(0));
        assertMatch("2013-09-01 15:00", "H", "A", "VS", list.get(1));
        // The bad score "2-x" drops only its own row; the VS row after it still loads.
        assertEquals(1, new ResultParser().load(result("2013-08-17 19:45", "2-x") + result("2013-09-01 15:00", null)).size());
    }

    private static String fixture(String date, String time, String score) {
        return "<td class=\"nolbo\">" + date + "</td><td>" + time + "</td><td><a href=\"/h\">H</a></td>\n<td>" + score
                + "</td>\n<td><a href=\"/a\">A</a></td>";
    }

    @Test
    public void fixtureParserReadsTheCurrentYearAndSkipsABadDate() {
        // Dates look like "03-15(六)", with the weekday in brackets; "0315" has no dash and is the
        // row skipped. The padded " 2-0 " still reads as 2-0.
        List<MatchDate> list = new FixtureParser().load(fixture("03-15(六)", "19:35", " 2-0 ")
                + fixture("0315", "19:35", "VS") + fixture("04-02(三)", "20:00", "VS"));
        assertEquals(2, list.size());
        assertMatch(YEAR + "-03-15 19:35", "H", "A", "2-0", list.get(0));
        assertMatch(YEAR + "-04-02 20:00", "H", "A", "VS", list.get(1));
        // The incomplete score "2-" drops only its own row.
        assertEquals(1, new FixtureParser().load(fixture("03-15(六)", "19:35", "2-") + fixture("04-02(三)", "20:00", "VS")).size());
    }

    private static String standing(String date, String score) {
        return "<tr bgcolor=\"#F8f8f8\" class=\"r\"><td>H</td><td>A</td><td>" + date + "</td><td>" + score + "</td></tr>";
    }

    @Test
    public void standingsParserReadsColonScoresAndNotStarted() {
        List<MatchDate> list = new StandingsParser().load(standing("2014-03-08 14:00:00", "2:1")
                + standing("2014-03-09 14:00", "0:0") + standing("2014-03-15 16:00:00", "没有开始"));
        // Here it is the middle row, which has no seconds, that is dropped, so StandingsParser
        // needs HH:mm:ss, the reverse of ResultParser. Scores use a colon, and "没有开始" becomes VS.
        assertEquals(2, list.size());
        assertMatch("2014-03-08 14:00", "H", "A", "2-1", list.get(0));
        assertMatch("2014-03-15 16:00", "H", "A", "VS", list.get(1));
        // The bad home goal "a:1" drops only its own row.
        assertEquals(1, new StandingsParser().load(standing("2014-03-08 14:00:00", "a:1") + standing("2014-03-15 16:00:00", "没有开始")).size());
    }

    private static String game(String time, String home, String score, String away) {
        return "<tr><td>" + time + "</td><td><a href=\"/h\">" + home + "</a></td><td>" + score
                + "</td><td><a href=\"/a\">" + away + "</a></td></tr>";
    }

    @Test
    public void scheduleParserGroupsDaysWrapsTheYearAndStripsCities() {
        // The first colspan row is a header with no date. Each date row such as "10月29日 星期二" gives
        // the day for the game rows below it, until the next date row.
        String page = "<html><table><tr><td colspan=\"5\">head</td></tr><tr><td colspan=\"5\">10月29日 星期二</td></tr>"
                + game("08:00", "芝加哥公牛", "<a href=\"/b\">95-97</a>", "迈阿密热火")
                + "<tr><td colspan=\"5\">1月2日 星期四</td></tr>" + game("09:30", "洛杉矶湖人", "未开始", "波士顿凯尔特人")
                + "</table><div class=\"sidebar\"></div>";
        List<MatchDate> list = new ScheduleParser().load(page);
        assertEquals(2, list.size());
        // The city prefix is stripped from team names (芝加哥公牛 becomes 公牛), and a score inside a
        // link is read as 95-97.
        assertMatch(SEASON + "-10-29 08:00", "公牛", "热火", "95-97", list.get(0));
        // January after October rolls over into the next year, SEASON + 1.
        assertMatch((SEASON + 1) + "-01-02 09:30", "湖人", "凯尔特人", "VS", list.get(1));
        // With no earlier October row, a first game in January takes the current year in whatever
        // month the test runs.
        assertEquals(YEAR, new ScheduleParser().load(page.replace("10月", "1月")).get(0).date.get(Calendar.YEAR));
        // Only the first game's time is made huge, yet the load returns nothing at all.
        assertEquals(0, new ScheduleParser().load(page.replace("08:00", "99999999999:00")).size());
    }
}
