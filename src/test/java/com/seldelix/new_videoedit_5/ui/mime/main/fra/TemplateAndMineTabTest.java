/*
 * Checks the templates tab and the mine tab, both reached through StartAppTest.startApp. The
 * templates test reads HmsVeModule's init count before opening the main_tab_1 fragment, after
 * opening it, and after detaching and reattaching it. It expects one init per view creation, with
 * the application as context, and a fresh TemplateHomeFragment inside the tab's container each
 * time. The mine test turns off the st_gxh switch and rebuilds the tab to see the value kept. It
 * then clicks each row and checks the intent it starts and the activity class it leads to.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.HmsVeModule;
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment;
import com.seldelix.new_videoedit_5.TestSupport;
import com.seldelix.new_videoedit_5.common.App;
import com.seldelix.new_videoedit_5.ui.mime.StartAppTest;
import com.seldelix.new_videoedit_5.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.yjijji.mv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The templates tab and the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TemplateAndMineTabTest {

    private static Fragment templateHomeIn(Fragment tab) {
        // The home fragment is looked up by container id in the tab's parent manager rather than a
        // child manager. The next assertion therefore also checks that its view sits directly
        // inside this tab's own fragment_container.
        Fragment home = tab.getParentFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof TemplateHomeFragment);
        assertSame(tab.requireView().findViewById(R.id.fragment_container), home.requireView().getParent());
        return home;
    }

    @Test
    public void templatesTabInitialisesEditorAndShowsTemplateHomeForEachView() throws Exception {
        MainActivity main = StartAppTest.startApp();
        // The count is read after start-up, so only inits caused by opening this tab are counted;
        // a second init on opening would fail the +1 check.
        int inits = HmsVeModule.getInitCount();
        main.findViewById(R.id.tv_tab_template).performClick();
        TestSupport.settle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment tab = fm.findFragmentByTag("main_tab_1");
        assertEquals(inits + 1, HmsVeModule.getInitCount());
        assertSame(main.getApplication(), HmsVeModule.getAppContext());
        Fragment first = templateHomeIn(tab);

        // Detaching and then attaching destroys and recreates the tab's view without removing the
        // fragment. commitNow applies each step at once, so the second init and the new home
        // fragment can only come from the reattach.
        fm.beginTransaction().detach(tab).commitNow();
        fm.beginTransaction().attach(tab).commitNow();
        TestSupport.settle();
        assertEquals(inits + 2, HmsVeModule.getInitCount());
        // The home found now must not be the earlier one, showing that the recreated view got its
        // own TemplateHomeFragment.
        assertNotSame(first, templateHomeIn(tab));
    }

    @Test
    public void mineTabStoresSwitchAndOpensItsPages() throws Exception {
        MainActivity main = StartAppTest.startApp();
        main.findViewById(R.id.tv_tab_mine).performClick();
        TestSupport.settle();
        CompoundButton sw = main.findViewById(R.id.st_gxh);
        // The switch starts on. After one click, a new MyMainFragment replaces the tab in fl_main
        // and must show the switch off, so the value is read back from where the tab stored it,
        // not from the old view.
        assertTrue(sw.isChecked());
        sw.performClick();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, MyMainFragment.newInstance()).commitNow();
        TestSupport.settle();
        assertFalse(((CompoundButton) main.findViewById(R.id.st_gxh)).isChecked());

        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        // peekNextStartedActivity reads the intent without removing it from the queue, leaving it
        // for the startNext call that follows.
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        TestSupport.startNext(UserPrivacyOrAgreementActivity.class);
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        assertEquals("妖姬剪辑", privacy.getStringExtra("replayAppName"));
        TestSupport.startNext(UserPrivacyOrAgreementActivity.class);
        main.findViewById(R.id.ll_mine_about_us).performClick();
        TestSupport.startNext(AboutActivity.class);
        main.findViewById(R.id.ll_mine_message).performClick();
        TestSupport.startNext(FeedbackActivity.class);
    }
}
