/*
 * Tests the special-move flow end to end under Robolectric. DaZhaoStartActivity charges gold or
 * lets VIP users through, DaZhaoActivity picks a mode and stores its type, PiPeiActivity matches,
 * and ChessUiActivityDZ plays the board for that mode. State passes between screens through the
 * app's SPUtils store (gold, vip_use, ad_switch, type, Blacktype) and through intents captured
 * with ShadowActivity, and every screen is built from the intent that the screen before it
 * started. Time is simulated through advance, so the match delays and result delays are pinned to
 * exact windows. Only tests that must be online start a server; the rest run with nothing on the
 * port.
 */
package com.renvano.chess.dazhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivan.ad_sdk.GroMore.AdUitls;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.DaZhaoActivity;
import com.renvano.chess.activity.DaZhaoStartActivity;
import com.renvano.chess.activity.PiPeiActivity;
import com.renvano.chess.activity.game.ChessUiActivityDZ;
import com.renvano.chess.game.GameBoardView;
import com.renvano.chess.game.GameLogic;
import com.renvano.chess.utils.AD.AdConstant;
import com.renvano.chess.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import xadmin.XAdminServer;

/** The special-move mode (大招) from DaZhaoStartActivity through mode choice and matching to the DZ game screen. */
@RunWith(RobolectricTestRunner.class)
public class DaZhaoTest {
    /**
     * Stays null in tests that stay offline, which is why tearDown checks it.
     */
    private XAdminServer server;

