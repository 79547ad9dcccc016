/*
 * Drives the app's start-up under Robolectric and checks the main screen's tab switching. startApp
 * builds the launcher activity and runs one simulated second of main-looper work. It then requires
 * the launcher to be finishing and passes MainActivity's class to TestSupport.startNext, returning
 * that screen; the other test classes use it as their entry point. visibleTab finds whichever
 * fragment tagged main_tab_0 to main_tab_3 is visible. The test clicks each tab label in turn and
 * checks which fragment class shows, with native graphics mode so the main screen can be drawn for
 * its screenshot.
 */
package com.seldelix.new_videoedit_5.ui.mime;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.seldelix.new_videoedit_5.TestSupport;
import com.seldelix.new_videoedit_5.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_videoedit_5.ui.mime.main.fra.TwoMainFragment;
import com.yjijji.mv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The start: the launcher opens the main screen with its four tabs. Saves target/screenshots/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /** Starts the app from its launcher activity, as the system does, and returns the main screen. */
    public static MainActivity startApp() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // One simulated second of queued main-looper work runs before the launcher's finishing
        // state is read, so anything it posts with a delay of up to one second has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(launcher.isFinishing());
        return TestSupport.startNext(MainActivity.class);
    }

    private static Fragment visibleTab(MainActivity main) {
        // Only the four tags main_tab_0 to main_tab_3 are searched. The first visible fragment is
        // returned, or null when none is visible, and null fails every instanceof check below.
        for (int i = 0; i < 4; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + i);
            if (f != null && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void launcherOpensMainScreenWhoseTabsSwitch() throws Exception {
        MainActivity main = startApp();
        assertTrue(visibleTab(main) instanceof OneMainFragment);
        TestSupport.screenshot(main.getWindow().getDecorView(), "main");

        // tabs and shown are parallel arrays: clicking tabs[i] must leave a fragment of class
        // shown[i] visible. The last click goes back to home, so switching is checked in both
        // directions.
        int[] tabs = {R.id.tv_tab_template, R.id.tv_tab_tools, R.id.tv_tab_mine, R.id.tv_tab_home};
        Class<?>[] shown = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.settle();
            assertTrue(shown[i].isInstance(visibleTab(main)));
        }
    }
}
