/*
 * Owns the live Position and drives play. GameBoardView forwards taps to clickSquare; a human move
 * that passes goes through afterMove, and unless the game ended, think searches a copy of the
 * position on a new thread. State changes happen in synchronized methods or blocks on this object.
 * restart and retract bump generation, so a search started earlier finds its number stale and
 * drops its move. setCallback must come before restart, retract or any tap, because those paths
 * call callback directly.
 */
package com.renvano.chess.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.renvano.chess.R;
import com.renvano.chess.activity.game.DZUitl;
import com.renvano.chess.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏逻辑：人在棋盘上点选走子，电脑在工作线程里应着；悔棋、重开、胜负和判定。
 * flipped（电脑先走）时电脑执红，棋盘倒过来画，人执黑在下方。
 */
public class GameLogic {
    /** 棋局结束时得到 "win"（人胜）、"lose"（人负）或 "he"（和） */
    public interface WinOrLoss {
        void resultNow(String result);
    }

    /** 让子方式（数组 open_board_types 的下标）：电脑一方拿掉的棋子，按红方位置写，黑方取 254 - sq */
    private static final int[][] HANDICAP = {{}, {0xc4}, {0xc4, 0xca},
            {0xc5, 0xc6, 0xc8, 0xc9, 0x93, 0x95, 0x97, 0x99, 0x9b}};
    /**
     * Compared with Position.moveNum, which restarts at 1 after every capture, so the count is
     * moves since the last capture.
     */
    private static final int NATURAL_LIMIT = 120; // 120 步（60 回合）未吃子作和

    /**
     * Read by GameBoardView through package access while drawing.
     */
    final Position pos = new Position();
    /**
     * 0 means none: no board square is 0, and no real move encodes to 0, since every source square
     * is at least 0x33.
     */
    int sqSelected, mvLast;
    boolean flipped, gameOver;
    /**
     * Set while a search runs; clickSquare refuses taps during that time.
     */
    volatile boolean thinking;
    private final GameBoardView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Every move since startFen, in order; retract rebuilds the game by replaying a prefix of this
     * list.
     */
    private final List<Integer> moves = new ArrayList<>();
    /**
     * Position the current game began from, including handicap and swapped pieces, so a replay
     * starts at the same place.
     */
    private String startFen = Position.START_FEN;
    private Context context;
    private IGameCallback callback;
    private WinOrLoss winOrLoss;
    /**
     * level sets search depth and time in think; generation counts restarts and retracts.
     */
    private int level, generation;

