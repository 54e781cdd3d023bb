/*
 * Drives the start screen through Robolectric: a league button must record a StatService event and
 * start LeagueLogoActivity with its League in the "league_type" extra. The rate button opens the
 * store details page when some activity resolves that view intent, and shows a toast when none
 * does. Each test builds a fresh activity, and setup() runs it through create, start and resume
 * before any click.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.baidu.mobstat.StatService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import tortalin.footballlogo.AppStart;
import tortalin.footballlogo.R;
import tortalin.footballlogo.teams.League;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void leagueButtonSendsItsEventAndOpensTheLeagueScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // StatService.calls is static and outlives any one activity, so it is emptied after setup;
        // its first entry can then only come from the click.
        StatService.calls.clear();
        activity.findViewById(R.id.btnSerieA).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeagueLogoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(League.SERIE_A, next.getSerializableExtra("league_type"));
        // The failure message prints every recorded call; only the event prefix is checked, not
        // what follows it.
        assertTrue(StatService.calls.toString(), StatService.calls.get(0).startsWith("event:105:"));
    }

    @Test
    public void rateWithoutAStoreShowsTheToast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnRate).performClick();
        // No handler is registered for the market intent in this test, so the package manager
        // resolves nothing and the click starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("您的设备暂不支持评分功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateWithAStoreOpensTheMarketPage() {
        Intent market = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=tortalin.footballlogo"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // The handler is registered before the activity is built, because the screen's texts are
        // read straight after creation.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work so the view tree is complete before its texts are
        // collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<String>();
        AppStart.collectTexts(activity.findViewById(android.R.id.content), texts);
        assertTrue(texts.toString(), texts.get(texts.size() - 1).startsWith("您的评价是作者不断改进的源动力"));
        activity.findViewById(R.id.btnRate).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the data URI is compared; which store component would handle it is not checked.
        assertEquals(market.getData(), next.getData());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
