/*
 * Keeps the piece array together with a Zobrist key and per-side material scores. All three change
 * only through setPiece, so makeMove and undoMakeMove stay cheap and restore each other exactly.
 * Each move made is recorded at index moveNum in four parallel history arrays, which inCheck,
 * captured and repStatus read back. searchMain first tries the book, then deepens over root moves,
 * while search and quiesc recurse through makeMove and undoMakeMove on this same object. Three
 * padding squares on each side keep every step or jump lookup inside the 256-entry arrays without
 * bounds checks.
 */
package com.renvano.chess.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 象棋局面：规则、走法生成、将军与重复检测、FEN、开局库和电脑搜索（不依赖 Android）。
 * 16x16 数组，棋盘格 x = 3..11（左到右）、y = 3..12（上到下，黑方在上），sq = y * 16 + x。
 * 棋子编码同 DZUitl：8..14 黑、16..22 红，依次为 将(帅) 士 象 马 车 炮 卒(兵)，编码 & 7 即兵种。
 * 走法 mv = src + dst * 256。sdPlayer：0 红方走，1 黑方走。
 */
public class Position {
    /**
     * Piece types, equal to pc & 7.
     */
    public static final int KING = 0, ADVISOR = 1, BISHOP = 2, KNIGHT = 3, ROOK = 4, CANNON = 5, PAWN = 6;
    public static final String START_FEN = "rnbakabnr/9/1c5c1/p1p1p1p1p/9/9/P1P1P1P1P/1C5C1/9/RNBAKABNR w - - 0 1";
    /**
     * A mate scores MATE_VALUE minus distance, and a banned perpetual check BAN_VALUE minus
     * distance. Any score beyond WIN_VALUE ends deepening in searchMain.
     */
    public static final int MATE_VALUE = 10000, BAN_VALUE = 9900, WIN_VALUE = 9800;
    /**
     * MAX_HISTORY bounds moveNum. GameLogic ends a game once moveNum passes 120, and search stops
     * at distance 64, which keeps indexes below it.
     */
    static final int MAX_GEN_MOVES = 512, LIMIT_DEPTH = 64, MAX_HISTORY = 512;
    /**
     * A letter's index equals its piece type, so charAt(pc & 7) and indexOf convert both ways.
     */
    private static final String FEN_PIECES = "KABNRCP";
    /**
     * KING_DELTA holds single orthogonal steps; ADVISOR_DELTA holds single diagonal steps.
     */
    private static final int[] KING_DELTA = {-16, -1, 1, 16}, ADVISOR_DELTA = {-17, -15, 15, 17};
    private static final int[] KNIGHT_DELTA = {-33, -31, -18, -14, 14, 18, 31, 33};
    /**
     * Entry i is the orthogonal neighbour that must be empty for jump i: the jump -33 (two up, one
     * left) is blocked by a piece at -16.
     */
    private static final int[] KNIGHT_LEG = {-16, -16, -1, 1, -1, 1, 16, 16};
    /**
     * Indexed by type; value adds the centre bonus and the pawn rules.
     */
    private static final int[] PIECE_VALUE = {0, 20, 20, 40, 90, 45, 10};
    private static final boolean[] IN_BOARD = new boolean[256], IN_FORT = new boolean[256];
    /**
     * Indexed by piece code and square; 23 rows reach code 22.
     */
    private static final long[][] ZOBRIST = new long[23][256];
    private static final long ZOBRIST_PLAYER;
    private static final Random RANDOM = new Random();
    /** 开局库：局面 key -> 库中走法 */
    private static volatile Map<Long, int[]> book = new HashMap<>();

    static {
        // Marks the board squares and the two 3 x 3 palaces: columns 6..8, rows 3..5 for black and
        // 10..12 for red.
        for (int y = 3; y <= 12; y++) {
            for (int x = 3; x <= 11; x++) {
                IN_BOARD[y * 16 + x] = true;
                IN_FORT[y * 16 + x] = x >= 6 && x <= 8 && (y <= 5 || y >= 10);
            }
        }
        // Fixed seed, so every run gets the same keys.
        Random r = new Random(20240601L);
        for (long[] z : ZOBRIST) for (int i = 0; i < 256; i++) z[i] = r.nextLong();
        ZOBRIST_PLAYER = r.nextLong();
    }

