/*
 * Checks the schedule screen against a local PageServer. The all-schedule button on
 * LeagueLogoActivity starts ScheduleActivity, which fetches the season page, groups match rows by
 * month in a ScheduleAdapter and formats each row, and the refresh button fetches again. A page
 * the league's parser rejects must leave only the failure message showing, with the list and
 * progress bar hidden.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.PageServer;
import tortalin.footballlogo.R;
import tortalin.footballlogo.league.KLeagueClassic;
import tortalin.footballlogo.teams.League;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {
    private PageServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds one match row: date, round, home team link and badge, then the score link, or "VS"
     * when score is null for an unplayed match, then the away badge and link.
     */
    static String resultRow(String date, String home, String score, String away) {
        return "<tr><td>" + date + "</td>\n<td>第1轮</td>\n<td><span class=\"c1\"><a href=\"/h\">" + home
                + "</a><img src=\"h.png\"></span></td>\n<td>"
                + (score == null ? "VS" : "<span class=\"c3\"><a href=\"/s\">" + score + "</a></span>")
                + "</td>\n<td><span class=\"c2\"><img src=\"a.png\"><a href=\"/a\">" + away + "</a></span></td></tr>\n";
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduleOpenedFromTheLeagueScreenShowsEveryMonthAndRow() throws Exception {
        StringBuilder page = new StringBuilder("<html><body><table>\n");
        // Builds 380 rows: the first 200 are played matches on 2013-08-17; the other 180 are
        // unplayed and alternate between 1 and 2 September through i % 2. For example, i = 200
        // gives 2013-09-01 and i = 379 gives 2013-09-02.
        for (int i = 0; i < 380; i++) {
            page.append(i < 200 ? resultRow("2013-08-17 19:45", "阿森纳", "2-1", "阿斯顿维拉")
                    : resultRow("2013-09-0" + (1 + i % 2) + " 15:00", "切尔西", null, "赫尔城"));
        }
        // The Premier League screen must request exactly this address for its schedule.
        server = new PageServer().put("http://goal.sports.163.com/8/schedule/team/0_0_2013.html",
                page + "</table></body></html>", "UTF-8");
        LeagueLogoActivity league = Robolectric.buildActivity(LeagueLogoActivity.class,
                new Intent().putExtra("league_type", League.PREMIER_LEAGUE)).setup().get();
        league.findViewById(R.id.all_schedule).performClick();
        final ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class,
                shadowOf(league).getNextStartedActivity()).setup().get();
        PageServer.idleUntil(() -> activity.scheduleList.getVisibility() == View.VISIBLE);

        ScheduleAdapter adapter = (ScheduleAdapter) activity.scheduleList.getExpandableListAdapter();
        // The dates fall in two months, giving two groups: 200 August matches and 180 September
        // ones.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("2013年08月", adapter.getGroup(0));
        assertEquals(200, adapter.getChildrenCount(0));
        assertEquals(180, adapter.getChildrenCount(1));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        View row = adapter.getChildView(0, 0, false, null, activity.scheduleList);
        // The date becomes day of month plus weekday; 17 August 2013 was a Saturday.
        assertEquals("17号(周六)", text(row, R.id.schedule_child_venue));
        assertEquals("阿森纳", text(row, R.id.schedule_child_home_team));
        // The served "2-1" is rewritten with a colon and padded with spaces.
        assertEquals("  2 : 1  ", text(row, R.id.schedule_child_score));
        assertEquals("阿斯顿维拉", text(row, R.id.schedule_child_away_team));
        assertEquals("19:45", text(row, R.id.schedule_child_time));
        // Child 179 of September is i = 379, which is odd, so its date is 2 September 2013, a
        // Monday, and its score cell shows the padded "VS".
        row = adapter.getChildView(1, 179, true, null, activity.scheduleList);
        assertEquals("02号(周一)", text(row, R.id.schedule_child_venue));
        assertEquals("    VS    ", text(row, R.id.schedule_child_score));
        assertEquals("赫尔城", text(row, R.id.schedule_child_away_team));
        // the last month holds no played match, so its first row is selected
        assertEquals(0, adapter.findLastPlayedPosition(adapter.findTodayIndex()));

        // Refresh must issue a second request and bring the list back into view.
        activity.findViewById(R.id.btnRefresh).performClick();
        PageServer.idleUntil(() -> server.requests.size() == 2
                && activity.scheduleList.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPageWithTheWrongMatchCountShowsTheFailure() throws Exception {
        // Serves a page with a single match row, which the KLeagueClassic screen must reject.
        server = new PageServer().put("http://www.zgzcw.com/saicheng/Kliansai.htm", "<table>"
                + "<tr bgcolor=\"#F8f8f8\" class=\"r\"><td>全北现代</td><td>蔚山现代</td>"
                + "<td>2014-03-08 14:00:00</td><td>1:1</td></tr></table>", "UTF-8");
        final ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class,
                new Intent().putExtra("league_info", new KLeagueClassic())).setup().get();
        PageServer.idleUntil(() -> activity.messageText.getVisibility() == View.VISIBLE);
        assertEquals("获取赛程失败，请点击“刷新”重新获取", activity.messageText.getText().toString());
        assertEquals(View.GONE, activity.scheduleList.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