    @Before
    public void setUp() {
        TestSupport.clearStore();
        // ad_switch "1" is the charging case; tests store "0" later to check the free path.
        SPUtils.getInstance().put("ad_switch", "1");
        // Both tracks are registered so that MediaPlayer.create for them works under Robolectric
        // when the screens use them.
        TestSupport.registerMusic(R.raw.gumusic, R.raw.xqbeijing);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Moves the simulated clock by ms and runs every task that falls due in that window.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean advanceUntil(BooleanSupplier cond) {
        // Each poll moves the clock 100 ms, so conditions waiting on delayed tasks, such as the
        // computer's reply, can come true; idleUntil's 10 s wall-clock limit still applies.
        return TestSupport.idleUntil(() -> {
            advance(100);
            return cond.getAsBoolean();
        });
    }

    private static int gold() {
        return SPUtils.getInstance().getInt("gold");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The class the activity started last (consumed), or null. */
    private static String started(Activity a) {
        // Consuming the intent lets a null from the next call mean that nothing new was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The showing XPopup confirm's title (then dismissed), or null. */
    private static String popup() {
        // Dismissing the dialog stops a later call from reading the same popup again; the title is
        // found by its view tag.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        d.dismiss();
        return ((TextView) d.getWindow().getDecorView().findViewWithTag("title")).getText().toString();
    }

    private static int imageRes(ImageView v) {
        // Drawables are compared by the resource id they were created from.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static DaZhaoStartActivity startScreen() {
        return Robolectric.buildActivity(DaZhaoStartActivity.class).setup().get();
    }

    @Test
    public void startChargesFiveThenTwoAndIsFreeForVipOrSwitchOff() {
        SPUtils.getInstance().put("gold", 7);
        DaZhaoStartActivity a = startScreen();
        assertEquals("7", text(a, R.id.gole_text));
        View start = a.findViewById(R.id.start);
        // With 7 gold the first start costs 5 (7 to 2), the second costs 2 (2 to 0), and the third
        // has too little, so it starts nothing and shows the shortage popup.
        start.performClick();
        assertEquals(DaZhaoActivity.class.getName(), started(a));
        assertEquals(2, gold());
        start.performClick();
        assertEquals(DaZhaoActivity.class.getName(), started(a));
        assertEquals(0, gold());
        start.performClick();
        assertNull(started(a));
        assertEquals("金币不足", popup());
        // A VIP start is not charged: gold stays 0 and DaZhaoActivity still starts.
        SPUtils.getInstance().put("vip_use", "是");
        start.performClick();
        assertEquals(DaZhaoActivity.class.getName(), started(a));
        SPUtils.getInstance().put("vip_use", "");
        SPUtils.getInstance().put("ad_switch", "0");
        // The screen is built again after the switch change; gold staying at 0 shows that the
        // start was free.
        a = startScreen();
        a.findViewById(R.id.start).performClick();
        assertEquals(DaZhaoActivity.class.getName(), started(a));
        assertEquals(0, gold());
    }

    @Test
    public void rewardVideoAddsTenGold() {
        // the ad SDK as the splash starts it
        AdUitls.initData("象棋", AdConstant.appId, AdConstant.SplashAd_CodeId, AdConstant.SplashAd_CodeId_GM,
                AdConstant.BannerAd_CodeId_GM, AdConstant.VideoAd_CodeId_GM, AdConstant.FeedAd_CodeId_GM);
        AdUitls.initAd(RuntimeEnvironment.getApplication(), false);
        // Lets the SDK's posted setup finish before the screen is built.
        shadowOf(Looper.getMainLooper()).idle();
        DaZhaoStartActivity a = startScreen();
        assertEquals("0", text(a, R.id.gole_text));
        a.findViewById(R.id.start).performClick();  // a first start without gold asks to get gold
        Dialog ask = ShadowDialog.getLatestDialog();
        // The popup's buttons are found by view tag; "confirm" accepts the offer of gold.
        ask.getWindow().getDecorView().findViewWithTag("confirm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(ask, ShadowDialog.getLatestDialog());  // the video plays
        // Three simulated seconds let the reward arrive; each reward adds 10, so 0 becomes 10 here
        // and 10 becomes 20 below, and the label follows.
        advance(3000);
        assertEquals(10, gold());
        assertEquals("10", text(a, R.id.gole_text));
        // get_gold plays the video at once, with no confirm popup in between.
        a.findViewById(R.id.get_gold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        advance(3000);
        assertEquals("20", text(a, R.id.gole_text));
    }

    @Test
    public void huaweiPaidVersionOffersProductsWhosePurchaseEndsUnpaid() {
        // With these stored flags, get_gold opens a product dialog instead of a video.
        SPUtils.getInstance().put("isHuawei", true);
        SPUtils.getInstance().put("isNoPayVersion", "0");
        SPUtils.getInstance().put("gold", 1);
        DaZhaoStartActivity a = startScreen();
        a.findViewById(R.id.get_gold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        List<String> shown = TestSupport.texts(pay.getWindow().getDecorView());
        // The product ids appear as texts in the dialog; on failure the message lists everything
        // shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("xqdzb_xh_002", "xqdzb_xh_003", "xqdzb_xh_004")));
        pay.findViewById(R.id.ok_text).performClick();
        // ok_text starts an activity for result with request code 2; the cancelled result fed back
        // must leave gold at 1 and vip_use empty.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, r.requestCode);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, r.intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gold());
        assertEquals("", SPUtils.getInstance().getString("vip_use"));
    }

    @Test
    public void wrongOrEmptyActivationCodeIsRefused() {
        DaZhaoStartActivity a = startScreen();
        // Both an empty code and a made-up one are refused with the same popup.
        for (String code : new String[]{"", "VIP-12345"}) {
            ((EditText) a.findViewById(R.id.edit_key)).setText(code);
            a.findViewById(R.id.buy_oky).performClick();
            assertEquals("激活码无效", popup());
            assertEquals("", SPUtils.getInstance().getString("vip_use"));
        }
    }

    @Test
    public void modesStoreTheirTypeAndCostTwoExceptTheFirst() {
        SPUtils.getInstance().put("gold", 7);
        DaZhaoStartActivity s = startScreen();
        // This start costs 5, which leaves 2 gold for the mode buttons.
        s.findViewById(R.id.start).performClick();
        DaZhaoActivity d = Robolectric.buildActivity(DaZhaoActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        int[] buttons = {R.id.game_button_one, R.id.game_button_two, R.id.game_button_three};
        String[] types = {"马", "车", "车"};
        int[] golds = {2, 0, 0};
        // Trace: button one starts matching and leaves gold at 2; button two costs 2 (2 to 0);
        // button three is refused with 0 gold, so nothing starts and type keeps button two's
        // value.
        for (int i = 0; i < 3; i++) {
            d.findViewById(buttons[i]).performClick();
            assertEquals(i < 2 ? PiPeiActivity.class.getName() : null, started(d));
            assertEquals(types[i], SPUtils.getInstance().getString("type"));
            assertEquals(golds[i], gold());
        }
        assertEquals("金币不足", popup());
        SPUtils.getInstance().put("vip_use", "是");
        // As a VIP, buttons three to six all start matching and store their own types without
        // charge.
        buttons = new int[]{R.id.game_button_three, R.id.game_button_four, R.id.game_button_five, R.id.game_button_six};
        types = new String[]{"炮", "兵", "七车", "五车"};
        for (int i = 0; i < 4; i++) {
            d.findViewById(buttons[i]).performClick();
            assertEquals(PiPeiActivity.class.getName(), started(d));
            assertEquals(types[i], SPUtils.getInstance().getString("type"));
        }
        SPUtils.getInstance().put("vip_use", "");
        SPUtils.getInstance().put("ad_switch", "0");
        // Built without an intent; with ad_switch "0", mode two starts and gold stays 0.
        d = Robolectric.buildActivity(DaZhaoActivity.class).setup().get();
        d.findViewById(R.id.game_button_two).performClick();
        assertEquals(PiPeiActivity.class.getName(), started(d));
        assertEquals(0, gold());
    }

    /** Chooses a mode (as a VIP user) and returns the started matching screen. */
    private static PiPeiActivity matching(int modeButton) {
        // VIP, so neither the start nor the mode choice charges gold.
        SPUtils.getInstance().put("vip_use", "是");
        DaZhaoStartActivity s = startScreen();
        s.findViewById(R.id.start).performClick();
        DaZhaoActivity d = Robolectric.buildActivity(DaZhaoActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        d.findViewById(modeButton).performClick();
        PiPeiActivity p = Robolectric.buildActivity(PiPeiActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        String black = SPUtils.getInstance().getString("Blacktype");
        // After the matching screen is built, the stored Blacktype must be one of these six
        // values; the message shows it on failure.
        assertTrue(black, Arrays.asList("普通", "马", "兵", "炮", "七车", "五车").contains(black));
        return p;
    }

    /** Matches online and returns the game intent PiPeiActivity starts. */
    private Intent matchOnline(int modeButton) {
        // An empty config is enough here, since only the server's presence is needed.
        server = TestSupport.startServer();
        PiPeiActivity p = matching(modeButton);
        // isOnline is a private field read by reflection; the wait passes once the screen has
        // heard from the server.
        assertTrue(TestSupport.idleUntil(() -> ReflectionHelpers.<Boolean>getField(p, "isOnline")));
        // Pins the game start between 8.5 s and 8.7 s after the screen is online: nothing has
        // started at 8.5 s, and the game is there 200 ms later.
        advance(8500);
        assertNull(shadowOf(p).peekNextStartedActivity());
        advance(200);
        Intent game = shadowOf(p).getNextStartedActivity();
        assertEquals(ChessUiActivityDZ.class.getName(), game.getComponent().getClassName());
        assertTrue(p.isFinishing());
        // The user and host extras carry the avatar drawables shown on the matching screen, and
        // the 难度 extra is 2.
        assertEquals(imageRes(p.findViewById(R.id.user_image)), game.getIntExtra("user", 0));
        assertEquals(imageRes(p.findViewById(R.id.host_image)), game.getIntExtra("host", 0));
        assertEquals(2, game.getIntExtra("难度", 0));
        return game;
    }

    @Test
    public void offlineMatchingSaysSoAndCloses() {
        PiPeiActivity p = matching(R.id.game_button_one);
        // Without a server, the no-network toast appears by 6 s, but the screen is still open.
        advance(6000);
        assertEquals("当前网络不可用，请检查网络配置", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        // The screen finishes by 6.9 s and never starts a game.
        advance(900);
        assertTrue(p.isFinishing());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void backBeforeTheMatchEndsOpensNoGame() {
        server = TestSupport.startServer();
        PiPeiActivity p = matching(R.id.game_button_one);
        assertTrue(TestSupport.idleUntil(() -> ReflectionHelpers.<Boolean>getField(p, "isOnline")));
        advance(7200);  // the match is shown
        // Back is pressed at 7.2 s, before the 8.5 s start; even at 10.2 s, past that time, no
        // game has started.
        p.onBackPressed();
        advance(3000);
        assertTrue(p.isFinishing());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    private static void tap(GameBoardView board, String square) {
        // Maps a square such as "e3" (file a to i, rank 0 at the bottom) to a touch point: cell is
        // the smaller of w/9 and h/10, and the grid is centred. For w=900 and h=1100, cell is 100
        // and the y offset is 50, so "b0" lands at x=150, y=50+(9-0+0.5)*100=1000.
        int w = board.getWidth(), h = board.getHeight(), cell = Math.min(w / 9, h / 10);
        float x = (w - cell * 9) / 2f + (square.charAt(0) - 'a' + 0.5f) * cell;
        // The rank is flipped as 9 minus the rank because y grows downward.
        float y = (h - cell * 10) / 2f + (9 - (square.charAt(1) - '0') + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static String redHalf(GameLogic logic) {
        // FEN rows run from the top down, so rows 5 to 9 are the bottom five ranks, red's half.
        String[] rows = logic.getCurrentFen().split(" ")[0].split("/");
        return String.join("/", Arrays.copyOfRange(rows, 5, 10));
    }

    @Test
    public void modePiecesMoveByTheirNewKindAndTakingTheKingWins() {
        Intent intent = matchOnline(R.id.game_button_three);  // 炮
        ChessUiActivityDZ game = Robolectric.buildActivity(ChessUiActivityDZ.class, intent).setup().get();
        GameBoardView board = game.findViewById(R.id.game_board);
        GameLogic logic = board.getGameLogic();
        // In this mode every red piece except the king starts as a cannon.
        assertEquals("9/C1C1C1C1C/1C5C1/9/CCCCKCCCC", redHalf(logic));
        tap(board, "b0");
        tap(board, "c2");  // a knight's move: the former knight is a cannon now
        assertEquals("9/C1C1C1C1C/1C5C1/9/CCCCKCCCC", redHalf(logic));
        tap(board, "e3");
        tap(board, "e9");  // the former pawn jumps the piece on e6 onto black's king
        // No lowercase k left in the FEN means black's king was taken.
        assertFalse(logic.getCurrentFen().contains("k"));
        // The result panel appears only after a delay, which falls within one second.
        advance(1000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.game_result).getVisibility());
        assertEquals(R.mipmap.win, imageRes(game.findViewById(R.id.type_image)));
    }

    @Test
    public void finishedGameResignDrawOfferAgainAndNewMatch() {
        ChessUiActivityDZ game = Robolectric.buildActivity(ChessUiActivityDZ.class, matchOnline(R.id.game_button_one)).setup().get();
        GameBoardView board = game.findViewById(R.id.game_board);
        GameLogic logic = board.getGameLogic();
        View panel = game.findViewById(R.id.game_result);
        ImageView result = game.findViewById(R.id.type_image);
        // A custom position in which the rook on a1 mates by moving to a9.
        logic.restart(false, "3k5/4R4/9/9/9/9/9/9/R8/4K4 w - - 0 1");
        tap(board, "a1");
        tap(board, "a9");  // mate
        // The panel stays hidden until the delay has passed.
        assertEquals(View.GONE, panel.getVisibility());
        advance(1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.mipmap.win, imageRes(result));
        game.findViewById(R.id.bt_right).performClick();  // again
        assertEquals(View.GONE, panel.getVisibility());
        // Playing again restores the first mode's start, with red's back rank as knights and red
        // to move.
        assertTrue(logic.getCurrentFen(), logic.getCurrentFen().contains("/NNNNKNNNN w"));

        // Black is to move with two rooks and mates; advanceUntil gives the computer simulated
        // time to think.
        logic.restart(false, "4k4/1r7/9/9/9/9/9/9/r8/3K5 b - - 0 1");  // the computer mates
        assertTrue(advanceUntil(() -> panel.getVisibility() == View.VISIBLE));
        assertEquals(R.mipmap.lose, imageRes(result));
        // Closes the lose panel with the again button before the next check.
        game.findViewById(R.id.bt_right).performClick();

        // Resigning shows the lose result at once, without any delay.
        game.findViewById(R.id.tv_lose).performClick();  // resign
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.mipmap.lose, imageRes(result));
        game.findViewById(R.id.tv_heqi).performClick();
        // The reply to the draw offer comes between 2.4 s and 2.5 s, as a refusal toast.
        advance(2400);
        assertNull(ShadowToast.getTextOfLatestToast());
        advance(100);
        assertEquals("对方不同意和棋", ShadowToast.getTextOfLatestToast());
        game.findViewById(R.id.bt_left).performClick();  // new match
        assertEquals(PiPeiActivity.class.getName(), started(game));
        assertTrue(game.isFinishing());
    }
}
