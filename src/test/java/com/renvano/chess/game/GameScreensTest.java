/*
 * Drives the game screens under Robolectric the way a player would, then checks the board's FEN,
 * the texts and dialogs shown, and the intents started. Each test gets a cleared store and its own
 * server from setUp. Screens are opened through open(), which gives the window a fixed layout, and
 * are then played with tap(), which turns a board cell into a touch on GameBoardView. The main
 * looper is idled after each action so posted work runs before the asserts. The computer's answer
 * takes longer, so it is polled for with TestSupport.idleUntil. Saved games outlive a screen, so a
 * screen reopened in the same test sees what the last one left.
 */
package com.renvano.chess.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.game.ChessUiActivity;
import com.renvano.chess.activity.game.ChessUiActivity2;
import com.renvano.chess.activity.game.ChessUiActivity3;
import com.renvano.chess.activity.game.ChessUiActivityDZ;
import com.renvano.chess.activity.game.GameSettingsActivity;
import com.renvano.chess.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import xadmin.XAdminServer;

/** The game screens used as a player would: from the game tab, taps on the board, the buttons, the menu and the settings. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    /**
     * Started in setUp with the key/value pairs given there and stopped in tearDown, so each test
     * has its own instance.
     */
    private XAdminServer server;

    @Before
    public void setUp() {
        // Clears TestSupport's store first, so saved games and switches from another test cannot
        // leak into this one.
        TestSupport.clearStore();
        server = TestSupport.startServer("app.ad.switch", "0", "app.nopay.version", "2.3.8");
        TestSupport.registerMusic(R.raw.xqbeijing);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the game tab of MainActivity, clicks the button and returns the intent it starts. */
    private static Intent fromGameTab(int button) {
        // The game tab is clicked and the looper idled before the pager's page 2 is fetched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.game).performClick();
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).requireView().findViewById(button).performClick();
        // Robolectric records started activities instead of launching them, so callers build the
        // screen from this intent themselves.
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen, int level) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("难度", level));
    }

    /** Starts the screen and gives it a 480x800 size, so that the board can be tapped. */
    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen, Intent intent) {
        // tap() divides the board's width and height into cells, so the window is measured and
        // laid out at a fixed 480x800 after setup.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
        View decor = c.get().getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GameBoardView board(Activity a) {
        return a.findViewById(R.id.game_board);
    }

    private static String fen(Activity a) {
        // Reads the position straight from the game logic in the same form as Position.START_FEN,
        // so asserts compare whole positions.
        return board(a).getGameLogic().getCurrentFen();
    }

    /** Taps the board cell x 0..8 from the left, y 0..9 from the top. */
    private static void tap(Activity a, int x, int y) {
        GameBoardView b = board(a);
        // Cells are square and the 9x10 grid is centred in the view. For a 450x600 board: cell =
        // min(50, 60) = 50, left = 0 and top = 50, so cell (7, 7) is touched at (375, 425).
        int cell = Math.min(b.getWidth() / 9, b.getHeight() / 10);
        float left = (b.getWidth() - 9 * cell) / 2f, top = (b.getHeight() - 10 * cell) / 2f;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is dispatched, with no ACTION_UP; the tests rely on the board acting
        // on the down event alone.
        MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left + (x + .5f) * cell, top + (y + .5f) * cell, 0);
        b.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** Red cannon h2-e2, then waits for the computer's answer (a black move; nothing can take the cannon). */
    private static void playCannonAndAwaitAnswer(Activity a) {
        // Row 7 from the top is rank 2, so these taps pick up the cannon on h2 and drop it on e2.
        tap(a, 7, 7);
        tap(a, 4, 7);
        // One idle is not enough for the answer, so the test polls until the progress view is
        // hidden and the FEN shows red to move again.
        assertTrue(TestSupport.idleUntil(() -> a.findViewById(R.id.game_progress).getVisibility() == View.GONE
                && fen(a).contains(" w ")));
        // Only the placement field is compared. From red's first pawn row down, the board must be
        // the start with h2 moved to e2. Everything before "/9/P" is black's half plus one empty
        // row, and it must differ from the start, which proves black moved.
        String board = fen(a).split(" ")[0], start = Position.START_FEN.split(" ")[0];
        assertEquals("P1P1P1P1P/1C2C4/9/RNBAKABNR", board.substring(board.indexOf("P1P")));
        assertNotEquals(start.substring(0, start.indexOf("/9/P")), board.substring(0, board.indexOf("/9/P")));
    }

    private static boolean shows(Activity a, int resId) {
        // Polls, because some messages only appear after posted or background work has run.
        return TestSupport.idleUntil(() -> TestSupport.texts(a.getWindow().getDecorView()).contains(a.getString(resId)));
    }

    private static String tip() {
        return TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    private static void menu(Activity a, int item) {
        // The toolbar serves as the action bar, and the item is run directly with flags 0, as if
        // picked from its menu.
        Toolbar bar = a.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        bar.getMenu().performIdentifierAction(item, 0);  // false: the screen hands every item on to super
        idle();
    }

    @Test
    public void eachGameTabButtonOpensItsGameWithItsLevel() {
        // Button i must open screen i with level 2*i, so the three screens get levels 0, 2 and 4.
        int[] buttons = {R.id.game_button_one, R.id.game_button_two, R.id.game_button_three};
        List<Class<? extends Activity>> screens = List.of(ChessUiActivity.class, ChessUiActivity2.class, ChessUiActivity3.class);
        for (int i = 0; i < 3; i++) {
            Intent intent = fromGameTab(buttons[i]);
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            assertEquals(2 * i, intent.getIntExtra("难度", -1));
            // The store is empty, so there is no saved game and each screen starts from the
            // initial position.
            assertEquals(Position.START_FEN, fen(open(screens.get(i), intent).get()));  // a new game, red to move
        }
    }

    @Test
    public void tappedMoveIsAnsweredAndIllegalMoveRefused() {
        Activity a = open(ChessUiActivity.class, 0).get();
        assertEquals(Position.START_FEN, fen(a));
        // Row 9 is rank 0 and row 8 is rank 1, so this tries h0-h1.
        tap(a, 7, 9);  // knight h0 ...
        tap(a, 7, 8);  // ... straight forward: refused
        assertEquals(Position.START_FEN, fen(a));
        assertEquals(View.GONE, a.findViewById(R.id.game_progress).getVisibility());
        playCannonAndAwaitAnswer(a);
    }

    @Test
    public void retractAndRestartFromButtonsAndMenu() {
        Activity a = open(ChessUiActivity2.class, 2).get();
        // On the starting position there is nothing to retract, so the screen shows a message
        // instead.
        menu(a, R.id.main_menu_retract);
        assertTrue(shows(a, R.string.no_more_histories));
        playCannonAndAwaitAnswer(a);
        // One click takes back both red's move and the computer's answer.
        a.findViewById(R.id.tv_huiqi).performClick();
        assertEquals(Position.START_FEN, fen(a));
        playCannonAndAwaitAnswer(a);
        // Restarting from a played game sets the start position and shows the new-game message in
        // a dialog.
        a.findViewById(R.id.tv_chongkai).performClick();
        idle();
        assertEquals(Position.START_FEN, fen(a));
        assertTrue(tip().contains(a.getString(R.string.new_game_started)));
    }

    @Test
    public void matingMoveReportsTheWinAlsoWhenReopened() {
        // Seeds the third screen's saved game before it opens: rooks on a1 and e8 against the
        // black king on d9, red to move.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("PREF_LAST_FEN3", "3k5/4R4/9/9/9/9/9/9/R8/4K4 w - - 0 1").commit();
        ActivityController<? extends Activity> c = open(ChessUiActivity3.class, 4);
        Activity a = c.get();
        // Row 8 is rank 1 and row 0 is rank 9, so the rook goes up the open a-file to a9.
        tap(a, 0, 8);  // rook a1 ...
        tap(a, 0, 0);  // ... to a9: mate
        assertTrue(shows(a, R.string.congratulations_you_win));
        assertEquals("R2k5/4R4/9/9/9/9/9/9/9/4K4 b - - 0 1", fen(a));
        // The screen is fully torn down before a new one is opened at the same level, and that one
        // must reload the finished game.
        c.pause().stop().destroy();
        assertTrue(shows(open(ChessUiActivity3.class, 4).get(), R.string.congratulations_you_win));  // the saved game is over
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void screensLieBelowTheActionBarAndTheMusicButtonTakesATouch() {
        // The ad switch is turned on so the banner gets content and a height to measure.
        SPUtils.getInstance().put("ad_switch", "1");
        for (Class<? extends Activity> screen : List.of(ChessUiActivity.class, ChessUiActivity2.class, ChessUiActivity3.class, ChessUiActivityDZ.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().visible().get();
            // The banner fills in after setup; the test waits so that the positions below reflect
            // its real height.
            assertTrue(TestSupport.idleUntil(() -> a.findViewById(R.id.banner_ad_game).getHeight() > 0));
            View bar = a.findViewById(androidx.appcompat.R.id.action_bar), music = a.findViewById(R.id.main_menu_bgmusic);
            for (int id : new int[]{R.id.banner_ad_game, R.id.host_image, R.id.main_menu_bgmusic, R.id.player_img}) {
                // Each view's top must be at or below the action bar's bottom edge; the class name
                // labels any failure.
                assertTrue(screen.getSimpleName(), top(a.findViewById(id)) >= top(bar) + bar.getHeight());
            }
            // The screen's private player, read by reflection so the music state can be checked
            // after the touch.
            MediaPlayer player = ReflectionHelpers.getField(a, "mMediaPlayer");
            int[] at = new int[2];
            music.getLocationInWindow(at);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                long now = SystemClock.uptimeMillis();
                a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + music.getWidth() / 2f, at[1] + music.getHeight() / 2f, 0));
            }
            idle();
            // END is the state a MediaPlayer enters after release(), so the touch released the
            // player rather than only pausing it.
            assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());  // music off
        }
    }

    @Test
    public void reopenedScreenResumesItsOwnSavedGame() {
        ActivityController<? extends Activity> c = open(ChessUiActivity.class, 0);
        Activity a = c.get();
        playCannonAndAwaitAnswer(a);
        String played = fen(a);
        // This button finishes the screen; the lifecycle calls after it run the teardown that a
        // real exit would run.
        a.findViewById(R.id.mRestart).performClick();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        Activity again = open(ChessUiActivity.class, 0).get();
        assertEquals(played, fen(again));
        assertTrue(tip().contains(again.getString(R.string.load_last_game_finish)));
        assertEquals(Position.START_FEN, fen(open(ChessUiActivity2.class, 2).get()));  // level 2 keeps its own game
    }

    @Test
    public void settingChangedInSettingsAppliesOnReturn() {
        ActivityController<? extends Activity> c = open(ChessUiActivity2.class, 2);
        Activity a = c.get();
        // Both the menu item and the tv_setting view open GameSettingsActivity, and the second
        // intent is the one used to build it.
        menu(a, R.id.main_menu_settings);
        assertEquals(GameSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tv_setting).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GameSettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The game screen is paused and stopped, as when the settings screen covers it, and later
        // restarted and resumed, as when the user comes back.
        c.pause().stop();
        Activity settings = Robolectric.buildActivity(GameSettingsActivity.class, intent).setup().get();
        ListView list = settings.findViewById(android.R.id.list);
        // Position 1 opens a choice dialog, and item 2 of that dialog is picked next.
        list.performItemClick(null, 1, 1);  // 让子
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(2);  // 让双马
        choice.dismiss();  // on a device the tap closes it; under Robolectric the dismiss it posts does not take effect
        idle();
        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
        // The setting takes effect at the next new game: after the restart click, the FEN lacks
        // black's two knights and has red to move.
        c.restart().resume();
        a.findViewById(R.id.tv_chongkai).performClick();
        assertEquals("r1bakab1r/9/1c5c1/p1p1p1p1p/9/9/P1P1P1P1P/1C5C1/9/RNBAKABNR w - - 0 1", fen(a));
    }
}
