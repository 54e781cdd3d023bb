/*
 * Follows a team's players from a long press on a logo to PlayersActivity, which fetches the team
 * page from a local PageServer and turns its table rows into list rows. It also covers a failed
 * fetch, an absent network and a league whose logos ignore long presses. Loading finishes off the
 * test thread, so the helpers wait with PageServer.idleUntil for a visible change. Every test must
 * assign server, because stop() shuts it down after each one.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.RobolectricTestRunner;

import tortalin.footballlogo.PageServer;
import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.data.UrlInfo;
import tortalin.footballlogo.league.BaseLeagueInfo;
import tortalin.footballlogo.league.Eredivisie;
import tortalin.footballlogo.league.NBA;
import tortalin.footballlogo.league.PremierLeague;
import tortalin.footballlogo.teams.League;

@RunWith(RobolectricTestRunner.class)
public class PlayersActivityTest {
    private PageServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Waits until the pager holds at least one page view, since logoOfPage reads pager children
     * that do not exist right after setup.
     */
    private static LogoViewerActivity viewer(BaseLeagueInfo league) throws Exception {
        final LogoViewerActivity viewer = Robolectric.buildActivity(LogoViewerActivity.class,
                new Intent().putExtra("league_info", league)).setup().get();
        final ViewPager pager = (ViewPager) viewer.findViewById(R.id.league_logo_pager);
        PageServer.idleUntil(() -> pager.getChildCount() > 0);
        return viewer;
    }

    private static View logoOfPage(LogoViewerActivity viewer, int page) {
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.league_logo_pager);
        return pager.getChildAt(page).findViewById(R.id.image);
    }

    private static PlayersActivity open(Intent intent) throws Exception {
        final PlayersActivity activity = Robolectric.buildActivity(PlayersActivity.class, intent).setup().get();
        // A hidden progress bar marks the end of loading whether it succeeded or failed, so both
        // outcomes are awaited the same way.
        PageServer.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void longPressOnALogoListsTheTeamsPlayersAndKeepsThem() throws Exception {
        LogoViewerActivity viewer = viewer(new PremierLeague());
        // The server answers only at this team's URL, so the long press on the first logo has to
        // request exactly that address.
        TeamInfo team = (TeamInfo) LeagueTeams.getInstance().getTeams(viewer, League.PREMIER_LEAGUE).get(0);
        // Format arguments are rank, link id, name and position; the cells a, b and c only fill
        // the gap between them. On the page the rank 9 row comes before the rank 1 row.
        String player = "<tr class=\"r\"><td>%s</td>\n<td><a href=\"/p/%s\" title=\"t\">%s</a></td>"
                + "<td>a</td><td>b</td><td>c</td>\n<td>%s</td></tr>\n";
        server = new PageServer().put(team.url.url, "<table>" + String.format(player, 9, 1, "吉鲁", "前锋")
                + String.format(player, 1, 2, "什琴斯尼", "门将") + "</table>", "UTF-8");

        logoOfPage(viewer, 0).performLongClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PlayersActivity.class.getName(), intent.getComponent().getClassName());
        PlayersActivity activity = open(intent);
        ListView list = (ListView) activity.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, activity.listContainer.getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Rank 1 heads the list although the page lists rank 9 first, so rows are expected in rank
        // order rather than page order.
        assertEquals("1", cell(row, R.id.rank));
        assertEquals("什琴斯尼", cell(row, R.id.team));
        assertEquals("门将", cell(row, R.id.player_points));

        // A second open with the same intent shows both players again while the request count
        // stays at one, so the kept list is reused instead of fetched again.
        activity = open(intent);
        assertEquals(View.VISIBLE, activity.listContainer.getVisibility());
        assertEquals(2, ((ListView) activity.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void failedLoadNoNetworkAndLeaguesWithoutPlayers() throws Exception {
        // No page is registered, so the fetch of the team URL fails and the first open shows the
        // load-failure message.
        server = new PageServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayersActivity.class)
                .putExtra("league_info", new Eredivisie())
                .putExtra("team_url", new UrlInfo("http://www.goal.com/team/1", "UTF-8"));
        assertEquals("获取球员列表失败", open(intent).messageText.getText().toString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity must not fetch at all: the request count stays at
        // the one left by the failed load.
        shadowOf(cm).setActiveNetworkInfo(null);
        PlayersActivity offline = open(intent);
        assertEquals("没有可用网络", offline.messageText.getText().toString());
        assertEquals(View.GONE, offline.listContainer.getVisibility());
        assertEquals(1, server.requests.size());

        LogoViewerActivity viewer = viewer(new NBA());
        // performLongClick returns false when no listener consumed the press, so NBA logos have no
        // long-press handler and nothing is started.
        assertFalse(logoOfPage(viewer, 0).performLongClick());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }
}
