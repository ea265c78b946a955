/*
 * Drives GameLogic directly through clickSquare, using the logic of a GameBoardView built on the
 * Robolectric application with type "普通" stored. A recording IGameCallback collects sound codes
 * and message resource ids in copy-on-write lists, because the callback can fire while the
 * computer is thinking. The @After step waits until thinking is false, so the computer's search
 * never runs on past the test.
 */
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

/** GameLogic: moves, the computer's answer and retract. */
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
        // A move is two clicks: one to select the piece, then one on the target square.
        logic.clickSquare(sq(from));
        logic.clickSquare(sq(to));
    }

    @Test
    public void movesComputerAnswerAndRetract() {
        logic.restart(false, 0);
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        // The refused move leaves the position unchanged and reports RESP_ILLEGAL through the
        // callback.
        tap("b0", "b1");  // not a knight move
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        assertTrue(sounds.contains(GameConfig.RESP_ILLEGAL));
        // A legal cannon move, after which the computer starts thinking.
        tap("h2", "e2");
        assertTrue(TestSupport.idleUntil(() -> !logic.thinking));
        // Side 0, which moved first, is to move again, so the reply has been played.
        assertEquals(0, logic.pos.sdPlayer);  // the computer has answered
        assertNotEquals(Position.START_FEN, logic.getCurrentFen());
        // One retract takes back both the player's move and the computer's reply; the second finds
        // no history, and its message is the only one recorded.
        logic.retract();
        assertEquals(Position.START_FEN, logic.getCurrentFen());
        logic.retract();
        assertEquals(List.of(R.string.no_more_histories), messages);
    }
}