    public int sdPlayer;
    public final byte[] squares = new byte[256];
    long key;
    /**
     * vlRed and vlBlack hold material plus position bonuses per side; distance counts plies made
     * since the search root; moveNum is the next history index.
     */
    int vlRed, vlBlack, distance, moveNum;
    // 第 i 步：走前的 key、走法、被吃的子、走后对方是否被将军；[0] 为起点
    private long[] keyList = new long[MAX_HISTORY];
    private int[] mvList = new int[MAX_HISTORY], pcList = new int[MAX_HISTORY];
    private boolean[] chkList = new boolean[MAX_HISTORY];
    /**
     * Search state, set by searchMain: deadline time, stop flag, node counter for clock checks,
     * and history scores per move.
     */
    private long deadline;
    private boolean stop;
    private int nodes;
    private int[] historyTable;

    public static int src(int mv) { return mv & 255; }
    public static int dst(int mv) { return mv >> 8; }
    public static int move(int src, int dst) { return src + (dst << 8); }
    /** 该方棋子编码的标志位：红 16，黑 8 */
    public static int sideTag(int sd) { return 16 - (sd << 3); }
    private static int side(int pc) { return (pc & 16) != 0 ? 0 : 1; }
    /**
     * Rows 8..12 (bit 0x80 set) are red's home half; rows 3..7 are black's.
     */
    private static boolean homeHalf(int sq, int sd) { return ((sq & 0x80) != 0) == (sd == 0); }
    /**
     * Forward is up (-16) for red and down (+16) for black; sideways steps count only after
     * crossing into the other half.
     */
    private static boolean pawnStep(int sq, int delta, int sd) {
        return delta == (sd == 0 ? -16 : 16) || (delta == 1 || delta == -1) && !homeHalf(sq, sd);
    }

    private static int value(int pc, int sq) {
        // center is 4 on the middle column x 7 and drops by one per column. A pawn across the
        // river scores 28 on x 7 and 20 on the edge; a knight on x 7 scores 44.
        int t = pc & 7, center = 4 - Math.abs((sq & 15) - 7);
        if (t == PAWN) return homeHalf(sq, side(pc)) ? 10 : 20 + 2 * center;
        return PIECE_VALUE[t] + (t == KNIGHT || t == CANNON ? center : 0);
    }

    private void setPiece(int sq, int pc, boolean del) {
        squares[sq] = (byte) (del ? 0 : pc);
        // XOR with the same entry both adds and removes a piece, so deleting needs no separate key
        // logic.
        key ^= ZOBRIST[pc][sq];
        int v = del ? -value(pc, sq) : value(pc, sq);
        if (pc >= 16) vlRed += v; else vlBlack += v;
    }

    private void changeSide() {
        sdPlayer = 1 - sdPlayer;
        // The same placement with the other side to move gets a different key.
        key ^= ZOBRIST_PLAYER;
    }

    public void fromFen(String fen) {
        // Every field is reset first, so one object can be reused for another position.
        Arrays.fill(squares, (byte) 0);
        key = 0;
        vlRed = vlBlack = sdPlayer = distance = 0;
        int x = 3, y = 3, i = 0;
        // Reads the placement up to the first space: a digit skips that many empty columns, and /
        // starts the next row.
        for (; i < fen.length() && fen.charAt(i) != ' '; i++) {
            char c = fen.charAt(i);
            if (c == '/') {
                x = 3;
                y++;
            } else if (c >= '1' && c <= '9') {
                x += c - '0';
            } else {
                int t = FEN_PIECES.indexOf(Character.toUpperCase(c));
                // Unknown letters and places past column 11 or row 12 are skipped but still
                // advance x.
                if (t >= 0 && x <= 11 && y <= 12) setPiece(y * 16 + x, t + (Character.isUpperCase(c) ? 16 : 8), false);
                x++;
            }
        }
        // Only the character after the first space is read: b gives black to move, anything else
        // red; later fields are ignored.
        if (i + 1 < fen.length() && fen.charAt(i + 1) == 'b') changeSide();
        // Starts a fresh history: moveNum 1 and no previous move.
        setIrrev();
    }

