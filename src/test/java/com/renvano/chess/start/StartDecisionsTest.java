/*
 * Launches SplashActivity, MainActivity and ChessUiActivity2 under Robolectric against an
 * XAdminServer answering app.ad.switch "1" and app.nopay.version "2.3.8", and checks what each
 * start stores, which activity follows and whether ads appear. setUp undoes static state that
 * outlives a test: the TTAdSdk started flag, AdConstant.appId and MainActivity.hwUtils. Tests
 * change the server's answers before launching. launch gives consent first, so the dialog is
 * skipped. advanceUntil moves the Looper clock while polling. splashAdThenMain and
 * assertMainWithoutAds check the two ways a start can end.
 */
package com.renvano.chess.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.galvivan.ad_sdk.Constant.AdConstant;
import com.galvivan.ad_sdk.GroMore.AdUitls;
import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.SplashActivity;
import com.renvano.chess.activity.game.ChessUiActivity2;
import com.renvano.chess.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import xadmin.XAdminServer;

/**
 * The launcher's decisions (consent, no-pay flag, ad switch, server errors with and without network),
 * the game screen's ads and MainActivity's device check, each run as a user starts the app.
 * The plain agree -> MainActivity -> tabs path is AppStartTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDecisionsTest {
    private XAdminServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.clearStore();
        // The ad stand-in and the ad module keep static state across tests: start each test with no ads.
        Field started = TTAdSdk.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        // assertMainWithoutAds requires appId to be null, so a value left by an earlier test would
        // make it fail.
        AdConstant.appId = null;
        MainActivity.hwUtils = null;
        // "2.3.8" is the app's own version as the mine tab shows it, so by default the no-pay
        // check finds a match.
        server = TestSupport.startServer("app.ad.switch", "1", "app.nopay.version", "2.3.8");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void declineEndsAppAndAgreedStartSkipsDialog() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_finish).performClick();
        assertTrue(first.isFinishing());
        // Declining stores no consent, so the next launch asks again.
        assertEquals("", SPUtils.getInstance().getString("ysxy"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(consent, again);
        // tv_close on the second dialog agrees: the third launch shows no dialog at all.
        again.findViewById(R.id.tv_close).performClick();

        // Resetting makes getLatestDialog null unless this launch shows a dialog of its own.
        ShadowDialog.reset();
        // The channel is blanked, so the check below proves this start wrote it.
        SPUtils.getInstance().put("app_channel_no", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // the start went on: InitUmConfig stored the manifest's UMENG_CHANNEL
        assertEquals("yingyongbao", SPUtils.getInstance().getString("app_channel_no"));
    }

    @Test
    public void noPayFlagFollowsServerAnswer() {
        server.put("app.ad.switch", "0");
        // Each pair is the server's version answer and the flag it must leave: "2.3.8" equals the
        // app version and gives "1", "2.3.7" gives "0", and a removed key leaves the "x" put
        // before the launch untouched.
        String[][] answers = {{"2.3.8", "1"}, {"2.3.7", "0"}, {null, "x"}};
        for (int i = 0; i < answers.length; i++) {
            if (answers[i][0] == null) {
                server.remove("app.nopay.version"); // answer code 4004: nothing changes
            } else {
                server.put("app.nopay.version", answers[i][0]);
            }
            SPUtils.getInstance().put("isNoPayVersion", "x");
            launch();
            int n = i + 1;
            // Log lines build up across the launches of this test, so the n-th answer is waited
            // for by counting them: i = 1 waits for two lines.
            assertTrue(TestSupport.idleUntil(() -> ShadowLog.getLogsForTag("SplashActivity").stream()
                    .filter(l -> l.msg.startsWith("getNoPayVersion resp:")).count() == n));
            // The server's answer is the assertion's message, naming which case failed.
            assertEquals(answers[i][0], answers[i][1], SPUtils.getInstance().getString("isNoPayVersion"));
        }
        server.setFailing(true);
        SPUtils.getInstance().put("isNoPayVersion", "x");
        launch();
        // A failing server sets the flag to "1", as a matching version does.
        assertTrue(TestSupport.idleUntil(() -> "1".equals(SPUtils.getInstance().getString("isNoPayVersion"))));
    }

    @Test
    public void switchOneShowsSplashAdThenMainActivity() {
        splashAdThenMain(launch());
    }

    @Test
    public void switchZeroGoesToMainAfterThreeSecondsWithoutAds() {
        server.put("app.ad.switch", "0");
        SplashActivity splash = launch();
        assertTrue(TestSupport.idleUntil(() -> "0".equals(SPUtils.getInstance().getString("ad_switch"))));
        // 2900 ms after the switch is stored nothing has started; 100 ms more, 3000 in all, and
        // MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertMainWithoutAds(splash);
    }

    @Test
    public void serverErrorWithNetworkStartsAds() {
        server.setFailing(true);
        splashAdThenMain(launch());
    }

    @Test
    public void serverErrorWithoutNetworkGoesToMain() {
        server.setFailing(true);
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the failing server no longer leads to ads, unlike the test above,
        // where a network is present.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertTrue(advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertMainWithoutAds(splash);
    }

    @Test
    public void gameScreenWithSwitchOneHoldsBannerAndFeedAds() {
        SplashActivity splash = launch();
        assertTrue(advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // MainActivity is built from the intent the splash started, as it would be on a real
        // start.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.game_button_two).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChessUiActivity2.class.getName(), next.getComponent().getClassName());

        TestSupport.registerMusic(R.raw.xqbeijing); // the game screen's music
        ActivityController<ChessUiActivity2> screen = Robolectric.buildActivity(ChessUiActivity2.class, next).setup();
        FrameLayout banner = screen.get().findViewById(R.id.banner_ad_game);
        FrameLayout feed = screen.get().findViewById(R.id.Feed_ad_game);
        assertTrue(TestSupport.idleUntil(() -> banner.getChildCount() == 1 && feed.getChildCount() == 1));
        // The banner holds the ad placeholder, whose text includes 广告.
        assertTrue(TestSupport.texts(banner).contains("广告"));
        // the feed slot is as high as the screen asks (0 dp), not as high as it is wide
        TextView ad = (TextView) feed.getChildAt(0);
        assertEquals(0, ad.getMinHeight());
        // the feed ad reloads every 10 s while the screen lives, and stops once it is destroyed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View reloaded = feed.getChildAt(0);
        assertNotSame(ad, reloaded);
        screen.pause().stop().destroy();
        // Eleven seconds is past the 10 s period, so a reload still running would have replaced
        // the view that assertSame checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertSame(reloaded, feed.getChildAt(0));
    }

    @Test
    public void deviceCheckDecidesIsHuawei() {
        ShadowSystemProperties.override("ro.product.manufacturer", "samsung");
        // isHuawei is preset to true and read with default true, so only a stored false passes the
        // check.
        SPUtils.getInstance().put("isHuawei", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(SPUtils.getInstance().getBoolean("isHuawei", true));
        assertNull(MainActivity.hwUtils);

        ShadowSystemProperties.override("ro.product.manufacturer", "HONOR"); // Honor with HMS
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(SPUtils.getInstance().getBoolean("isHuawei"));
        assertNotNull(MainActivity.hwUtils);
        // the update check ran and found no update (status 3, no dialog)
        assertTrue(ShadowLog.getLogsForTag("Callback").stream().anyMatch(l -> l.msg.equals("check update status is:3")));
        assertNull(ShadowDialog.getLatestDialog());

        // Overrides add up: the manufacturer is still HONOR, and the magic version alone turns the
        // result to false.
        ShadowSystemProperties.override("ro.build.version.magic", "MagicUI_7.0"); // Honor without HMS
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(SPUtils.getInstance().getBoolean("isHuawei", true));
    }

    /** Starts the launcher with consent given earlier. */
    private static SplashActivity launch() {
        // "1" in ysxy is stored consent, so the consent dialog does not show.
        SPUtils.getInstance().put("ysxy", "1");
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the clock on in 100 ms steps (server answers arrive meanwhile) until cond holds. */
    private static boolean advanceUntil(BooleanSupplier cond) {
        return TestSupport.idleUntil(() -> {
            // Each poll advances the clock 100 ms before testing, so delayed tasks run while
            // server answers come in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return cond.getAsBoolean();
        });
    }

    /** The splash ad shows in start_splash_container, closes itself, and MainActivity follows. */
    private static void splashAdThenMain(SplashActivity splash) {
        FrameLayout box = splash.findViewById(R.id.start_splash_container);
        assertTrue(advanceUntil(() -> box.getChildCount() > 0));
        assertTrue(TestSupport.texts(box).contains("广告"));
        // While the ad shows nothing has started; MainActivity follows only once the ad closes
        // itself.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(advanceUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void assertMainWithoutAds(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // No ad start took place: the ad app id was never set and no ad manager was created.
        assertNull(AdConstant.appId);
        assertNull(AdUitls.getAdManager());
    }
}
