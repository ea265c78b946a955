/*
 * Checks the xiangqi engine in Position on the plain JVM: move counts, piece and king rules, check
 * and mate, repetition status, FEN conversion and the opening book. Positions are built from FEN
 * with at(). Moves are written as ICCS strings, which sq() and mv() turn into the engine's square
 * and move numbers. Trial moves are always taken back with undoMakeMove, so one position can be
 * probed many times. The book is static state, so loading it changes what later searchMain and
 * bookMove calls return.
 */
package com.renvano.chess.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

/** Rules, FEN, repetition, book and search of the engine (plain JVM). */
public class PositionTest {
    /**
     * Also accepts short FENs that stop after the side to move, as several tests below use.
     */
    static Position at(String fen) {
        Position p = new Position();
        p.fromFen(fen);
        return p;
    }

    /** ICCS square, e.g. "h2": file a-i from red's left, rank 0-9 from red's side. */
    static int sq(String s) {
        // Squares lie in an array 16 wide with a margin, at file + 3 and (12 - rank) * 16. For
        // "h2": (12 - 2) * 16 + 7 + 3 = 170.
        return (12 - (s.charAt(1) - '0')) * 16 + s.charAt(0) - 'a' + 3;
    }

    static int mv(String s) {
        return Position.move(sq(s.substring(0, 2)), sq(s.substring(2)));
    }

    /** Whether the move is allowed (piece rules and own king safety); the position is left unchanged. */
    static boolean ok(Position p, String m) {
        // legalMove checks how the piece may move; makeMove then refuses a move that leaves the
        // mover's king unsafe. Only a move that was made is undone.
        if (!p.legalMove(mv(m)) || !p.makeMove(mv(m))) return false;
        p.undoMakeMove();
        return true;
    }

    private static long perft(Position p, int depth) {
        // Counts leaf positions. Moves that makeMove refuses are skipped without an undo, so only
        // legal lines are counted.
        if (depth == 0) return 1;
        int[] mvs = new int[Position.MAX_GEN_MOVES];
        long n = 0;
        for (int i = p.generateMoves(mvs, false) - 1; i >= 0; i--) {
            if (p.makeMove(mvs[i])) {
                n += perft(p, depth - 1);
                p.undoMakeMove();
            }
        }
        return n;
    }

    @Test
    public void moveCountsFromTheStartPosition() {
        Position p = at(Position.START_FEN);
        assertEquals(44, perft(p, 1));
        assertEquals(1920, perft(p, 2));
        assertEquals(79666, perft(p, 3));
    }

    @Test
    public void pieceRules() {
        Position p = at(Position.START_FEN);
        assertFalse(ok(p, "b0d1"));  // knight leg blocked by the bishop
        assertTrue(ok(p, "b0c2"));
        assertTrue(ok(p, "h2h9"));   // cannon captures over a screen
        assertFalse(ok(p, "h2h7"));  // but not without one
        assertFalse(ok(p, "c3d3"));  // pawn sideways before the river
        // The red pawn on c5 has crossed the river, and the black pawn on h3 stands on the
        // bishop's eye on the way to i2.
        p = at("4k4/9/9/9/2P6/6B2/7p1/9/9/3K5 w");
        assertTrue(ok(p, "c5b5"));   // pawn sideways after the river
        assertTrue(ok(p, "c5c6"));
        assertFalse(ok(p, "c5c4"));  // never backwards
        assertFalse(ok(p, "g4e6"));  // bishop does not cross the river
        assertFalse(ok(p, "g4i2"));  // bishop eye blocked
        assertTrue(ok(p, "g4e2"));
        assertFalse(ok(p, "d0c0"));  // king stays in the palace
        assertTrue(ok(p, "d0d1"));
    }

    @Test
    public void checkAndFacingKings() {
        // The red rook on e1 checks the black king on e9 along the open e-file.
        Position p = at("4k4/9/9/9/9/9/9/9/4R4/3K5 b");
        assertTrue(p.checked());
        assertFalse(ok(p, "e9e8"));  // still in check
        assertFalse(ok(p, "e9d9"));  // would face the red king
        assertTrue(ok(p, "e9f9"));
        assertTrue(at("4k4/9/3N5/9/9/9/9/9/9/3K5 b").checked());
        assertFalse(at("4k4/3n5/3N5/9/9/9/9/9/9/3K5 b").checked());  // knight leg blocked
        assertTrue(at("4k4/9/9/9/4p4/9/9/9/9/3KC4 b").checked());    // cannon with a screen
        assertFalse(at("4k4/9/9/9/9/9/9/9/9/3KC4 b").checked());
        // The red cannon on e5 is the only piece between the two kings on the e-file.
        p = at("4k4/9/9/9/4C4/9/9/9/9/4K4 w");
        assertFalse(ok(p, "e5d5"));  // the only piece between the kings
        assertTrue(ok(p, "e5e6"));
        p = at("4k4/9/9/9/9/9/9/9/9/3K5 w");
        assertFalse(ok(p, "d0e0"));
        assertTrue(ok(p, "d0d1"));
    }