    public String toFen() {
        StringBuilder sb = new StringBuilder();
        for (int y = 3; y <= 12; y++) {
            int empty = 0;
            for (int x = 3; x <= 11; x++) {
                int pc = squares[y * 16 + x];
                if (pc == 0) {
                    empty++;
                    continue;
                }
                // A run of empty squares becomes one digit, written before the next piece or at
                // the row's end, e.g. 1C5C1.
                if (empty > 0) sb.append(empty);
                empty = 0;
                char c = FEN_PIECES.charAt(pc & 7);
                sb.append(pc < 16 ? Character.toLowerCase(c) : c);
            }
            if (empty > 0) sb.append(empty);
            if (y < 12) sb.append('/');
        }
        // Only the side to move carries meaning; the remaining fields are fixed text, which
        // fromFen ignores.
        return sb.append(sdPlayer == 0 ? " w" : " b").append(" - - 0 1").toString();
    }

    /** 吃子后之前的局面不会再现：清空历史（也用于自然限着计数） */
    public void setIrrev() {
        // Index 0 holds move 0, where repStatus stops; chkList[0] records whether the side to move
        // starts in check, for inCheck.
        mvList[0] = pcList[0] = 0;
        keyList[0] = 0;
        chkList[0] = checked();
        moveNum = 1;
    }

    public Position copy() {
        Position p = new Position();
        // History arrays are cloned, so moves made on the copy leave this position alone; search
        // fields aren't copied because searchMain sets them.
        System.arraycopy(squares, 0, p.squares, 0, 256);
        p.sdPlayer = sdPlayer;
        p.key = key;
        p.vlRed = vlRed;
        p.vlBlack = vlBlack;
        p.distance = distance;
        p.moveNum = moveNum;
        p.keyList = keyList.clone();
        p.mvList = mvList.clone();
        p.pcList = pcList.clone();
        p.chkList = chkList.clone();
        return p;
    }

    /** 生成走法（不检查走后是否被将军，makeMove 会检查）；capOnly 只生成吃子走法 */
    public int generateMoves(int[] mvs, boolean capOnly) {
        // opp is the other side's tag: 24 - 16 = 8, 24 - 8 = 16.
        int n = 0, self = sideTag(sdPlayer), opp = 24 - self;
        for (int s = 0x33; s <= 0xcb; s++) {
            int pc = squares[s];
            // Padding squares in the scan hold 0 and fail this test.
            if ((pc & self) == 0) continue;
            switch (pc & 7) {
                case KING:
                case ADVISOR:
                    for (int i = 0; i < 4; i++) {
                        int d = s + ((pc & 7) == KING ? KING_DELTA[i] : ADVISOR_DELTA[i]);
                        // King and advisor both stay inside the palace.
                        if (IN_FORT[d]) n = add(mvs, n, s, d, self, opp, capOnly);
                    }
                    break;
                case BISHOP:
                    for (int delta : ADVISOR_DELTA) {
                        int d = s + 2 * delta;
                        // An elephant takes two diagonal steps, stays in its half (bit 0x80
                        // unchanged) and needs the eye square between empty.
                        if (IN_BOARD[d] && ((s ^ d) & 0x80) == 0 && squares[s + delta] == 0) n = add(mvs, n, s, d, self, opp, capOnly);
                    }
                    break;
                case KNIGHT:
                    for (int i = 0; i < 8; i++) {
                        int d = s + KNIGHT_DELTA[i];
                        // A knight is blocked by a piece on the leg square beside it.
                        if (IN_BOARD[d] && squares[s + KNIGHT_LEG[i]] == 0) n = add(mvs, n, s, d, self, opp, capOnly);
                    }
                    break;
                case ROOK:
                case CANNON:
                    for (int delta : KING_DELTA) {
                        int d = s + delta;
                        // Quiet moves follow the ray up to the first piece.
                        for (; IN_BOARD[d] && squares[d] == 0; d += delta) {
                            if (!capOnly) mvs[n++] = move(s, d);
                        }
                        // A cannon skips the first piece it meets (the screen) and may capture the
                        // next piece beyond it; a rook may capture the first piece.
                        if ((pc & 7) == CANNON && IN_BOARD[d]) {
                            for (d += delta; IN_BOARD[d] && squares[d] == 0; d += delta) ;
                        }
                        // Captures are added even when capOnly is set, and only against an enemy
                        // piece.
                        if (IN_BOARD[d] && (squares[d] & opp) != 0) mvs[n++] = move(s, d);
                    }
                    break;
                default:
                    for (int delta : KING_DELTA) {
                        if (IN_BOARD[s + delta] && pawnStep(s, delta, sdPlayer)) n = add(mvs, n, s, s + delta, self, opp, capOnly);
                    }
            }
        }
        return n;
    }

