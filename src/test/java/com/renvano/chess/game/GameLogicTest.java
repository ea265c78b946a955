package com.renvano.chess.game;

import static com.renvano.chess.game.PositionTest.sq;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** GameLogic: moves, the computer's answer, retract, handicap, results and the special-move (大招) pieces. */
@RunWith(RobolectricTestRunner.class)
public class GameLogicTest {
    private final List<Integer> sounds = new CopyOnWriteArrayList<>(), messages = new CopyOnWriteArrayList<>();
    private GameLogic logic;

    @Before
    public void setUp() {
        TestSupport.clearStore();
        SPUtils.getInstance().put("type", "普通");
        logic = new GameBoardView(RuntimeEnvironment.getApplication(), null).getGameLogic();
        logic.setCallback(new IGameCallback() {
            public void postPlaySound(int sound) { sounds.add(sound); }
            public void postShowMessage(String msg) { }
            public void postShowMessage(int resId) { messages.add(resId); }
            public void postStartThink() { }
            public void postEndThink() { }
        });
    }

    @After
    public void waitForTheComputer() {
        assertTrue(TestSupport.idleUntil(() -> !logic.thinking));
    }

    private void tap(String from, String to) {
        logic.clickSquare(sq(from));
        logic.clickSquare(sq(to));
    }

    @Test
    public void movesComputerAnswerRetractAndHandicap() {
        logic.restart(false, 0);
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        tap("b0", "b1");  // not a knight move
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        assertTrue(sounds.contains(GameConfig.RESP_ILLEGAL));
        tap("h2", "e2");
        assertTrue(TestSupport.idleUntil(() -> !logic.thinking));
        assertEquals(0, logic.pos.sdPlayer);  // the computer has answered
        assertNotEquals(Position.START_FEN, logic.getCurrentFen());
        logic.retract();
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        logic.retract();
        assertEquals(List.of(R.string.no_more_histories), messages);
        logic.restart(false, 2);  // 让双马: the computer (black) plays without knights
        assertEquals("r1bakab1r/9/1c5c1/p1p1p1p1p/9/9/P1P1P1P1P/1C5C1/9/RNBAKABNR w - - 0 1", logic.getCurrentFen());
    }

    @Test
    public void humanMateReportsWinOnTheMovingThread() {
        List<String> results = new CopyOnWriteArrayList<>();
        Thread[] on = new Thread[1];
        logic.getResult(r -> {
            results.add(r);
            on[0] = Thread.currentThread();
        });
        logic.restart(false, "3k5/4R4/9/9/9/9/9/9/R8/4K4 w - - 0 1");
        tap("a1", "a9");
        assertEquals(List.of("win"), results);
        assertEquals(Thread.currentThread(), on[0]);
        assertEquals(List.of(R.string.congratulations_you_win), messages);
        tap("e8", "e7");  // the game is over
        assertEquals("R2k5/4R4/9/9/9/9/9/9/9/4K4 b - - 0 1", logic.getCurrentFen());
    }

    @Test
    public void specialModeChangesPiecesThatMoveByTheirNewKind() {
        SPUtils.getInstance().put("type", "马");
        SPUtils.getInstance().put("Blacktype", "车");
        logic.restart(false, 0);
        assertEquals("rrrrkrrrr/9/1r5r1/r1r1r1r1r/9/9/N1N1N1N1N/1N5N1/9/NNNNKNNNN w - - 0 1", logic.getCurrentFen());
        tap("b2", "b5");  // the former cannon now moves as a knight
        assertEquals(19, logic.pos.squares[sq("b2")]);
        tap("b2", "c4");
        assertEquals(19, logic.pos.squares[sq("c4")]);
    }
}
