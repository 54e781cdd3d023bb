/*
 * Robolectric tests of the league screen and the screens it opens. For every League, the tests
 * check the header, logo and source buttons, follow the viewer and quiz buttons into
 * LogoViewerActivity and LogoTestActivity, and check their pages. They also update standings from
 * local pages served by PageServer, and check saved-state recreation and the update dialog. Team
 * lists and the newest-APK URL live in the LeagueTeams singleton, which reset clears after each
 * test. Helpers open a league by its extra, follow recorded intents, and lay windows out at screen
 * size so view bounds can be compared.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import tortalin.footballlogo.AppStart;
import tortalin.footballlogo.PageServer;
import tortalin.footballlogo.R;
import tortalin.footballlogo.data.LeagueTeams;
import tortalin.footballlogo.data.TeamInfo;
import tortalin.footballlogo.league2.StandingsParserTest;
import tortalin.footballlogo.teams.League;

@RunWith(RobolectricTestRunner.class)
public class LeagueLogoActivityTest {
    private PageServer server;

    @After
    public void reset() {
        // LeagueTeams outlives each test, so lists or a URL left by one test would change what the
        // next one sees.
        for (League league : League.values()) {
            LeagueTeams.getInstance().setTeams(league, null);
        }
        LeagueTeams.getInstance().setNewestApkUrl(null);
        if (server != null) {
            server.stop();
        }
    }

    private static ActivityController<LeagueLogoActivity> open(League league) {
        // The league goes in the league_type extra, and setup takes the activity through to
        // resumed.
        return Robolectric.buildActivity(LeagueLogoActivity.class, new Intent().putExtra("league_type", league)).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<TeamInfo> teams(League league) {
        return LeagueTeams.getInstance().getTeams(RuntimeEnvironment.getApplication(), league);
    }

    /** Opens the activity that a click on the button (if any) started. */
    private static <T extends BaseLogoActivity> T follow(LeagueLogoActivity league, int button, Class<T> next) {
        // button 0 means the activity was started by earlier work, as in the standings test, so
        // only the recorded intent is followed.
        if (button != 0) {
            league.findViewById(button).performClick();
        }
        // getNextStartedActivity removes the recorded intent, so each intent can be followed only
        // once.
        Intent intent = shadowOf(league).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Measures and lays out the activity's window at the screen's size, as a screen would. */
    private static void layOut(Activity activity) {
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        // EXACTLY specs at the screen's pixel size give the decor the whole screen, so child
        // bounds become real numbers to compare.
        decor.measure(MeasureSpec.makeMeasureSpec(screen.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(screen.heightPixels, MeasureSpec.EXACTLY));
        decor.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** Asserts that the view has a size and lies within the parent's bounds. */
    private static void assertShownWithin(ViewGroup parent, int id) {
        View child = parent.findViewById(id);
        Rect bounds = new Rect(0, 0, child.getWidth(), child.getHeight());
        // Moves the child's own rect into the parent's coordinates. For example, a 100×40 child at
        // 20,300 becomes (20,300,120,340), which must then fit within the parent's width and
        // height.
        parent.offsetDescendantRectToMyCoords(child, bounds);
        assertFalse(bounds.toString(), bounds.isEmpty());
        assertTrue(bounds + " within " + parent.getHeight(), new Rect(0, 0, parent.getWidth(), parent.getHeight()).contains(bounds));
    }

    /** Instantiates a pager page as the pager does and returns its view. */
    private static View page(ViewPager pager, int position) {
        // The cast requires the adapter to return the page view as its item object; positions off
        // screen are built too.
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void everyLeagueScreenShowsItsNameLogoAndSources() {
        // Every league needs a non-empty display name and a logo drawable. Source buttons are
        // shown exactly when the league has the matching URL, the season countdown stays hidden,
        // and back finishes the activity.
        for (League type : League.values()) {
            LeagueLogoActivity activity = open(type).get();
            assertEquals(type, activity.leagueInfo.getLeagueType());
            assertEquals(activity.leagueInfo.getDisplayName(activity), text(activity.getWindow().getDecorView(), R.id.league_name));
            assertFalse(text(activity.getWindow().getDecorView(), R.id.league_name).isEmpty());
            assertNotNull(type.name(), ((ImageView) activity.findViewById(R.id.league_logo)).getDrawable());
            assertEquals(activity.leagueInfo.hasScheduleUrl() ? View.VISIBLE : View.GONE,
                    activity.findViewById(R.id.all_schedule).getVisibility());
            assertEquals(activity.leagueInfo.hasScorersUrl() ? View.VISIBLE : View.GONE,
                    activity.findViewById(R.id.top_scorers).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.season_countdown).getVisibility());
            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theHeaderKeepsBackAtTheLeftAndScheduleAtTheRightWithOrWithoutTopScorers() {
        for (League type : new League[] {League.K_LEAGUE_CLASSIC, League.PREMIER_LEAGUE}) {
            LeagueLogoActivity activity = open(type).get();
            layOut(activity);
            View back = activity.findViewById(R.id.back);
            View schedule = activity.findViewById(R.id.all_schedule);
            View scorers = activity.findViewById(R.id.top_scorers);
            // rightmost is the top-scorers button when it is shown, otherwise the schedule button.
            // In both cases back starts at x=0, schedule follows it, and the last button ends
            // exactly at the header's right edge.
            View rightmost = scorers.getVisibility() == View.VISIBLE ? scorers : schedule;
            assertEquals(0, back.getLeft());
            assertTrue(type.name(), back.getRight() <= schedule.getLeft());
            assertTrue(schedule.getRight() <= rightmost.getRight());
            assertEquals(type.name(), activity.findViewById(R.id.home_header).getWidth(), rightmost.getRight());
        }
    }

    @Test
    public void everyViewerPagesThroughTheLeagueWithNameCaptionAndLogo() {
        for (League type : League.values()) {
            LeagueLogoActivity league = open(type).get();
            LogoViewerActivity viewer = follow(league, R.id.view_logo_btn, LogoViewerActivity.class);
            // Idling lets posted work run before the visible texts are collected.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<String>();
            AppStart.collectTexts(viewer.getWindow().getDecorView(), shown);
            // The long-press hint must appear exactly when the league has a players parser.
            assertEquals(type.name(), league.leagueInfo.hasPlayersParser(), shown.contains("长按队徽查看球员列表"));
            ViewPager pager = (ViewPager) viewer.findViewById(R.id.league_logo_pager);
            layOut(viewer);
            for (int id : new int[] {R.id.image, R.id.name, R.id.founded_date}) {
                assertShownWithin(pager, id);
            }
            List<TeamInfo> teams = teams(type);
            // The pager has one page per stored team. With no standings loaded, every caption is
            // the no-ranking text.
            assertEquals(league.leagueInfo.loadStored(league).size(), pager.getAdapter().getCount());
            for (int i = 0; i < teams.size(); i++) {
                View page = page(pager, i);
                assertEquals(teams.get(i).name, text(page, R.id.name));
                assertFalse(teams.get(i).name.isEmpty());
                assertEquals("no ranking data", text(page, R.id.founded_date));
                assertNotNull(teams.get(i).logoPath, ((ImageView) page.findViewById(R.id.image)).getDrawable());
            }
        }
    }

    @Test
    public void everyQuizHasAPagePerTeamAndTheQuestionMarkRevealsTheName() {
        for (League type : League.values()) {
            LeagueLogoActivity league = open(type).get();
            LogoTestActivity quiz = follow(league, R.id.test_nn_btn, LogoTestActivity.class);
            ViewPager pager = (ViewPager) quiz.findViewById(R.id.test_logo_pager);
            // The quiz also has one page per team. On the last page the name is INVISIBLE (keeping
            // its space) until the question mark is clicked, which swaps the two visibilities.
            assertEquals(teams(type).size(), pager.getAdapter().getCount());
            View page = page(pager, pager.getAdapter().getCount() - 1);
            View question = page.findViewById(R.id.question);
            assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
            assertNotNull(((ImageView) question).getDrawable());
            assertEquals(View.INVISIBLE, page.findViewById(R.id.name).getVisibility());
            assertFalse(text(page, R.id.name).isEmpty());
            question.performClick();
            assertEquals(View.INVISIBLE, question.getVisibility());
            assertEquals(View.VISIBLE, page.findViewById(R.id.name).getVisibility());
        }
    }

    @Test
    public void updatingTheStandingsOpensTheViewerWithEachTeamsLine() throws Exception {
        // Each row is a League constant name, the URL the app requests for it, and a page built by
        // StandingsParserTest for that league's parser.
        String[][] pages = {{"PREMIER_LEAGUE", "http://soccer.hupu.com/table/England.html", StandingsParserTest.hupuPage(StandingsParserTest.PREMIER)},
                {"SCOTTISH_PREMIER_LEAGUE", new tortalin.footballlogo.league.ScottishPremierLeague().getStandingsUrl().url,
                        StandingsParserTest.filterPage(StandingsParserTest.SCOTTISH)},
                {"NBA", "http://g.hupu.com/nba/standings", StandingsParserTest.nbaPage(StandingsParserTest.NBA)}};
        server = new PageServer();
        for (String[] page : pages) {
            // Pages accumulate across iterations, and each league's URL must be the latest request
            // recorded.
            server.put(page[1], page[2], "UTF-8");
            final LeagueLogoActivity league = open(League.valueOf(page[0])).get();
            league.findViewById(R.id.update_point_table).performClick();
            // The update runs in the background. peek waits for the viewer without consuming its
            // intent, which follow then takes.
            PageServer.idleUntil(() -> shadowOf(league).peekNextStartedActivity() != null);
            LogoViewerActivity viewer = follow(league, 0, LogoViewerActivity.class);
            View first = page((ViewPager) viewer.findViewById(R.id.league_logo_pager), 0);
            // The first page's caption must start with 排名:1, and its name must match the first
            // team in the updated list.
            assertTrue(text(first, R.id.founded_date), text(first, R.id.founded_date).startsWith("排名:1"));
            assertEquals(teams(league.leagueInfo.getLeagueType()).get(0).name, text(first, R.id.name));
            assertEquals(page[1], server.requests.get(server.requests.size() - 1));
        }
        // After the update, the Premier League list follows the served table, from first to
        // twentieth.
        assertEquals("Manchester United", teams(League.PREMIER_LEAGUE).get(0).name);
        assertEquals("Southampton", teams(League.PREMIER_LEAGUE).get(19).name);
    }

    @Test
    public void aPageThatDoesNotParseKeepsTheListAndWithoutNetworkTheDialogOffersSettings() throws Exception {
        server = new PageServer().put("http://soccer.hupu.com/table/England.html",
                StandingsParserTest.hupuPage(StandingsParserTest.PREMIER).replace("曼联", "曼彻斯特联"), "UTF-8");
        final LeagueLogoActivity league = open(League.PREMIER_LEAGUE).get();
        List<TeamInfo> before = teams(League.PREMIER_LEAGUE);
        league.findViewById(R.id.update_point_table).performClick();
        PageServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("积分榜更新失败", ShadowToast.getTextOfLatestToast());
        assertSame(before, teams(League.PREMIER_LEAGUE));
        assertNull(shadowOf(league).getNextStartedActivity());

        Context app = RuntimeEnvironment.getApplication();
        // Without an active network, the click shows a dialog and sends no request. Its positive
        // button opens wireless settings, so the server still has only the first request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        league.findViewById(R.id.update_point_table).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(league).getNextStartedActivity().getAction());
        assertEquals(1, server.requests.size());
    }

    @Test
    public void listsAndTheUpdateUrlSurviveRecreationAndTheDialogButtonsClearTheUrl() {
        LeagueTeams data = LeagueTeams.getInstance();
        // The LaLiga list is parsed from a page of 20 club names, giving English names, logo files
        // and standing captions.
        data.setTeams(League.LA_LIGA, new tortalin.footballlogo.league2.LaLigaParser().load(RuntimeEnvironment.getApplication(),
                StandingsParserTest.hupuPage("巴塞罗那", "马德里竞技", "皇家马德里", "皇家贝蒂斯", "马拉加", "莱万特", "塞维利亚",
                        "巴拉多利德", "瓦伦西亚", "赫塔菲", "巴列卡诺", "维拉利尔", "阿尔梅利亚", "毕尔巴鄂", "格拉纳达", "维戈塞尔塔",
                        "埃尔切", "皇家社会", "西班牙人", "奥萨苏纳")));
        data.setNewestApkUrl("http://example.com/newest.apk");
        ActivityController<LeagueLogoActivity> first = open(League.NBA);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        // The saved state is written to a Parcel and read back, as the system does across process
        // death, so everything in it, TeamInfo lists included, must really parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        saved = parcel.readBundle(getClass().getClassLoader());
        // reset clears the singleton, so whatever the recreated activity shows must come from the
        // saved bundle.
        reset();

        LeagueLogoActivity again = Robolectric.buildActivity(LeagueLogoActivity.class,
                new Intent().putExtra("league_type", League.NBA)).setup(saved).get();
        List<TeamInfo> laLiga = teams(League.LA_LIGA);
        assertEquals("Barcelona", laLiga.get(0).name);
        assertEquals("spain_barcelona.png", laLiga.get(0).logoPath);
        assertEquals("排名:1，30胜2平6负，进70球失20球，积92分，欧冠", laLiga.get(0).standing);
        assertEquals("Osasuna", laLiga.get(19).name);
        // The restored update URL brings the update dialog back. Its negative button clears the
        // URL and starts nothing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(data.getNewestApkUrl());
        assertNull(shadowOf(again).getNextStartedActivity());

        data.setNewestApkUrl("http://example.com/newest.apk");
        // A fresh activity shows the dialog again for the URL set once more. The positive button
        // also clears it, and opens the URL with ACTION_VIEW, which is recorded on the
        // application.
        Robolectric.buildActivity(LeagueLogoActivity.class, new Intent().putExtra("league_type", League.NBA)).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(data.getNewestApkUrl());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://example.com/newest.apk", download.getDataString());
    }
}
