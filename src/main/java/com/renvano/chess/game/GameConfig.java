/*
 * Each RESP constant is an index into SOUND_RES_ARRAY, so the two must stay in step: RESP_CAPTURE
 * 4 plays capture, and 4 + 1 plays capture2 for the computer.
 */
package com.renvano.chess.game;

import com.renvano.chess.R;

/**
 * 游戏常量：音效列表（不含两首背景音乐）及其下标。
 */
public class GameConfig {
    public static final int[] SOUND_RES_ARRAY = {
            R.raw.click, R.raw.illegal, R.raw.move, R.raw.move2, R.raw.capture, R.raw.capture2,
            R.raw.check, R.raw.check2, R.raw.win, R.raw.draw, R.raw.loss
    };
    // 电脑走棋用 MOVE2、CAPTURE2、CHECK2（各比人走的下标大 1）
    public static final int RESP_CLICK = 0, RESP_ILLEGAL = 1, RESP_MOVE = 2, RESP_CAPTURE = 4, RESP_CHECK = 6,
            RESP_WIN = 8, RESP_DRAW = 9, RESP_LOSS = 10;
}
