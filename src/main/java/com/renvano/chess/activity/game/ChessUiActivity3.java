/*
 * Runs the chess game screen. It reads settings from the default shared preferences and starts a
 * background load of the opening book while the static flag is unset. It then builds a SoundPool
 * and gives the board's GameLogic a context, callback and AI level, then either restores the last
 * saved FEN or starts a fresh game. GameLogic reports back through the IGameCallback methods,
 * which play sounds or post messages and the thinking indicator onto the UI thread. Background
 * music follows the lifecycle: pause and stop release the MediaPlayer, and later resumes re-create
 * it. The position is saved as FEN in onDestroy.
 */
package com.renvano.chess.activity.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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

/**
 * 象棋游戏主界面
 * <p/>
 * 游戏主要逻辑在 GameLogic 中
 * gameBoard 负责棋盘和棋子的显示
 */
public class ChessUiActivity3 extends AppCompatActivity implements IGameCallback, View.OnClickListener {

    private String TAG= "ChessUiActivity";

    private GameLogic mGameLogic;               // 游戏逻辑
    private SoundPool mSoundPool;               // 播放音效
    private SharedPreferences mPreference;      // 保存配置信息
    private LinkedList<Integer> mSoundList;     // 保存音效列表

    private boolean mSoundEnable;               // 是否播放音效
    private boolean mComputerFlip;              // 电脑先手
    private int mPieceStyle;                    // 棋子风格
    private int mHandicapIndex;                 // 让子个数
    private int mAILevel;                       // 电脑等级
    /**
     * Read from the launching intent in initView and copied into mAILevel by loadDefaultConfig, so
     * preferences never decide the AI level.
     */
    private int difficulty;                     // 电脑等级

    private ActivityChessBinding binding;

    private String mYs;


    private int screenWidth;   //手机屏幕宽度
    private int screenHeight;  //手机屏幕高度


    private int height;

    private MediaPlayer mMediaPlayer;   //播放背景音乐

    /**
     * 0 means music on and 1 means off; only the music button flips it, and every lifecycle method
     * checks it before touching the player.
     */
    private int bgmusicType = 0;        //背景音乐开关

    /**
     * Stays false until the first onResume finishes, so that pass does not start the music
     * initView has already started.
     */
    private boolean createFlag = false;//false 时还没创建  true已创建

    /**
     * Static, so it outlives this activity within the process; the loader thread sets it only
     * after the book loads without an exception.
     */
    private static boolean mDataLoaded; // 开局库是否加载

    //---------------穿山甲广告---------------
    private String ad_switch;//0 关闭  1开启
    private String ad_scree;//信息流
    private String ad_scree2;//信息流2
    private String ad_scree3;//信息流3

    private String banner1;//banner1
    private String banner2;//banner2

    /**
     * Filled in initView with the three feed slot values in order, including null entries when a
     * key is not stored.
     */
    private List<String> adlist = new ArrayList<>();//信息流集合
    private List<String> bannerlist = new ArrayList<>();//banner广告集合