    @Test
    public void noLegalMoveLoses() {
        // The rook on d7 checks the king on d9 down the d-file, and the rook on e8 covers its
        // escapes.
        Position mate = at("3k5/4R4/3R5/9/9/9/9/9/9/4K4 b");
        assertTrue(mate.checked());
        assertTrue(mate.isMate());
        Position stalemate = at("3k5/R8/9/9/9/9/9/9/9/4K4 b");
        assertFalse(stalemate.checked());
        assertTrue(stalemate.isMate());
        assertFalse(at(Position.START_FEN).isMate());
        Position p = at("3k5/4R4/9/9/9/9/9/9/R8/4K4 w");
        // A depth-3 search finds the mate in one from the position the screen test also plays.
        assertTrue(p.makeMove(p.searchMain(3, 2000)));
        assertTrue(p.isMate());
        p = at("R2rk4/9/9/9/9/9/9/9/9/3K5 b");  // a special-mode start can leave a king en prise
        assertEquals(mv("d9d0"), p.searchMain(3, 2000));  // taking it ends the game, though it opens the rook's line
        assertTrue(p.makeMove(mv("d9d0")));
        assertTrue(p.isMate());  // a side without its king has lost
    }

    @Test
    public void perpetualCheckIsSeen() {
        Position p = at("R8/4k4/9/9/9/9/9/9/9/3K5 w");
        String[] cycle = {"a9a8", "e8e9", "a8a9", "e9e8"};
        // Each four-move cycle returns to the starting position. repStatus(2) stays 0 through two
        // cycles and becomes non-zero only when the position occurs a third time.
        for (int i = 0; i < 8; i++) {
            assertEquals(0, p.repStatus(2));
            assertTrue(p.makeMove(mv(cycle[i % 4])));
        }
        assertEquals(1 + 2, p.repStatus(2));  // third time; the side to move checked all along
        assertTrue(p.makeMove(mv(cycle[0])));
        assertEquals(1 + 4, p.repStatus(2));  // now the other side is the one checking
    }

    @Test
    public void fenRoundTrip() {
        // The last FEN is no real game, yet it still round-trips, so toFen writes back whatever
        // pieces fromFen placed.
        String[] fens = {Position.START_FEN, "r1bakab1r/9/1cn4c1/p1p1p1p1p/9/9/P1P1P1P1P/1C2C1N2/9/RNBAKAB1R b - - 0 1",
                "nnnnknnnn/9/1n5n1/n1n1n1n1n/9/9/R1R1R1R1R/1R5R1/9/RRRRKRRRR w - - 0 1"};
        for (String fen : fens) assertEquals(fen, at(fen).toFen());
        Position p = at(Position.START_FEN);
        assertTrue(p.makeMove(mv("h2e2")));
        // The counter fields stay "0 1" after a move, and undoing the move gives back the exact
        // start FEN.
        assertEquals("rnbakabnr/9/1c5c1/p1p1p1p1p/9/9/P1P1P1P1P/1C2C4/9/RNBAKABNR b - - 0 1", p.toFen());
        p.undoMakeMove();
        assertEquals(Position.START_FEN, p.toFen());
    }

    @Test
    public void bookIsUsedWhileThePositionIsInIt() throws Exception {
        // Both lines start with h2e2, so h2e2 is the only book move at the start, with h9g7 and
        // b9c7 as the two replies.
        Position.loadBook(new ByteArrayInputStream("h2e2 h9g7\nh2e2 b9c7\n".getBytes()));
        Position p = at(Position.START_FEN);
        assertEquals(mv("h2e2"), p.searchMain(1, 100));
        p.makeMove(mv("h2e2"));
        Set<Integer> replies = new HashSet<>();
        // Every reply must turn up within 40 searches, which only happens if the pick among book
        // entries varies from call to call.
        for (int i = 0; i < 40; i++) replies.add(p.searchMain(1, 100));
        assertEquals(Set.of(mv("h9g7"), mv("b9c7")), replies);
        p.makeMove(mv("h9g7"));
        // No book line goes past h9g7, so bookMove returns 0.
        assertEquals(0, p.bookMove());
        // The book shipped with the app is read by a path relative to the working directory, and
        // it must hold a move for the start.
        Position.loadBook(new FileInputStream("src/main/assets/book.dat"));
        assertNotEquals(0, at(Position.START_FEN).bookMove());
    }
}