    private int add(int[] mvs, int n, int s, int d, int self, int opp, boolean capOnly) {
        // With capOnly, only enemy-occupied targets count; otherwise any square without an own
        // piece.
        if (capOnly ? (squares[d] & opp) != 0 : (squares[d] & self) == 0) mvs[n++] = move(s, d);
        return n;
    }

    /** 走法是否符合棋子的走法规则（走后是否被将军由 makeMove 判断） */
    public boolean legalMove(int mv) {
        int[] mvs = new int[MAX_GEN_MOVES];
        // Linear scan over the generated moves.
        for (int i = generateMoves(mvs, false) - 1; i >= 0; i--) if (mvs[i] == mv) return true;
        return false;
    }

    /** sq 是否受 sd 方攻击（含将帅照面） */
    private boolean attacked(int sq, int sd) {
        // opp is the attacker's tag here.
        int opp = sideTag(sd);
        for (int delta : KING_DELTA) {
            int s = sq + delta;
            while (IN_BOARD[s] && squares[s] == 0) s += delta;
            // Along each line, the first piece reached is tested as rook or king (the king case
            // covers facing kings), and the next piece beyond it as cannon.
            if (!IN_BOARD[s]) continue;
            if (squares[s] == opp + ROOK || squares[s] == opp + KING) return true;
            for (s += delta; IN_BOARD[s] && squares[s] == 0; s += delta) ;
            if (IN_BOARD[s] && squares[s] == opp + CANNON) return true;
        }
        for (int i = 0; i < 8; i++) {
            // Reverses the jump: a knight at sq - delta reaches sq when its leg square is empty.
            int s = sq - KNIGHT_DELTA[i];
            if (squares[s] == opp + KNIGHT && squares[s + KNIGHT_LEG[i]] == 0) return true;
        }
        for (int delta : KING_DELTA) {
            // A pawn at sq - delta attacks sq when delta is a legal pawn step for side sd from
            // there.
            if (squares[sq - delta] == opp + PAWN && pawnStep(sq - delta, delta, sd)) return true;
        }
        return false;
    }

    /**
     * 走棋方是否被将军。将（帅）已被吃掉也算（于是无棋可走，已输）；
     * 对方的将（帅）已被吃掉则不算（棋局已结束，对方不能再吃）。
     */
    public boolean checked() {
        int king = find(sideTag(sdPlayer) + KING);
        return king == 0 || attacked(king, 1 - sdPlayer) && find(sideTag(1 - sdPlayer) + KING) != 0;
    }

    /** 棋子 pc 所在的格，不在棋盘上返回 0 */
    private int find(int pc) {
        // Linear scan over the board; 0 is never a board square, so it can mean not found.
        for (int s = 0x33; s <= 0xcb; s++) if (squares[s] == pc) return s;
        return 0;
    }

    /** 上一步是否将军 */
    public boolean inCheck() { return chkList[moveNum - 1]; }

    /** 上一步是否吃子 */
    public boolean captured() { return pcList[moveNum - 1] != 0; }

