/*
 * Changes only lastFenKey, so this screen saves and restores its position apart from
 * ChessUiActivity2.
 */
package com.renvano.chess.activity.game;

/**
 * 入门难度（"难度" 0）的对弈：与 ChessUiActivity2 同一界面，棋局另存在 "PREF_LAST_FEN"。
 */
public class ChessUiActivity extends ChessUiActivity2 {

    @Override
    protected String lastFenKey() {
        return "PREF_LAST_FEN";
    }
}