    /**
     * Starts false; once a delayed task from AdLoding sets it true, retract and restart clicks
     * stop scheduling new tasks.
     */
    private Boolean Interstad_switch = false;//默认关闭广告
    //---------------穿山甲广告---------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChessBinding.inflate(getLayoutInflater());
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(binding.getRoot());
        initView();

    }

    private void initView() {
        // Defaults to 0 when the extra is absent; it must be read before loadDefaultConfig runs,
        // because that method copies it into mAILevel.
        difficulty = getIntent().getIntExtra("难度", 0);

        //初始化背景音乐的标记按钮
        if (bgmusicType == 0) {

            Glide.with(this)
                    .load(R.mipmap.music)
                    .fitCenter()
                    .into(binding.bgmusicImg);

        } else {

            Glide.with(this)
                    .load(R.mipmap.turn_off_music)
                    .fitCenter()
                    .into(binding.bgmusicImg);

        }


        mPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Order matters: loadDefaultConfig fills the handicap, first-move, style and level fields
        // that initGameLogic passes to the board. An exception from any step is only printed, and
        // creation continues.
        try {
            if (!mDataLoaded) {
                // Returns at once; the book loads on its own thread while the rest of setup runs.
                loadBook();//加载开局库
            }

            loadDefaultConfig();
            initSoundPool();
            initGameLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //播放背景音乐
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
        // With bgmusicType 0 this starts the player just created, which is why the first onResume
        // skips starting it.
        playBgMusic();

        //---------------穿山甲广告---------------
        ad_switch = SPUtils.getInstance().getString("ad_switch");//0 关闭  1开启
        ad_scree = SPUtils.getInstance().getString("ad_scree");//信息流
        ad_scree2 = SPUtils.getInstance().getString("ad_scree2");//信息流2
        ad_scree3 = SPUtils.getInstance().getString("ad_scree3");//信息流3

        banner1 = SPUtils.getInstance().getString("banner1");//banner1
        banner2 = SPUtils.getInstance().getString("banner2");//banner2

        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);

        bannerlist.add(banner1);
        bannerlist.add(banner2);
        // Ads load only when the stored switch is exactly "1"; null or any other value skips both.
        // The feed width is half the screen width, converted from pixels to dp.
        if ("1".equals(ad_switch)) {

            FeedAdUtil feedAdUtil = new FeedAdUtil();
            BannerAdUtil bannerAdUtil = new BannerAdUtil();
            //信息流
            feedAdUtil.loadSlotAdUtil(this, this, binding.FeedAdGame, UIUtils.px2dip(this, UIUtils.getScreenWidthInPx(this) / 2), 0, true);

            //banner
            bannerAdUtil.loadBannerAd(this, this, binding.bannerAdGame, -1, -1);


        }
//---------------穿山甲广告---------------

        binding.tvHuiqi.setOnClickListener(this);
        // All five buttons share this activity's onClick, which branches on the view id.
        binding.tvChongkai.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.mRestart.setOnClickListener(this);
        binding.mainMenuBgmusic.setOnClickListener(this);

    }

    /**
     * With type 0 it creates the player if needed and starts it. Its completion listener restarts
     * playback once and sets looping, so later plays repeat without the listener. With type 1 it
     * stops and releases the player, then drops the reference. Any exception is printed.
     */
    private void playBgMusic() {
        try {

            Log.d(TAG, "播放音乐-type" + bgmusicType);

            //开启
            if (bgmusicType == 0) {

                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
                }
                //开始播放
                mMediaPlayer.start();
                //设置播放结束时监听
                mMediaPlayer.setOnCompletionListener(mp -> {
                    Log.d("tag", "播放完毕");
                    //播放结束后继续播放
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                });


            } else {
                //关闭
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
        // The exit, retract, restart and settings items match the buttons in onClick; the about
        // item does nothing, and each path falls through to the superclass result.
        if (id == R.id.main_menu_exit) {        //退出
            finish();
        } else if (id == R.id.main_menu_retract) {  //悔棋
            mGameLogic.retract();
        } else if (id == R.id.main_menu_restart) {  //重开
            // Uses the first-move and handicap values last read by loadDefaultConfig, so a changed
            // setting takes effect on the next restart.
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);
        } else if (id == R.id.main_menu_settings) { //设置
            Intent intent = new Intent(this, GameSettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.main_menu_about) {    //关于
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        //对背景音乐的判断，首次创建时由 initView 负责播放
        if (bgmusicType == 0) {
            // On later resumes the player was released by onPause or onStop, so a new one is
            // created here before starting.
            if (createFlag) {
                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
                }
                //开始播放
                mMediaPlayer.start();
                //设置播放结束时监听
                mMediaPlayer.setOnCompletionListener(mp -> {
                    Log.d("tag", "播放完毕");
                    //播放结束后继续播放
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                });

            }
        }

        super.onResume();

        // Preferences are read again because the settings screen may have changed them. The new AI
        // level and piece theme are applied, and the board is redrawn.
        loadDefaultConfig();

        // 重新设定AI等级
        mGameLogic.setLevel(mAILevel);

        binding.gameBoard.setPieceTheme(mPieceStyle);
        binding.gameBoard.invalidate();

        Log.d(TAG, "---onResume");
        createFlag = true;

    }

    @Override
    protected void onStop() {
        Log.d(TAG, "--onStop-");
        //关闭背景音乐
        if (bgmusicType == 0) {
            // The null check matters because onPause normally runs first and has already released
            // the player and cleared the field.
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
        // Releasing rather than pausing means music restarts from the beginning when onResume
        // creates the next player.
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

        // Stores the current position under the key initGameLogic reads on the next creation;
        // apply writes in the background.
        mPreference.edit()
                .putString("PREF_LAST_FEN3", mGameLogic.getCurrentFen())
                .apply();

        super.onDestroy();
    }

    /**
     * 加载默认配置
     */
    private void loadDefaultConfig() {
        // 棋子声音
        mSoundEnable = mPreference.getBoolean(getString(R.string.pref_sound_key), true);
        // 让子个数
        mHandicapIndex = Integer.parseInt(mPreference.getString(getString(R.string.pref_handicap_key), "0"));
        // 电脑先手
        mComputerFlip = mPreference.getBoolean(getString(R.string.pref_who_first_key), false);
        // 棋子风格
        mPieceStyle = Integer.parseInt(mPreference.getString(getString(R.string.pref_piece_style_key), "3"));
        // Non-numeric stored handicap or style strings make parseInt throw NumberFormatException.
        // The defaults are handicap "0", style "3" and computer-first false.
        mAILevel = difficulty;
    }

    /**
     * 初始化 SoundPool
     */
    private void initSoundPool() {
        // Sound ids are added in SOUND_RES_ARRAY order, so an index given to postPlaySound selects
        // the matching resource. Max streams equals the array length, so every sound can overlap.
        mSoundList = new LinkedList<>();
        int maxStream = GameConfig.SOUND_RES_ARRAY.length;
        mSoundPool = new SoundPool.Builder().setMaxStreams(maxStream).build();
        for (int resId : GameConfig.SOUND_RES_ARRAY) {
            int soundId = mSoundPool.load(this, resId, 1);
            mSoundList.add(soundId);
        }
    }

    /**
     * 初始化 GameLogic
     */
    private void initGameLogic() {
        // The board view owns the GameLogic; the activity only keeps a reference and registers
        // itself as the callback.
        mGameLogic = binding.gameBoard.getGameLogic(); // 获取mGameLogic
        mGameLogic.setContext(this);
        mGameLogic.setCallback(this);
        mGameLogic.setLevel(mAILevel);                              // 设置AI等级
        binding.gameBoard.setPieceTheme(mPieceStyle);                     // 设置棋子风格

        // An absent or empty saved FEN starts a new game with the handicap. Otherwise the saved
        // position is restored, and the handicap is not applied.
        String fen = mPreference.getString("PREF_LAST_FEN3", "");
        if (StringUtils.isEmpty(fen)) {
            mGameLogic.restart(mComputerFlip, mHandicapIndex);          // 重置游戏数据
        } else {
            TipDialog.show(this, getString(R.string.load_last_game_finish), 0, 2);
            mGameLogic.restart(mComputerFlip, fen);                     // 重置游戏数据
        }
    }

    /**
     * 播放音效
     *
     * @param soundIndex 音效下标 参照 LinkedList mSoundList 的顺序
     */
    @Override
    public void postPlaySound(int soundIndex) {
        // Playback is skipped when sound is disabled or the pool was never built. The index must
        // lie within mSoundList, or get throws.
        if (mSoundPool != null && mSoundEnable) {
            int soundId = mSoundList.get(soundIndex);
            //播放声音
            mSoundPool.play(soundId, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 显示消息提示(显示在非 UI 线程中)
     *
     * @param message 消息文本
     */
    @Override
    public void postShowMessage(final String message) {
        // The game logic may call this from its own thread, so the snackbar is posted to the UI
        // thread.
        runOnUiThread(() -> showMessage(message));
    }

    /**
     * 显示消息提示(显示在 UI 线程中)
     *
     * @param message 消息文本
     */
    private void showMessage(String message) {
        SnackbarUtils.with(binding.gameBoard).setDuration(SnackbarUtils.LENGTH_LONG).setMessage(message).show();
    }

    /**
     * 显示消息提示(显示在非 UI 线程中)
     *
     * @param resId 消息资源ID
     */
    @Override
    public void postShowMessage(int resId) {
        // Resolves the resource to text, then reuses the string overload so the same thread hop
        // applies.
        postShowMessage(getString(resId));
    }

    /**
     * 进入思考状态(显示在非 UI 线程中)
     */
    @Override
    public void postStartThink() {
        // The progress view stays visible until postEndThink hides it.
        runOnUiThread(() -> binding.gameProgress.setVisibility(View.VISIBLE));
    }

    /**
     * 退出思考状态(显示在非 UI 线程中)
     */
    @Override
    public void postEndThink() {
        runOnUiThread(() -> binding.gameProgress.setVisibility(View.GONE));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Each press while the flag is false schedules another delayed task; they all set the same
        // flag. The retract happens either way.
        if (id == R.id.tv_huiqi) {
            if (!Interstad_switch) {
                AdLoding();
            }
            mGameLogic.retract();

        } else if (id == R.id.tv_chongkai) {
            if (!Interstad_switch) {
                AdLoding();
            }
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);

        } else if (id == R.id.tv_setting) { //设置
            Intent intent = new Intent(this, GameSettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.mRestart) { //返回
            // Finishes the screen, running any shared-element return transition first.
            supportFinishAfterTransition();
        } else if (id == R.id.main_menu_bgmusic) {
            //修改音乐图标
            if (bgmusicType == 0) {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.turn_off_music)
                        .fitCenter()
                        .into(binding.bgmusicImg);
                bgmusicType = 1;
                //播放音乐
                playBgMusic();

            } else {
                Glide.with(getApplicationContext())
                        .load(R.mipmap.music)
                        .fitCenter()
                        .into(binding.bgmusicImg);
                bgmusicType = 0;
                //播放音乐
                playBgMusic();
            }
        }


    }

    //---------------穿山甲广告---------------
    private void AdLoding() {
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here. After 20000 ms (20 s) the flag turns true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Interstad_switch = true;
            }
        }, 20000);
    }
//---------------穿山甲广告---------------

    /**
     * 加载开局库
     */
    private void loadBook() {
        // Reads the book.dat asset into Position's book on a worker thread. If loading throws, the
        // flag stays false, so the next creation tries again.
        new Thread() {
            @Override
            public void run() {
                try {
                    AssetManager assets = getApplicationContext().getAssets();
                    InputStream inputStream = assets.open("book.dat");
                    Position.loadBook(inputStream);
                    mDataLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
