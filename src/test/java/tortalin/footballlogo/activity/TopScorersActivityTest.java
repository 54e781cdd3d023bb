/*
 * Checks the top scorers screen. The button on LeagueLogoActivity starts TopScorersActivity, which
 * fetches the league's scorer page from a local PageServer and lists player, club and goals; a
 * failed fetch shows only its message. Loading ends asynchronously, so tests wait with
 * PageServer.idleUntil until the list or the message becomes visible.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.PageServer;
import tortalin.footballlogo.R;
import tortalin.footballlogo.league.ChineseSuperLeague;
import tortalin.footballlogo.teams.League;

@RunWith(RobolectricTestRunner.class)
public class TopScorersActivityTest {
    private PageServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The cells are player link, club link, two filler cells, goals and penalties.
     */
    private static String row(String player, String club, String goals, String penalties) {
        return "<tr><td><a href=\"/p\">" + player + "</a></td>\n<td><a href=\"/c\">" + club + "</a></td>\n"
                + "<td>1</td>\n<td>20</td>\n<td>" + goals + "</td>\n<td>" + penalties + "</td></tr>\n";
    }

    @Test
    public void scorersOpenedFromTheLeagueScreenListPlayerClubAndGoals() throws Exception {
        // The Premier League screen must request exactly this address.
        server = new PageServer().put("http://goal.sports.163.com/8/stat/playerrank/2013/goals_3.html",
                "<table>" + row("苏亚雷斯", "利物浦", "31", "0") + row("斯图里奇", "利物浦", "21", "3") + "</table>",
                "UTF-8");
        LeagueLogoActivity league = Robolectric.buildActivity(LeagueLogoActivity.class,
                new Intent().putExtra("league_type", League.PREMIER_LEAGUE)).setup().get();
        league.findViewById(R.id.top_scorers).performClick();
        final TopScorersActivity activity = Robolectric.buildActivity(TopScorersActivity.class,
                shadowOf(league).getNextStartedActivity()).setup().get();
        PageServer.idleUntil(() -> activity.listContainer.getVisibility() == View.VISIBLE);

        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("苏亚雷斯", ((TextView) first.findViewById(R.id.player_name)).getText().toString());
        assertEquals("利物浦", ((TextView) first.findViewById(R.id.player_club)).getText().toString());
        // With zero penalties, only the goal count is shown.
        assertEquals("31", ((TextView) first.findViewById(R.id.player_goals)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        // Penalties are added in brackets when non-zero, so 21 goals with 3 penalties show as
        // "21(3)".
        assertEquals("21(3)", ((TextView) second.findViewById(R.id.player_goals)).getText().toString());
        // The column header names both numbers, matching that goals(penalties) format.
        assertEquals("进球(点球)", ((TextView) activity.findViewById(R.id.txtPosition)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsItsMessage() throws Exception {
        // No page is registered, so the ChineseSuperLeague fetch fails.
        server = new PageServer();
        final TopScorersActivity activity = Robolectric.buildActivity(TopScorersActivity.class,
                new Intent().putExtra("league_info", new ChineseSuperLeague())).setup().get();
        PageServer.idleUntil(() -> activity.messageText.getVisibility() == View.VISIBLE);
        assertEquals("更新射手榜失败", activity.messageText.getText().toString());
        assertEquals(View.GONE, activity.listContainer.getVisibility());
        // Exactly one request went to the league's scorer address, so a failed load is not retried
        // on its own.
        assertEquals("[http://csldata.sports.qq.com/top/sheshou.htm]", server.requests.toString());
    }
}
