/*
 * Drives the app end to end under Robolectric, starting at SplashActivity against a local
 * XAdminServer seeded with an ad switch and ad ids, and prints each screen it reaches. Each test
 * starts from a cleared store and follows the app by building every next activity from the intent
 * the previous screen started. The three tests cover the switch off (three tabs, their screens and
 * feedback validation), the switch on (splash ad, four tabs and an interstitial), and the switch
 * on with broken or missing ad answers, which must still reach MainActivity.
 */
package com.galveria.chesstwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvano.chess.lessons.LessonTest.register;
import static com.renvano.chess.lessons.LessonTest.tap;
import static com.renvano.chess.mine.MineTabTest.prompt;
import static com.renvano.chess.mine.MineTabTest.submit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galveria.chesstwo.activity.DetailsActivity;
import com.galveria.chesstwo.activity.FeedBackActivity;
import com.galveria.chesstwo.activity.ListActivity;
import com.galveria.chesstwo.activity.QiPuActivity;
import com.galveria.chesstwo.activity.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.game.ChessUiActivity;
import com.renvano.chess.utils.SPUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import xadmin.XAdminServer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The older version's screens, started from its own splash with the server replacement running, as a
 * new user would (the README's command for chesstwo). Prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ChessTwoTest {
    private XAdminServer server;

    @Before
    public void setUp() {
        TestSupport.clearStore();
        // These are the key/value pairs the server answers with; app.ad.switch "0" means ads are
        // off unless a test overrides it.
        server = TestSupport.startServer("app.ad.switch", "0", "app.ad.id", "pocket-app", "app.ad.splash", "pocket-splash",
                "app.ad.screen", "s1", "app.ad.screen2", "s2", "app.ad.screen3", "s3", "app.ad.banner", "b1", "app.ad.banner2", "b2");
    }

    @After
    public void tearDown() {
        // The server is stopped after every test so that none outlives the test that started it.
        server.stop();
    }

    /**
     * Runs every task queued on the paused main looper, so work posted by a click has happened
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the splash, through the consent dialog, to chesstwo's MainActivity. */
    private MainActivity start() {
        // setup() drives the activity through create, start, resume and visible, which is what
        // puts the consent dialog on screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + splash.getClass().getName());
        // Closing the consent dialog lets the splash go on; the test then waits until the switch
        // value "0" from the server has been stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertTrue(TestSupport.idleUntil(() -> "0".equals(SPUtils.getInstance().getString("ad_switch"))));
        // The splash waits before moving on, so three seconds of looper time are run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // With ads off, the splash must hand over to MainActivity and finish itself.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: " + main.getClass().getName());
        return main;
    }

    /**
     * Selects a bottom tab by clicking its menu item, checks that the pager moved to index, and
     * returns the root view of the fragment at that position; requireView fails if that fragment
     * has no view.
     */
    private static View page(MainActivity main, int item, int index) {
        main.findViewById(item).performClick();
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(index, pager.getCurrentItem());
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        System.out.println("tab " + index + ": " + page.getClass().getName());
        return page.requireView();
    }

    @Test
    public void switchOffShowsThreeTabsAndTheirScreens() {
        MainActivity main = start();
        // With the switch off there are three pages and three menu items, and no dialog is still
        // showing after consent.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(3, ((BottomNavigationView) main.findViewById(R.id.bottom_view)).getMenu().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // zhongji_relative opens ListActivity with biaoshi "two"; its first item leads to
        // DetailsActivity for chessintermediate.json.
        page(main, R.id.homepage, 0).findViewById(R.id.zhongji_relative).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals("two", toList.getStringExtra("biaoshi"));
        ListActivity list = Robolectric.buildActivity(ListActivity.class, toList).setup().get();
        assertEquals("轻车熟练", ((TextView) list.findViewById(R.id.title)).getText().toString());
        tap(list.findViewById(R.id.list_recycler), 0);
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        assertEquals("chessintermediate.json", toDetails.getStringExtra("file"));
        // The video URL goes to register before DetailsActivity starts; the test then waits for
        // the player to reach STATE_PLAYING and checks that the title was copied from the intent.
        register(toDetails.getStringExtra("videurl"));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, toDetails).setup().get();
        VideoView video = details.findViewById(R.id.player);
        assertTrue(TestSupport.idleUntil(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING));
        assertEquals(toDetails.getStringExtra("title"), ((TextView) details.findViewById(R.id.execlTitles)).getText().toString());

        // Tab 1 holds a grid; its first cell opens QiPuActivity, whose picture loads
        // asynchronously, so the test waits for a drawable.
        RecyclerView grid = page(main, R.id.item_two, 1).findViewById(R.id.list_recycler);
        tap(grid, 0);
        QiPuActivity qipu = Robolectric.buildActivity(QiPuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView picture = qipu.findViewById(R.id.qipu_image);
        assertTrue(TestSupport.idleUntil(() -> picture.getDrawable() != null));

        View mine = page(main, R.id.me, 2);
        assertEquals("1.0.0", ((TextView) mine.findViewById(R.id.version)).getText().toString());
        // The yijian item in the mine tab opens FeedBackActivity.
        mine.findViewById(R.id.yijian).performClick();
        idle();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // An empty contact and an empty opinion each give their own prompt; three seconds of
        // looper time are run after each one before the next submit.
        submit(feedback, "", "棋盘太小");
        assertEquals("联系方式不能为空", prompt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        submit(feedback, "player@example.org", "");
        assertEquals("意见描述不能为空", prompt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Neither invalid submit reached the server.
        assertTrue(server.suggestions().isEmpty());
        // A valid submit reaches the server, and the stored suggestion carries appId chess_two and
        // the opinion text.
        submit(feedback, "13812345678", "棋盘太小");
        assertTrue(TestSupport.idleUntil(() -> "反馈成功".equals(prompt())));
        assertEquals("chess_two", server.suggestions().get(0).get("appId"));
        assertEquals("棋盘太小", server.suggestions().get(0).get("opinion"));
    }

    @Test
    public void switchOnShowsTheSplashAdFourTabsAndTheInterstitial() {
        // With the switch on, the splash fetches the splash ad id, shows an ad in
        // start_splash_container and holds back MainActivity while the ad runs.
        server.put("app.ad.switch", "1");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        ViewGroup container = splash.findViewById(R.id.start_splash_container);
        assertTrue(TestSupport.idleUntil(() -> "pocket-splash".equals(SPUtils.getInstance().getString("ad_open"))));
        // After one second the container shows the ad and no activity has been started yet; six
        // more seconds bring the hand-over, with the container emptied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[广告]", TestSupport.texts(container).toString());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, container.getChildCount());
        // Banner ids b1 and b2 from the server are stored during the splash, before MainActivity
        // starts.
        assertTrue(TestSupport.idleUntil(() -> "b1".equals(SPUtils.getInstance().getString("banner1"))
                && "b2".equals(SPUtils.getInstance().getString("banner2"))));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // With ads on, MainActivity shows an interstitial dialog once setup has run and the looper
        // is idle.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals("[广告]", TestSupport.texts(ad.getWindow().getDecorView()).toString());
        ad.dismiss();
        // Four pages now: the game tab sits at index 2, and the mine tab moves to 3.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter().getCount());
        page(main, R.id.me, 3);
        // game_button_one starts ChessUiActivity with difficulty extra 0 and leaves MainActivity
        // running.
        page(main, R.id.game, 2).findViewById(R.id.game_button_one).performClick();
        idle();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(ChessUiActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(0, game.getIntExtra("难度", -1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void switchOnWithoutAnAdStillReachesMainActivity() throws IOException {
        // The seeded server is swapped for raw servers that answer each query with a fixed body,
        // or fail the request when the answer is null.
        server.stop();
        // on answers a key with data "1", and none is a 4004 code with no data.
        String on = "{\"code\":2000,\"data\":{\"data\":\"1\"}}", none = "{\"code\":4004}";
        // The five modes are a non-JSON 502 page, then the ad id and splash id requests each
        // returning no data or failing while the switch is on.
        List<Function<String, String>> answers = Arrays.asList(
                query -> "<html>502 Bad Gateway</html>",
                query -> query.contains("key=app.ad.switch&") ? on : none,  // no ad id
                query -> query.contains("key=app.ad.switch&") ? on : null,  // the ad id request fails
                query -> query.contains("key=app.ad.splash&") ? none : on,  // no splash id
                query -> query.contains("key=app.ad.splash&") ? null : on); // the splash id request fails
        for (Function<String, String> answer : answers) {
            HttpServer raw = TestSupport.startRawServer(answer);
            try {
                // ysxy "1" skips the consent dialog, so the splash goes straight to its server
                // requests in every round.
                SPUtils.getInstance().put("ysxy", "1");  // consent given earlier
                Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // Advances the looper 100 ms per check until some activity has been started,
                // however long the fallback takes.
                assertTrue(TestSupport.idleUntil(() -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return shadowOf(splash).peekNextStartedActivity() != null;
                }));
                // Every failure mode must end at MainActivity.
                assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            } finally {
                // Stopped in finally so each round starts its own server, even after a failed
                // assertion.
                raw.stop(0);
            }
        }
    }
}
