/*
 * Robolectric smoke test that launches whatever the manifest declares as the launcher activity,
 * through the package manager's launch intent. It walks the view tree, collecting the text of
 * every visible TextView, prints the texts, and checks the root background and the count of
 * visible texts.
 */
package tortalin.footballlogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tortalin.footballlogo.app.FootballLogoApp;

/**
 * Starts the app in Robolectric as a launcher would: the manifest's launcher activity, under the
 * manifest's application class. It prints what the main screen shows ("mvn -q test -Dtest=AppStart").
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Depth-first in child order. A view that is not VISIBLE (INVISIBLE included) is skipped
     * together with its children. Buttons, being TextViews, are collected too.
     */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void startsTheLauncherActivityAndShowsTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // RuntimeEnvironment creates the application class named in the manifest, so this checks
        // that the manifest names FootballLogoApp.
        assertEquals(FootballLogoApp.class, context.getClass());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible, so the
        // view tree is complete.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = new ArrayList<String>();
        collectTexts(activity.findViewById(android.R.id.content), texts);
        System.out.println("Started " + launcher.getName() + "; the main screen shows:");
        for (String text : texts) {
            System.out.println("  [" + text + "]");
        }
        assertNotNull(activity.findViewById(R.id.rootContainerRel).getBackground());
        // The list is the failure message, so a wrong count shows what is actually on screen.
        assertEquals(texts.toString(), 18, texts.size());
    }
}