    /** 走一步；走后自己被将军（含将帅照面）则还原并返回 false */
    public boolean makeMove(int mv) {
        long k = key;
        // pc is the captured piece or 0; p is the moving piece.
        int s = src(mv), d = dst(mv), pc = squares[d], p = squares[s];
        if (pc != 0) setPiece(d, pc, true);
        setPiece(s, p, true);
        setPiece(d, p, false);
        // Tested before changeSide, so checked looks at the mover's own king.
        if (checked()) {
            // Undone in reverse order, so squares, key and scores return exactly.
            setPiece(d, p, true);
            setPiece(s, p, false);
            if (pc != 0) setPiece(d, pc, false);
            return false;
        }
        changeSide();
        // Stores the key from before the move; repStatus compares these keys with later positions.
        keyList[moveNum] = k;
        mvList[moveNum] = mv;
        pcList[moveNum] = pc;
        // After changeSide, this records whether the new side to move stands in check.
        chkList[moveNum] = checked();
        moveNum++;
        distance++;
        return true;
    }

    public void undoMakeMove() {
        // Reverses makeMove from the move and the captured piece stored at the previous history
        // slot.
        moveNum--;
        distance--;
        changeSide();
        int mv = mvList[moveNum], s = src(mv), d = dst(mv), p = squares[d];
        setPiece(d, p, true);
        setPiece(s, p, false);
        if (pcList[moveNum] != 0) setPiece(d, pcList[moveNum], false);
    }

    /** 走棋方没有合法走法（被将死或困毙）即输 */
    public boolean isMate() {
        int[] mvs = new int[MAX_GEN_MOVES];
        // Stops at the first move makeMove accepts; undoMakeMove restores the board, so the call
        // leaves no trace.
        for (int i = generateMoves(mvs, false) - 1; i >= 0; i--) {
            if (makeMove(mvs[i])) {
                undoMakeMove();
                return false;
            }
        }
        return true;
    }

    /**
     * 当前局面第 recur 次重复时返回 1 + (走棋方一直将军 ? 2 : 0) + (对方一直将军 ? 4 : 0)，否则 0。
     */
    public int repStatus(int recur) {
        boolean selfSide = false, selfCheck = true, oppCheck = true;
        // Walks back over reversible moves only: it stops at index 0, whose move is 0, or at a
        // capture.
        for (int i = moveNum - 1; mvList[i] > 0 && pcList[i] == 0; i--) {
            // The latest move was the opponent's; only every second one, made by the side to move,
            // can leave this position with the same side to move.
            if (selfSide) {
                selfCheck &= chkList[i];
                // With recur 2, the first earlier match lowers recur to 1 and the second returns.
                if (keyList[i] == key && --recur == 0) return 1 + (selfCheck ? 2 : 0) + (oppCheck ? 4 : 0);
            } else {
                // chkList says whether that move gave check.
                oppCheck &= chkList[i];
            }
            selfSide = !selfSide;
        }
        return 0;
    }

    /** 重复局面的分值（走棋方视角）：长将者负，否则和 */
    private int repValue(int rep) {
        // If the side to move kept checking, it loses with distance - BAN_VALUE; if the opponent
        // did, the side to move wins; both or neither give 0. E.g. distance 2 gives -9898.
        return ((rep & 2) == 0 ? 0 : distance - BAN_VALUE) + ((rep & 4) == 0 ? 0 : BAN_VALUE - distance);
    }

    private int evaluate() {
        // From the side to move's view; the extra 3 always goes to the side to move.
        return (sdPlayer == 0 ? vlRed - vlBlack : vlBlack - vlRed) + 3;
    }

