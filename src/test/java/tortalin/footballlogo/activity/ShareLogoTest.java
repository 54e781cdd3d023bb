/*
 * Tests sharing a logo image. The share button in LogoViewerActivity writes an image file and
 * starts ShareActivity for result with request code 1000. The text and button chosen there come
 * back as a result, from which the viewer posts through StatusUpdateApi with a stored or newly
 * obtained token and shows a success or failure tip. StatusUpdateApi keeps its posts and forced
 * failure in static fields, which reset() clears before every test.
 */
package tortalin.footballlogo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.social.sdk.auth.AccessToken;
import com.social.sdk.auth.api.StatusUpdateApi;
import com.social.sdk.auth.store.TokenKeeper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import tortalin.footballlogo.AppStart;
import tortalin.footballlogo.R;
import tortalin.footballlogo.league.PremierLeague;

@RunWith(RobolectricTestRunner.class)
public class ShareLogoTest {
    /**
     * Set by clickShare and read by the later helpers, so clickShare must run first in each test.
     */
    private LogoViewerActivity viewer;

    @Before
    public void reset() {
        StatusUpdateApi.POSTS.clear();
        StatusUpdateApi.failure = null;
    }

    private List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<String>();
        // Collects from the decor view, the root above the activity's content view.
        AppStart.collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Opens the viewer as LeagueLogoActivity does, lets its first tip pass, clicks share; returns ShareActivity's intent. */
    private Intent clickShare() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogoViewerActivity.class);
        intent.putExtra("league_info", new PremierLeague());
        viewer = Robolectric.buildActivity(LogoViewerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(viewer).contains("长按队徽查看球员列表"));
        // Advances the main looper clock ten seconds so timed work, such as the tip's dismissal,
        // runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View share = viewer.findViewById(R.id.share_button);
        share.performClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        // The share image must already be written and non-empty when ShareActivity is started.
        assertTrue(new File(viewer.getShareImagePath()).length() > 0);
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        assertNotNull("ShareActivity opened", started);
        assertEquals(1000, started.requestCode);
        return started.intent;
    }

    /** Types the text into ShareActivity, presses a button, hands its result back to the viewer. */
    private void finishShare(Intent shareIntent, String text, int button) {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shareIntent).setup().get();
        TextView count = (TextView) share.findViewById(R.id.txtCount);
        assertEquals("由   user10001   发表", ((TextView) share.findViewById(R.id.txtFrom)).getText().toString());
        // The counter starts at 133 characters left and drops by the typed length; for example,
        // "Logo" leaves 129.
        assertEquals("133", count.getText().toString());
        ((EditText) share.findViewById(R.id.edtShare)).setText(text);
        assertEquals(String.valueOf(133 - text.length()), count.getText().toString());
        assertNotNull(((ImageView) share.findViewById(R.id.imageShotView)).getDrawable());
        share.findViewById(button).performClick();
        assertTrue(share.isFinishing());
        // Robolectric does not return results by itself. The share intent identifies the pending
        // request, so the viewer receives request code 1000 with ShareActivity's result code and
        // intent, and idling then runs the posting.
        shadowOf(viewer).receiveResult(shareIntent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPosted(String text) {
        assertEquals(1, StatusUpdateApi.POSTS.size());
        // The posted text is the typed text with "@example_user" appended, e.g.
        // "Logo@example_user"; the second entry is the image path.
        assertEquals(text + "@example_user", StatusUpdateApi.POSTS.get(0)[0]);
        assertEquals(viewer.getShareImagePath(), StatusUpdateApi.POSTS.get(0)[1]);
        assertTrue(texts(viewer).contains("成功分享至新浪微博"));
    }

    @Test
    public void notSignedInSharesAfterSigningInAndKeepsTheToken() {
        Intent shareIntent = clickShare();
        // No token was stored beforehand, yet a valid one exists after clicking share, so signing
        // in happens within the share flow and its token is kept.
        assertTrue(TokenKeeper.read(viewer).isValid());
        finishShare(shareIntent, "Logo", R.id.btnSend);
        assertPosted("Logo");
    }

    @Test
    public void signedInSharesWithTheStoredToken() {
        // The token is written before the viewer exists; after sharing it is still "kept", so a
        // stored token is used rather than replaced.
        TokenKeeper.write(RuntimeEnvironment.getApplication(), new AccessToken("kept", "3600"));
        finishShare(clickShare(), "Badge", R.id.btnSend);
        assertEquals("kept", TokenKeeper.read(viewer).token);
        assertPosted("Badge");
    }

    @Test
    public void failedPostShowsTheFailureTip() {
        // Setting failure makes the post fail: nothing is recorded in POSTS and the failure tip
        // appears.
        StatusUpdateApi.failure = new com.d.a.a.l("down");
        finishShare(clickShare(), "Logo", R.id.btnSend);
        assertTrue(texts(viewer).contains("分享失败，请稍候再试"));
        assertTrue(StatusUpdateApi.POSTS.isEmpty());
    }

    @Test
    public void closingTheShareScreenPostsNothing() {
        // Closing sends back a result that posts nothing and shows no failure tip either.
        finishShare(clickShare(), "Logo", R.id.btnClose);
        assertTrue(StatusUpdateApi.POSTS.isEmpty());
        assertFalse(texts(viewer).contains("分享失败，请稍候再试"));
    }
}
