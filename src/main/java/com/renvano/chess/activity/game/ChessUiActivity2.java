/*
 * Runs one Chinese chess game screen. It reads the difficulty from the launching intent and loads
 * preferences. It then starts a one-time background load of the opening book, builds a sound pool,
 * and binds the board view's GameLogic, resuming from a saved FEN when one exists. GameLogic
 * reports back through the IGameCallback methods, which play effects by index and move messages
 * and the thinking indicator onto the UI thread. Background music is governed by bgmusicType and
 * the lifecycle methods, which release the player on pause and stop and recreate it on resume, and
 * onDestroy saves the current position under lastFenKey.
 */
package com.renvano.chess.activity.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.renvano.chess.R;
import com.renvano.chess.databinding.ActivityChessBinding;
import com.renvano.chess.game.GameConfig;
import com.renvano.chess.game.GameLogic;
import com.renvano.chess.game.IGameCallback;
import com.renvano.chess.game.Position;
import com.renvano.chess.utils.SPUtils;
import com.galvivan.ad_sdk.Utils.UIUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.TipDialog;
import com.galvivan.ad_sdk.GroMore.BannerAdUtil;
import com.galvivan.ad_sdk.GroMore.FeedAdUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChessUiActivity2 extends AppCompatActivity implements IGameCallback, View.OnClickListener {
    private String TAG = "ChessUiActivity";

    /**
     * Static, so it outlives single activity instances; it is set only after the book loads
     * successfully, so a failed load is tried again on the next creation.
     */
    private static boolean mDataLoaded;

    /*Simple chessboard UI
     * 简单的中国象棋界面
     * */
    private ActivityChessBinding binding;
    private int screenWidth;
    private int screenHeight;
    private int height;
    private String mYs;
    private int mAILevel;


    private boolean mComputerFlip;// set computer machine on the reverse side / 设置电脑走叛逆的一半
    private boolean mSoundEnable; // Sound on off
    /**
     * Parsed from a string preference (default "0") and passed to restart when no saved position
     * is used.
     */
    private int mHandicapIndex;
    private int mPieceStyle;
    private GameLogic mGameLogic; // computer machine logic / 电脑走棋逻辑
    private SoundPool mSoundPool; // sound effect pool / 走棋音效
    private MediaPlayer mMediaPlayer;// background music / 背景音乐

    private LinkedList<Integer> mSoundList;// loaded sound id list / 音效id队列

    private SharedPreferences mPreference; //Application config / 应用配置
    /**
     * 0 means background music on and 1 means off; only the music button in onClick changes it.
     */
    private int bgmusicType = 0;
    /**
     * Taken from the intent extra and copied into mAILevel by loadDefaultConfig, so the AI level
     * never comes from preferences.
     */
    private int difficulty;
    /**
     * Stays false until the first onResume completes, so that resume does not restart the music
     * initView already started; later resumes recreate the player that onPause released.
     */
    private boolean createFlag = false;
    private String ad_switch;
    private String ad_scree;
    private String ad_scree2;
    private String ad_scree3;
    private String banner1;
    private String banner2;
    private List<String> adlist = new ArrayList<>();
    private List<String> bannerlist = new ArrayList<>();
    /**
     * Becomes true 20 seconds after the first AdLoding call; until then each retract or restart
     * click schedules another AdLoding.
     */
    private Boolean Interstad_switch=false;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChessBinding.inflate(getLayoutInflater());
        ImmersionBar.with(this).statusBarDarkFont(false).init();// 状态栏亮色，设置状态栏白色文字、图标
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent carries no such extra.
        difficulty = intent.getIntExtra("难度", 0);
        // bgmusicType still holds its initial 0 here, so the music-on icon is shown.
        if (bgmusicType == 0) {
            Glide.with(this).load(R.mipmap.music).fitCenter().into(
                    binding.bgmusicImg);
        } else {
            Glide.with(this).load(R.mipmap.turn_off_music).fitCenter().into(
                    binding.bgmusicImg);
        }


        /*Application configuration information is used to store the last configuration of the game
         * 应用配置信息，用于保存最近一次游戏的配置
         * */
        mPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        try {
            if (!mDataLoaded) {
                this.loadBook();
            }

            // loadDefaultConfig must run before initGameLogic, which reads mAILevel, mPieceStyle,
            // mComputerFlip and mHandicapIndex; an exception in any step skips the steps after it
            // in this block.
            this.loadDefaultConfig();
            this.initSoundPool();
            this.initGameLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created here so playBgMusic can start it straight away instead of building its own.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
        playBgMusic();

        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = SPUtils.getInstance().getString("ad_scree3");
        banner1 = SPUtils.getInstance().getString("banner1");
        banner2 = SPUtils.getInstance().getString("banner2");
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);
        /*广告请求*/
        if ("1".equals(ad_switch)) {
            FeedAdUtil feedAdUtil = new FeedAdUtil();
            BannerAdUtil bannerAdUtil = new BannerAdUtil();
            // The feed width is half the screen width in pixels, converted to dp; for a 1080 px
            // screen the pixel width passed to px2dip is 540.
            feedAdUtil.loadSlotAdUtil(ChessUiActivity2.this, ChessUiActivity2.this, binding.FeedAdGame, UIUtils.px2dip(ChessUiActivity2.this, (UIUtils.getScreenWidthInPx(ChessUiActivity2.this) / 2)), 0, true);
            bannerAdUtil.loadBannerAd(ChessUiActivity2.this, ChessUiActivity2.this, binding.bannerAdGame, -1, -1);
        }

        binding.tvHuiqi.setOnClickListener(this);
        binding.tvChongkai.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.mRestart.setOnClickListener(this);
        binding.mainMenuBgmusic.setOnClickListener(this);
    }

    /*播放背景音乐*/
    private void playBgMusic() {
        try {
            Log.d(TAG, "播放音乐-type" + bgmusicType);
            // Applies the current bgmusicType: for 0 it starts the player, creating it if a
            // lifecycle callback released it; otherwise it stops and releases it and clears the
            // field so a later call recreates it.
            if (bgmusicType == 0) {
                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(getApplicationContext(),
                            R.raw.xqbeijing);
                }
                mMediaPlayer.start();
                // When the track first completes it is restarted and looping is switched on, so it
                // repeats from then on.
                mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    Log.d("tag", "播放完毕");
                    // 循环播放
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                });
            } else {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_menu_exit) {
            this.finish();
        } else if (id == R.id.main_menu_retract) {
            mGameLogic.retract();
        } else if (id == R.id.main_menu_restart) {
            // Starts a fresh game from the current flip and handicap settings, discarding the
            // position currently on the board.
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);
        } else if (id == R.id.main_menu_settings) {
            startActivity(new Intent(this, GameSettingsActivity.class));
        } else if (id == R.id.main_menu_about) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override

    protected void onResume() {
        // Skipped on the first resume (createFlag false) because initView already started
        // playback.
        if (bgmusicType == 0) {
            if (createFlag == true) {
                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(getApplicationContext(),
                            R.raw.xqbeijing);
                }
                mMediaPlayer.start();
                mMediaPlayer.setOnCompletionListener(mediaPlayer -> {
                    Log.d("tag", "播放完毕");
                    // 循环播放
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                });
            }
        }

        super.onResume();
        // Reloading config on every resume applies changes made in GameSettingsActivity; level and
        // piece theme are pushed again and invalidate redraws the board.
        this.loadDefaultConfig();
        mGameLogic.setLevel(mAILevel);
        binding.gameBoard.setPieceTheme(mPieceStyle);
        binding.gameBoard.invalidate();
        Log.d(TAG, "---onResume");
        createFlag = true;
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "--onStop-");
        // onPause has normally already released and nulled the player, so the null check makes
        // this a no-op in that case.
        if (bgmusicType == 0) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        super.onStop();
        Log.d(TAG, "---onStop");
    }

    @Override
    protected void onPause() {
        // Only when music is on; with music off, playBgMusic already released the player.
        if (bgmusicType == 0) {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }
        super.onPause();
        Log.d(TAG, "---onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "---onStart");
    }

    @Override
    protected void onDestroy() {
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        // The FEN written here is what initGameLogic reads back on the next launch to resume the
        // game.
        this.mPreference.edit().putString(lastFenKey(), this.mGameLogic.getCurrentFen())
                .apply();
        super.onDestroy();
    }

    /** Key of the saved position; ChessUiActivity (level 0) keeps its own. */
    protected String lastFenKey() {
        return "PREF_LAST_FEN2";
    }

    /**
     * 加载用户的默认设置，如声音效果等(Load default user settings, such as sound effects))
     */
    private void loadDefaultConfig() {

        // Sound defaults to on when the preference has never been set.
        mSoundEnable = mPreference.getBoolean(this.getString(R.string.pref_sound_key), true);

        // Stored as strings, so they are parsed here; a non-numeric value makes parseInt throw
        // NumberFormatException.
        mHandicapIndex = Integer.parseInt(mPreference.getString(
                this.getString(R.string.pref_handicap_key), "0"));

        mComputerFlip = mPreference.getBoolean(
                this.getString(R.string.pref_who_first_key), false);

        mPieceStyle = Integer.parseInt(mPreference.getString(
                this.getString(R.string.pref_piece_style_key), "3"));

        mAILevel = difficulty;

    }

    /**
     * 初始化音效池(Initialize the sound effect pool)
     */
    private void initSoundPool() {
        mSoundList = new LinkedList<>();
        // One stream per sound resource, so every effect can play at the same time.
        int streamMax = GameConfig.SOUND_RES_ARRAY.length;
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(streamMax)
                .build();

        // Sound ids are appended in the order of SOUND_RES_ARRAY, so list index n matches array
        // index n; postPlaySound depends on that mapping.
        for (int resId : GameConfig.SOUND_RES_ARRAY) {
            mSoundList.add(mSoundPool.load(this, resId, 1));
        }
    }

    /**
     * 初始化游戏逻辑(Initialize game logic)/
     */
    private void initGameLogic() {
        // The GameLogic instance belongs to the board view, and this activity only configures it
        // and registers itself as its callback.
        this.mGameLogic = binding.gameBoard.getGameLogic();
        this.mGameLogic.setContext(this);
        this.mGameLogic.setCallback(this);
        this.mGameLogic.setLevel(mAILevel);
        binding.gameBoard.setPieceTheme(mPieceStyle);

        String lastFen = this.mPreference.getString(lastFenKey(), "");

        // An empty or missing saved FEN starts a new game using the handicap; otherwise the saved
        // FEN is restored with the flip setting.
        if (StringUtils.isEmpty(lastFen)) {
            this.mGameLogic.restart(this.mComputerFlip,
                    mHandicapIndex);
        } else {
            TipDialog.show(this, getString(R.string.load_last_game_finish), 0, 2);
            this.mGameLogic.restart(this.mComputerFlip,
                    lastFen);
        }
    }

    @Override
    public void postPlaySound(int sound) {
        if (mSoundPool != null && mSoundEnable) {
            // An index outside SOUND_RES_ARRAY throws.
            int soundId = mSoundList.get(sound);
            // Plays at full left and right volume, priority 0, no looping (0) and normal rate
            // (1.0).
            mSoundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    @Override
    public void postShowMessage(final String msg) {
        // Callbacks may arrive off the main thread, so the Snackbar is shown through
        // runOnUiThread.
        this.runOnUiThread(() -> showMessage(msg));
    }

    private void showMessage(final String msg) {
        SnackbarUtils.with(binding.gameBoard)
                .setDuration(SnackbarUtils.LENGTH_LONG)
                .setMessage(msg)
                .show();
    }

    @Override
    public void postShowMessage(int resId) {
        // Resolves the resource string and then follows the same path as the String overload.
        this.postShowMessage(this.getString(resId));
    }

    @Override
    public void postStartThink() {
        this.runOnUiThread(() -> binding.gameProgress.setVisibility(View.VISIBLE));
    }

    @Override
    public void postEndThink() {
        this.runOnUiThread(() -> binding.gameProgress.setVisibility(View.GONE));
    }

    /**
     * 加载開局库
     */
    private void loadBook() {
        // The asset is read on a separate thread so onCreate is not blocked; the game may start
        // before the book has finished loading.
        new Thread() {
            @Override
            public void run() {
                try {
                    InputStream is = getApplicationContext().getAssets().open("book.dat");
                    Position.loadBook(is);
                    // Reached only if opening and loading the book did not throw.
                    mDataLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retract and restart both go through the same ad-timer check before acting on the game.
        if (id == R.id.tv_huiqi) {
            if (Interstad_switch) {
                if ("1".equals(ad_switch)) {
                }
            } else {
                AdLoding();
            }
            mGameLogic.retract();
        } else if (id == R.id.tv_chongkai) {
            if (Interstad_switch) {
                if ("1".equals(ad_switch)) {
                }
            } else {
                AdLoding();
            }
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);
        } else if (id == R.id.tv_setting) {
            startActivity(new Intent(this, GameSettingsActivity.class));
        } else if (id == R.id.mRestart) {
            // Closes this screen, using the shared-element exit transition when one is defined.
            supportFinishAfterTransition();
        } else if (id == R.id.main_menu_bgmusic) {

            // Flips the state first and then calls playBgMusic to apply it; the icon shows the
            // state being switched to.
            if (bgmusicType == 0) {
                Glide.with(getApplicationContext()).load(R.mipmap.turn_off_music).fitCenter().into(
                        binding.bgmusicImg);
                bgmusicType = 1;
                playBgMusic();


            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.music).fitCenter().into(
                        binding.bgmusicImg);
                bgmusicType = 0;
                playBgMusic();
            }

        }

    }

    /**
     * The Handler binds to the calling thread's looper, here the main thread, and runs the flag
     * change after 20000 ms, which is 20 seconds.
     */
    private void AdLoding() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Interstad_switch = true;
            }
        }, 20000);
    }
}