    GameLogic(GameBoardView view) {
        this.view = view;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(IGameCallback callback) {
        this.callback = callback;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void getResult(WinOrLoss winOrLoss) {
        this.winOrLoss = winOrLoss;
    }

    public synchronized String getCurrentFen() {
        return pos.toFen();
    }

    /** 新开一局：让子由电脑一方让；大招模式（SPUtils "type" 不是 "普通"）按 DZUitl 换子 */
    public void restart(boolean flip, int handicapIndex) {
        Position p = new Position();
        p.fromFen(Position.START_FEN);
        // 254 - sq turns a square by half a turn: 0xc4 (x 4, y 12) becomes 0x3a (x 10, y 3). With
        // flip the computer plays red, so the squares are cleared as listed.
        for (int sq : HANDICAP[handicapIndex]) p.squares[flip ? sq : 254 - sq] = 0;
        String type = SPUtils.getInstance().getString("type");
        // Any other value, including null, takes the swap path; each occupied square gets the code
        // DZUitl.getPC returns for it.
        if (!"普通".equals(type)) {
            String blackType = SPUtils.getInstance().getString("Blacktype");
            for (int sq = 0; sq < 256; sq++) {
                if (p.squares[sq] != 0) p.squares[sq] = (byte) DZUitl.getPC(p.squares[sq], blackType, type);
            }
        }
        // Goes through FEN, so both entry points share one reset path.
        restart(flip, p.toFen());
    }

    /** 从 fen 局面开始（续上次的棋）；走棋方已无棋可走即报告结果，轮到电脑走时电脑马上思考 */
    public synchronized void restart(boolean flip, String fen) {
        // Makes any search still running discard its result.
        generation++;
        thinking = gameOver = false;
        flipped = flip;
        startFen = fen;
        moves.clear();
        sqSelected = mvLast = 0;
        pos.fromFen(fen);
        // postInvalidate schedules the redraw and works from any thread.
        view.postInvalidate();
        if (pos.isMate()) {
            boolean computer = pos.sdPlayer == humanSide(); // 电脑走了最后一步
            endGame(computer ? "lose" : "win", computer ? R.string.you_lose_and_try_again : R.string.congratulations_you_win, true);
        } else if (pos.sdPlayer != humanSide()) {
            think();
        }
    }

    /** 悔棋：退回人的上一步（连同电脑的应着） */
    public synchronized void retract() {
        // With the human to move, the last two moves are the computer's reply and the human's
        // move. Otherwise the computer is thinking, or the game ended on a human move, so only
        // that one is taken back. E.g. 5 moves with the human to move keeps the first 3.
        int n = pos.sdPlayer == humanSide() ? 2 : 1;
        if (moves.size() < n) {
            callback.postShowMessage(R.string.no_more_histories);
            return;
        }
        // Copied before moves is cleared, because subList is only a view of moves.
        List<Integer> keep = new ArrayList<>(moves.subList(0, moves.size() - n));
        generation++;
        thinking = gameOver = false;
        sqSelected = mvLast = 0;
        moves.clear();
        // Replays from startFen rather than undoing, so captures and history come back exactly as
        // in play.
        pos.fromFen(startFen);
        for (int mv : keep) {
            pos.makeMove(mv);
            record(mv);
        }
        view.postInvalidate();
    }

    private int humanSide() {
        // The human plays red (0) normally and black (1) when flipped.
        return flipped ? 1 : 0;
    }

    /** 记下一步；吃子后清空局面历史 */
    private boolean record(int mv) {
        moves.add(mv);
        mvLast = mv;
        // Read before setIrrev, which clears the history that captured looks at.
        boolean capture = pos.captured();
        if (capture) pos.setIrrev();
        return capture;
    }

    /** 棋盘上点了 sq：选自己的子，或把选中的子走到 sq */
    synchronized void clickSquare(int sq) {
        if (thinking || gameOver || pos.sdPlayer != humanSide()) return;
        // Tapping any own piece, even with another selected, moves the selection there.
        if ((pos.squares[sq] & Position.sideTag(pos.sdPlayer)) != 0) {
            sqSelected = sq;
            callback.postPlaySound(GameConfig.RESP_CLICK);
        } else if (sqSelected != 0) {
            // A tap on an empty or enemy square with nothing selected changes nothing but triggers
            // a redraw.
            int mv = Position.move(sqSelected, sq);
            // legalMove checks how the piece moves; makeMove rejects a move that leaves the own
            // king attacked and restores the board. Either failure keeps the selection.
            if (!pos.legalMove(mv) || !pos.makeMove(mv)) {
                callback.postPlaySound(GameConfig.RESP_ILLEGAL);
                return;
            }
            sqSelected = 0;
            // The computer replies only when the human's move did not end the game.
            if (!afterMove(mv, false)) think();
        }
        view.postInvalidate();
    }

    /** 电脑在工作线程里搜索局面副本，走子后判定结果 */
    private void think() {
        // Set before the thread starts, so taps are refused from this point.
        thinking = true;
        final int gen = generation;
        // The search makes and undoes moves, so it runs on a copy and the live position stays
        // usable for drawing and taps.
        final Position p = pos.copy();
        callback.postStartThink();
        new Thread(() -> {
            // Depth and time grow with level: level 0 searches 2 plies within 200 ms, level 3
            // searches 5 plies within 1400 ms.
            int mv = p.searchMain(level + 2, 200 + 400 * level);
            synchronized (GameLogic.this) {
                // A restart or retract during the search changed generation; the stale move is
                // dropped and thinking is left as the new game set it.
                if (gen == generation) {
                    thinking = false;
                    // mv is 0 when there is no legal move, and makeMove may also refuse it; in
                    // both cases nothing is played.
                    if (mv != 0 && pos.makeMove(mv)) afterMove(mv, true);
                }
            }
            view.postInvalidate();
            // Called even when the result was discarded, so the screen can leave its thinking
            // state.
            callback.postEndThink();
        }).start();
    }

    /** 走完一步后判定胜负和、放音效；棋局结束返回 true */
    private boolean afterMove(int mv, boolean computer) {
        boolean capture = record(mv);
        String result;
        int msg;
        int rep = pos.repStatus(2); // 同一局面第三次出现
        if (pos.isMate()) {
            result = computer ? "lose" : "win";
            msg = computer ? R.string.you_lose_and_try_again : R.string.congratulations_you_win;
        } else if (rep > 0) {
            // 4：刚走的一方一直将军（长将判负），2：另一方一直将军；都长将或都不长将作和
            int ban = ((rep & 4) != 0 ? 1 : 0) - ((rep & 2) != 0 ? 1 : 0);
            // Example: the computer just moved and kept checking (rep has 4, not 2), so ban is 1,
            // humanWins is true and the result is win.
            boolean humanWins = (ban > 0) == computer;
            result = ban == 0 ? "he" : humanWins ? "win" : "lose";
            msg = ban == 0 ? R.string.standoff_as_draw : humanWins ? R.string.pc_play_too_long_as_lose : R.string.play_too_long_as_lose;
        } else if (pos.moveNum > NATURAL_LIMIT) {
            // moveNum starts at 1 after a capture or a new position, so the 120th move since then
            // makes it 121 and ends the game.
            result = "he";
            msg = R.string.both_too_long_as_draw;
        } else {
            // Check outranks capture, which outranks a plain move; the computer's sound is the
            // next index.
            int sound = pos.inCheck() ? GameConfig.RESP_CHECK : capture ? GameConfig.RESP_CAPTURE : GameConfig.RESP_MOVE;
            callback.postPlaySound(sound + (computer ? 1 : 0));
            return false;
        }
        endGame(result, msg, computer);
        return true;
    }

    /** 棋局结束：放音效、提示并报告结果；post 时转到主线程报告（电脑的一步在工作线程里，恢复的局面在界面设好回调之前） */
    private void endGame(String result, int msg, boolean post) {
        // Set first, so no later tap or reply is accepted.
        gameOver = true;
        callback.postPlaySound("win".equals(result) ? GameConfig.RESP_WIN : "lose".equals(result) ? GameConfig.RESP_LOSS : GameConfig.RESP_DRAW);
        callback.postShowMessage(msg);
        if (post) mainHandler.post(() -> {
            if (winOrLoss != null) winOrLoss.resultNow(result);
        });
        else if (winOrLoss != null) winOrLoss.resultNow(result);
    }
}
