/*
 * Draws the Position held by its own GameLogic and turns taps into square numbers for that logic.
 * Piece images are looked up by piece code in pieces, which setPieceTheme fills. cell, left and
 * top come from onSizeChanged and are shared by drawing and touch, so both use the same grid. A
 * square maps to a cell by (sq & 15) - 3 and (sq >> 4) - 3, mirrored on both axes when the game is
 * flipped.
 */
package com.renvano.chess.game;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvano.chess.R;

/**
 * 棋盘：画棋盘和棋子，标出选中的子（selected）和上一步（selected2），被将军的将帅换成 rkm/bkm；
 * 点自己的子再点目标格即走子。格子按 9 列 x 10 行平分，棋盘在视图中居中。
 */
public class GameBoardView extends View {
    // 每套棋子：红 帅仕相马车炮兵，黑 将士象马车炮卒
    private static final int[][] PIECE_RES = {
            {R.drawable.rk, R.drawable.ra, R.drawable.rb, R.drawable.rn, R.drawable.rr, R.drawable.rc, R.drawable.rp,
                    R.drawable.bk, R.drawable.ba, R.drawable.bb, R.drawable.bn, R.drawable.br, R.drawable.bc, R.drawable.bp},
            {R.drawable.rk2, R.drawable.ra2, R.drawable.rb2, R.drawable.rn2, R.drawable.rr2, R.drawable.rc2, R.drawable.rp2,
                    R.drawable.bk2, R.drawable.ba2, R.drawable.bb2, R.drawable.bn2, R.drawable.br2, R.drawable.bc2, R.drawable.bp2},
            {R.drawable.rk3, R.drawable.ra3, R.drawable.rb3, R.drawable.rn3, R.drawable.rr3, R.drawable.rc3, R.drawable.rp3,
                    R.drawable.bk3, R.drawable.ba3, R.drawable.bb3, R.drawable.bn3, R.drawable.br3, R.drawable.bc3, R.drawable.bp3},
            {R.drawable.rk4, R.drawable.ra4, R.drawable.rb4, R.drawable.rn4, R.drawable.rr4, R.drawable.rc4, R.drawable.rp4,
                    R.drawable.bk4, R.drawable.ba4, R.drawable.bb4, R.drawable.bn4, R.drawable.br4, R.drawable.bc4, R.drawable.bp4}};
    /**
     * One board image per theme, at the same index as the rows of PIECE_RES.
     */
    private static final int[] BOARD_RES = {R.drawable.board, R.drawable.board2, R.drawable.board3, R.drawable.board};

    /**
     * Created with the view, so each board view owns exactly one game; screens reach it through
     * getGameLogic.
     */
    private final GameLogic gameLogic = new GameLogic(this);
    /**
     * Indexed by piece code: 8..14 black, 16..22 red. Position.fromFen only places those codes, so
     * the other slots stay null and are never drawn.
     */
    private final Drawable[] pieces = new Drawable[23];
    private final Drawable selected, selected2, redMark, blackMark;
    private Drawable board;
    /**
     * cell is the side of one square in px; left and top offset the centred 9 x 10 grid. All three
     * are 0 until onSizeChanged runs.
     */
    private int cell, left, top;

    public GameBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GameBoardView);
        // Theme comes from the pieceTheme XML attribute, 0 if absent; the TypedArray is recycled
        // right after, as the API requires.
        setPieceTheme(a.getInt(R.styleable.GameBoardView_pieceTheme, 0));
        a.recycle();
        selected = drawable(R.drawable.selected);
        selected2 = drawable(R.drawable.selected2);
        redMark = drawable(R.drawable.rkm);
        blackMark = drawable(R.drawable.bkm);
    }

    private Drawable drawable(int id) {
        return getResources().getDrawable(id, null);
    }

    public GameLogic getGameLogic() {
        return gameLogic;
    }

    /** 棋子风格 0..3：ra…、ra2…、ra3…、ra4… 各套图 */
    public void setPieceTheme(int theme) {
        for (int i = 0; i < 7; i++) {
            // A PIECE_RES row holds red in entries 0..6 and black in 7..13, each in type order.
            // Entry i therefore lands on code 16 + i or 8 + i, e.g. i = 4 gives red rook 20 and
            // black rook 12.
            pieces[16 + i] = drawable(PIECE_RES[theme][i]);
            pieces[8 + i] = drawable(PIECE_RES[theme][7 + i]);
        }
        board = drawable(BOARD_RES[theme]);
        // Redraws so a theme change shows at once.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        // Asks for width * 10 / 9 so 9 columns by 10 rows get square cells, e.g. 900 px wide wants
        // 1000 px; resolveSize gives way to an exact or tighter parent height.
        setMeasuredDimension(width, resolveSize(width * 10 / 9, heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the largest square that fits both ways and splits the leftover space evenly: 900 x
        // 1200 gives cell 100, left 0, top 100.
        cell = Math.min(w / 9, h / 10);
        left = (w - cell * 9) / 2;
        top = (h - cell * 10) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The board image spans the whole grid. Pieces are drawn next, then the last-move and
        // selection markers, so the markers sit on top.
        board.setBounds(left, top, left + cell * 9, top + cell * 10);
        board.draw(canvas);
        Position pos = gameLogic.pos;
        // Code of the side-to-move's king when that side is in check, otherwise 0, which no drawn
        // piece has; e.g. red to move in check gives 16.
        int checkedKing = pos.checked() ? Position.sideTag(pos.sdPlayer) + Position.KING : 0;
        // 0x33..0xcb spans every board square; padding squares in the range hold 0 and are
        // skipped.
        for (int sq = 0x33; sq <= 0xcb; sq++) {
            int pc = pos.squares[sq];
            // The checked king gets its marked image; codes 16 and up are red.
            if (pc != 0) drawAt(canvas, pc != checkedKing ? pieces[pc] : pc >= 16 ? redMark : blackMark, sq);
        }
        if (gameLogic.mvLast != 0) {
            drawAt(canvas, selected2, Position.src(gameLogic.mvLast));
            drawAt(canvas, selected2, Position.dst(gameLogic.mvLast));
        }
        if (gameLogic.sqSelected != 0) drawAt(canvas, selected, gameLogic.sqSelected);
    }

    private void drawAt(Canvas canvas, Drawable d, int sq) {
        // Maps a square number to a grid cell: 0x33 is column 0, row 0 (top left); 0xcb is column
        // 8, row 9.
        int x = (sq & 15) - 3, y = (sq >> 4) - 3;
        if (gameLogic.flipped) {
            // A flipped game mirrors both axes, so black's side appears at the bottom.
            x = 8 - x;
            y = 9 - y;
        }
        d.setBounds(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell);
        d.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touch-down acts. Returning true for every event keeps the rest of the gesture
        // coming to this view. Before layout, cell is 0 and touches are ignored.
        if (event.getAction() != MotionEvent.ACTION_DOWN || cell == 0) return true;
        // floor keeps taps left of or above the grid negative, so the range check rejects them; a
        // plain int cast would turn -0.5 into 0.
        int x = (int) Math.floor((event.getX() - left) / cell), y = (int) Math.floor((event.getY() - top) / cell);
        if (x < 0 || x > 8 || y < 0 || y > 9) return true;
        if (gameLogic.flipped) {
            x = 8 - x;
            y = 9 - y;
        }
        // Converts a grid cell back to a square number: column 4, row 9 unflipped gives 12 * 16 +
        // 7 = 0xc7.
        gameLogic.clickSquare((y + 3) * 16 + x + 3);
        return true;
    }
}