    /** 读开局库：每行一个开局，从初始局面起的 ICCS 走法（如 h2e2），空格分开；遇到非走法即止于该行 */
    public static void loadBook(InputStream in) throws IOException {
        Map<Long, int[]> map = new HashMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Position p = new Position();
        for (String line; (line = reader.readLine()) != null; ) {
            p.fromFen(START_FEN);
            // A blank line or a token that isn't a move stops that line; the moves read before it
            // stay in the book.
            for (String t : line.trim().split("\\s+")) {
                if (!t.matches("[a-i][0-9][a-i][0-9]")) break;
                // File a..i becomes x 3..11 and rank 0..9 becomes y 12..3: h2e2 is 0xaa to 0xa7.
                int mv = move((12 - t.charAt(1) + '0') * 16 + t.charAt(0) - 'a' + 3, (12 - t.charAt(3) + '0') * 16 + t.charAt(2) - 'a' + 3);
                // Key from before the move, so the book maps each position to the move played from
                // it.
                long k = p.key;
                // An illegal move ends the line, since every later move would start from the wrong
                // position.
                if (!p.legalMove(mv) || !p.makeMove(mv)) break;
                int[] old = map.containsKey(k) ? map.get(k) : new int[0];
                boolean known = false;
                // A line that repeats a known move at a known position adds nothing.
                for (int m : old) known |= m == mv;
                if (!known) {
                    int[] a = Arrays.copyOf(old, old.length + 1);
                    a[old.length] = mv;
                    map.put(k, a);
                }
            }
        }
        reader.close();
        // One assignment swaps in the new map, so bookMove sees either the old book or the
        // complete new one.
        book = map;
    }

    /** 开局库中当前局面的一个走法（随机选），不在库中返回 0 */
    public int bookMove() {
        int[] mvs = book.get(key);
        if (mvs == null) return 0;
        // Uniform random pick among the moves stored for this key.
        int mv = mvs[RANDOM.nextInt(mvs.length)];
        // A stored move not generated from this position gives 0, and searchMain then searches
        // instead.
        return legalMove(mv) ? mv : 0;
    }

    /** 电脑走法：局面在开局库中就用库，否则迭代加深的 alpha-beta 搜索，最多 depth 层或 millis 毫秒 */
    public int searchMain(int depth, int millis) {
        int best = bookMove();
        if (best != 0) return best;
        // distance counts from this root, so mate scores reflect plies to mate.
        distance = 0;
        stop = false;
        // Fresh history scores for each call; 65536 covers every mv, since src and dst are below
        // 256.
        historyTable = new int[65536];
        deadline = System.currentTimeMillis() + millis;
        int[] mvs = new int[MAX_GEN_MOVES];
        // Root moves are filtered once to those makeMove accepts, keeping their sorted order; if
        // none remain, 0 is returned.
        int n = 0, count = sortMoves(mvs, false);
        for (int i = 0; i < count; i++) {
            if (makeMove(mvs[i])) {
                undoMakeMove();
                mvs[n++] = mvs[i];
            }
        }
        if (n == 0) return 0;
        best = mvs[0];
        // Each pass goes one ply deeper, and the time limit can stop a pass partway.
        for (int d = 1; d <= depth && !stop; d++) {
            int alpha = -MATE_VALUE, bestNow = 0;
            for (int i = 0; i < n; i++) {
                int mv = mvs[i];
                makeMove(mv);
                // At the root, beta stays fixed at MATE_VALUE and only alpha rises.
                int vl = -search(d - 1, -MATE_VALUE, -alpha);
                undoMakeMove();
                // A stopped child returned a meaningless 0, so its score is dropped and the pass
                // ends.
                if (stop) break;
                if (vl > alpha) {
                    alpha = vl;
                    bestNow = mv;
                    // Shifts moves 0..i-1 right by one and puts the new best first, so the next
                    // pass searches it first.
                    System.arraycopy(mvs, 0, mvs, 1, i);
                    mvs[0] = mv;
                }
            }
            // A cut-off pass still counts, because its best comes only from fully searched moves,
            // and the previous best is searched first.
            if (bestNow != 0) best = bestNow;
            // A mate score either way won't change with more depth, so deepening ends.
            if (alpha > WIN_VALUE || alpha < -WIN_VALUE) break;
        }
        return best;
    }

