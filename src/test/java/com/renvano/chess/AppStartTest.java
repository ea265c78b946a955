/*
 * Drives a cold start under Robolectric against the config server that setUp starts.
 * SplashActivity shows a consent dialog while it is set up, and the click on tv_close is taken as
 * agreeing. The test then polls the store until the server's ad_switch value arrives, and moves
 * the clock on until the splash has started MainActivity and is finishing. MainActivity is built
 * from that captured intent, and each bottom-navigation item is clicked in turn; the pager must
 * follow, and the page must hold its marker view. setUp clears the shared store first, so a value
 * left by an earlier test can't satisfy the wait.
 */
package com.renvano.chess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvano.chess.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import xadmin.XAdminServer;

/**
 * Starts the app from its launcher as a user would (also the README's start command): the consent
 * dialog, agreeing, MainActivity and its four tabs. Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Bound to TestSupport.PORT; it is stopped after every test so the next one can bind the same
     * port.
     */
    private XAdminServer server;

    @Before
    public void setUp() {
        TestSupport.clearStore();
        server = TestSupport.startServer("app.ad.switch", "0", "app.nopay.version", "2.3.8");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherAgreesAndReachesMainActivityWithFourTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        // The latest dialog is the one the splash showed during setup().
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        System.out.println("dialog: " + TestSupport.texts(consent.getWindow().getDecorView()));
        consent.findViewById(R.id.tv_close).performClick();

        // Uses the app's own SPUtils, not utilcode's that clearStore empties; the wait gives up
        // after 10 s of wall time.
        assertTrue(TestSupport.idleUntil(() -> "0".equals(com.renvano.chess.utils.SPUtils.getInstance().getString("ad_switch"))));
        // Moves the simulated clock 3 s so that a start the splash has posted for later can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Consumes the intent, so a second call would return null.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: " + main.getClass().getSimpleName());
        ViewPager pager = main.findViewById(R.id.viewPager);
        BottomNavigationView nav = main.findViewById(R.id.bottom_view);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, nav.getMenu().size());

        // Parallel arrays: tab i's menu item and a view id that must exist in page i.
        int[] items = {R.id.homepage, R.id.item_two, R.id.game, R.id.me};
        int[] marks = {R.id.home_banner, R.id.list_recycler, R.id.game_button_one, R.id.version};
        for (int i = 0; i < items.length; i++) {
            nav.findViewById(items[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // requireView throws if the page has no view yet, which is why the click is followed
            // by idle() first.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            View mark = page.requireView().findViewById(marks[i]);
            assertNotNull(mark);
            System.out.println("tab " + i + ": " + page.getClass().getSimpleName());
        }
    }
}
