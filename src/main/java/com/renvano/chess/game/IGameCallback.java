/*
 * GameLogic calls postStartThink before starting a search and postEndThink after that thread ends,
 * even when its move is dropped.
 */
package com.renvano.chess.game;

/**
 * 游戏逻辑回调给界面：可能在电脑思考的工作线程里调用。
 */
public interface IGameCallback {
    /** 播放音效，sound 为 GameConfig.SOUND_RES_ARRAY 的下标 */
    void postPlaySound(int sound);

    void postShowMessage(String msg);

    /**
     * The form GameLogic uses for every message it shows.
     */
    void postShowMessage(int resId);

    /** 电脑开始思考 */
    void postStartThink();

    /** 电脑思考结束 */
    void postEndThink();
}