    private boolean timeUp() {
        // The clock is checked only every 1024 nodes; once set, stop holds for the rest of this
        // search.
        if ((++nodes & 1023) == 0 && System.currentTimeMillis() > deadline) stop = true;
        // Also ends lines at 64 plies, since check extensions can keep depth from falling.
        return stop || distance >= LIMIT_DEPTH;
    }

    private int search(int depth, int alpha, int beta) {
        // A single earlier occurrence of this position counts here and is scored by repValue
        // without searching further.
        int rep = repStatus(1);
        if (rep > 0) return repValue(rep);
        if (depth <= 0) return quiesc(alpha, beta);
        if (timeUp()) return evaluate();
        int[] mvs = new int[MAX_GEN_MOVES];
        int n = sortMoves(mvs, false), best = -MATE_VALUE, mvBest = 0;
        for (int i = 0; i < n; i++) {
            if (!makeMove(mvs[i])) continue;
            // A move that gives check keeps the same depth (check extension).
            int vl = -search(inCheck() ? depth : depth - 1, -beta, -alpha);
            undoMakeMove();
            // Once stopped, 0 is passed up, and searchMain discards it.
            if (stop) return 0;
            if (vl > best) {
                best = vl;
                if (vl >= beta) {
                    // Moves that cause a cutoff or end up best earn depth squared, e.g. 9 at depth
                    // 3, which lifts them in later sortMoves calls.
                    historyTable[mvs[i]] += depth * depth;
                    return vl;
                }
                if (vl > alpha) {
                    alpha = vl;
                    mvBest = mvs[i];
                }
            }
        }
        // No legal move means mated, scored distance - MATE_VALUE: a mate 3 plies away is -9997,
        // so nearer mates rank lower for the loser.
        if (best == -MATE_VALUE) return distance - MATE_VALUE;
        if (mvBest != 0) historyTable[mvBest] += depth * depth;
        return best;
    }

    /** 静态搜索：只看吃子（被将军时看全部走法） */
    private int quiesc(int alpha, int beta) {
        int rep = repStatus(1);
        if (rep > 0) return repValue(rep);
        if (timeUp()) return evaluate();
        boolean chk = inCheck();
        int best = -MATE_VALUE;
        // When not in check, the static score is a floor (stand pat); at or above beta it returns
        // at once.
        if (!chk) {
            best = evaluate();
            if (best >= beta) return best;
            alpha = Math.max(alpha, best);
        }
        int[] mvs = new int[MAX_GEN_MOVES];
        // In check every move is tried; otherwise captures only.
        int n = sortMoves(mvs, !chk);
        for (int i = 0; i < n; i++) {
            if (!makeMove(mvs[i])) continue;
            int vl = -quiesc(-beta, -alpha);
            undoMakeMove();
            if (vl > best) {
                best = vl;
                if (vl >= beta) return vl;
                alpha = Math.max(alpha, vl);
            }
        }
        // Reached only in check with no legal reply, which means mated.
        return best == -MATE_VALUE ? distance - MATE_VALUE : best;
    }

    /** 生成并排序：吃子按 被吃子价值/吃子者价值，其余按历史表 */
    private int sortMoves(int[] mvs, boolean capOnly) {
        int n = generateMoves(mvs, capOnly);
        int[] score = new int[n];
        for (int i = 0; i < n; i++) {
            int mv = mvs[i], victim = squares[dst(mv)];
            // Captures come first, scored as victim value * 16 minus attacker value: pawn takes
            // rook is 101430, rook takes pawn 100070. Quiet moves use history scores, or 0 before
            // any search has run.
            int sc = victim != 0 ? 100000 + PIECE_VALUE[victim & 7] * 16 - PIECE_VALUE[squares[src(mv)] & 7]
                    : historyTable == null ? 0 : historyTable[mv];
            int j = i;
            // Insertion sort with the highest score first; equal scores keep their generation
            // order.
            for (; j > 0 && score[j - 1] < sc; j--) {
                score[j] = score[j - 1];
                mvs[j] = mvs[j - 1];
            }
            score[j] = sc;
            mvs[j] = mv;
        }
        return n;
    }
}
