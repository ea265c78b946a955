/*
 * Runs one single-table xiangqi game screen: the board view's GameLogic plays the game and calls
 * back through IGameCallback for sounds, Snackbar messages and the thinking progress bar, while
 * its WinOrLoss result shows a result overlay one second later. Background music uses one
 * MediaPlayer that onPause and onStop release and onResume recreates, governed by bgmusicType and
 * createFlag. Settings are read from SharedPreferences on create and on every resume, but the AI
 * level always comes from the "难度" intent extra. The opening book is read once per process on a
 * background thread, guarded by the static mDataLoaded. Three minutes in, a randomly chosen
 * opponent draw offer or resignation may be shown.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.renvano.chess.R;
import com.renvano.chess.activity.PiPeiActivity;
import com.renvano.chess.databinding.ActivityChessDzBinding;
import com.renvano.chess.game.GameConfig;
import com.renvano.chess.game.GameLogic;
import com.renvano.chess.game.IGameCallback;
import com.renvano.chess.game.Position;
import com.renvano.chess.utils.IntentUtil;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.TipDialog;
import com.lxj.xpopup.XPopup;
import com.galvivan.ad_sdk.GroMore.BannerAdUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

//单张牌桌
public class ChessUiActivityDZ extends AppCompatActivity implements IGameCallback,
        View.OnClickListener {

    private String TAG = "ChessUiActivity";
    /**
     * Read from the "难度" extra (default 0); loadDefaultConfig copies it into mAILevel, so no
     * preference can change the AI level.
     */
    private int difficulty;//二级菜单点击等级详情
    private GameLogic mGameLogic;//游戏主要逻辑类在gamelogic中
    private SharedPreferences mPreference;
    private boolean mSoundEnable;
    private int mAILevel;//游戏设置难度
    private int mHandicapIndex;
    private boolean mComputerFlip;
    private int mPieceStyle;
    private SoundPool mSoundPool;
    private LinkedList<Integer> mSoundList;
    /**
     * Static, so it outlives this activity within the process; it turns true only after loadBook's
     * thread finishes reading book.dat, so a screen created while that read is still running
     * starts another read.
     */
    private static boolean mDataLoaded;
    private int screenWidth, screenHeight;
    private int height;
    private MediaPlayer mMediaPlayer;
    /**
     * 0 means music on and 1 means off; the bgmusic button flips it, and playBgMusic, onResume,
     * onPause and onStop all branch on it.
     */
    private int bgmusicType = 0;//控制背景音乐 1是小叉
    /**
     * Stays false until the first onResume finishes, so that first resume does not start the
     * player again after initView's playBgMusic already started it.
     */
    private boolean createFlag = false;
    private String ad_switch;//广告开关
    private String ad_scree;//坠图广告位
    private String ad_scree2;
    private String ad_scree3;
    private String banner1;//顶部广告
    private String banner2;
    private String mYs;

    private ActivityChessDzBinding binding;
    /**
     * While false, each 悔棋 or 重开 click calls AdLoding, which schedules one more delayed task that
     * sets it true after 20 s; nothing shown here sets it back to false.
     */
    private Boolean Interstad_switch = false;//插屏广告跳过
    private List<String> adlist = new ArrayList<>();//插屏广告集
    private List<String> bannerlist = new ArrayList<>();//顶部广告集
    private  String[] result = {" "," "," "," ","和棋"," ","和棋"," "," ","认输"};
    private final Handler aiStateHandler = new Handler();//AI_state's offer, dropped in onDestroy

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChessDzBinding.inflate(getLayoutInflater());
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        setContentView(binding.getRoot());//全屏实现
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);//状态栏

        // Avatars come from the "user" and "host" extras, falling back to the wr1 and wb1 mipmaps.
        int user=getIntent().getIntExtra("user", R.mipmap.wr1);
        int host=getIntent().getIntExtra("host", R.mipmap.wb1);
        binding.playerImg.setImageResource(user);
        binding.hostImage.setImageResource(host);
        initView();
        AI_state();
    }

    //初始化View
    private void initView() {
        difficulty = getIntent().getIntExtra("难度",0);
        //初始化音乐图标
        if (bgmusicType==0){
            Glide.with(this).load(R.mipmap.music).fitCenter().into(binding.bgmusicImg);
        }else{
            Glide.with(this).load(R.mipmap.turn_off_music).fitCenter().into(binding.bgmusicImg);
        }
        mPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // If any of these four steps throws, for example parseInt on a non-numeric preference
        // string, the remaining steps are skipped and the error is only logged.
        try {
            if (!mDataLoaded) {   // 加载开局库
                loadBook();
            }
            loadDefaultConfig();
            initSoundPool();
            initGameLogic();//初始化游戏内部逻辑
        } catch (Exception e) {
            Log.d(TAG, "initView: " + e);
            e.printStackTrace();
        }
        //初始化音乐播放
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
        playBgMusic();

        //初始化广告配置项
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = SPUtils.getInstance().getString("ad_scree3");
        banner1=SPUtils.getInstance().getString("banner1");
        banner2=SPUtils.getInstance().getString("banner2");

        //插屏广告集合
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);

        //顶部广告集合
        bannerlist.add(banner1);
        bannerlist.add(banner2);


        /* 初始化广告 支持自适应高度 自适应的广告位高度传-1 */
        if ("1".equals(ad_switch)) {
            BannerAdUtil bannerAdUtil = new BannerAdUtil();
            bannerAdUtil.loadBannerAd(this, this, binding.bannerAdGame, -1, -1);
        }

        //底部按钮监听事件
        binding.tvHuiqi.setOnClickListener(this);
        binding.tvChongkai.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.mRestart.setOnClickListener(this);
        binding.mainMenuBgmusic.setOnClickListener(this);
        binding.btLeft.setOnClickListener(this);
        binding.btRight.setOnClickListener(this);
        binding.tvHeqi.setOnClickListener(this);
        binding.tvLose.setOnClickListener(this);

    }

    //播放音乐
    private void playBgMusic() {
        // For 0 it recreates the player if an earlier stop released it and starts it; for 1 it
        // stops, releases and nulls it so the next start builds a new one, and the catch absorbs
        // any exception from the player.
        try {
            Log.d(TAG, "播放音乐-type" + bgmusicType);
            if (bgmusicType==0){
                if (mMediaPlayer == null) {
                    mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
                }
                mMediaPlayer.start();
                // The first playback plays once; when it ends, this restarts it and turns looping
                // on, so later passes repeat without another callback.
                mMediaPlayer.setOnCompletionListener(player -> {
                    Log.d("tag","播放完毕");
                    mMediaPlayer.start();  //播放源
                    mMediaPlayer.setLooping(true);  //循环
                });
            }else{
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_menu_exit) {
            finish();
        } else if (id == R.id.main_menu_retract) {
            mGameLogic.retract();
        } else if (id == R.id.main_menu_restart) {
            // Restarts with the flip and handicap last read by loadDefaultConfig, the same as the
            // 重开 button.
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);
        } else if (id == R.id.main_menu_settings) {
            Intent intent = new Intent(this, GameSettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.main_menu_about) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Skipped on the first resume (createFlag false); on later resumes onPause has released
        // the player, so it is built again here.
        if (bgmusicType==0 && createFlag){
            if (mMediaPlayer == null) {
                mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.xqbeijing);
            }
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(player -> {
                Log.d("tag","播放完毕");
                mMediaPlayer.start();  //播放源
                mMediaPlayer.setLooping(true);  //循环
            });
        }

        super.onResume();
        // Re-reads preferences so values changed while another screen was on top take effect;
        // invalidate redraws the board with the new piece theme.
        loadDefaultConfig();
        mGameLogic.setLevel(mAILevel);
        binding.gameBoard.setPieceTheme(mPieceStyle);
        binding.gameBoard.invalidate();

        Log.d(TAG, "---onResume");
        createFlag = true;

        // The online check runs on a new thread and the toast is posted back with runOnUiThread,
        // because a Toast must be shown from the UI thread.
        new Thread(){
            public void run() {
                super.run();
                Boolean onLine = IntentUtil.isOnline();
                if (!onLine){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChessUiActivityDZ.this, "当前设备未连接到网络，本局由智能助手接管棋局", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }.start();//开启线程显示联网状态
    }

    @Override
    protected void onStop() {
            Log.d(TAG, "--onStop-");
        // onPause runs before onStop and usually releases the player already, so the null check is
        // what keeps this from touching a released player.
        if (bgmusicType==0){
            if (mMediaPlayer != null){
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
        if (bgmusicType==0){
            if (mMediaPlayer != null){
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

    /**
     * 销毁前回调
     */
    @Override
    protected void onDestroy() {
        // mSoundPool is still null if initView's try block failed before initSoundPool ran.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        aiStateHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 从 SharedPreferences 读取模式配置
     */
    private void loadDefaultConfig() {
        // Handicap and piece style are stored as strings and parsed, defaulting to "0" and "3"; a
        // non-numeric stored value throws NumberFormatException.
        mSoundEnable = mPreference.getBoolean(getString(R.string.pref_sound_key), true);
        mHandicapIndex = Integer.parseInt(mPreference.getString(getString(R.string.pref_handicap_key), "0"));
        mComputerFlip = mPreference.getBoolean(getString(R.string.pref_who_first_key), false);
        mPieceStyle = Integer.parseInt(mPreference.getString(getString(R.string.pref_piece_style_key), "3"));
        mAILevel = difficulty;
    }

    /**
     * 加载音效
     */
    private void initSoundPool() {
        // mSoundList keeps the sample IDs in the order of SOUND_RES_ARRAY, so postPlaySound's
        // index picks the matching resource; SoundPool loads asynchronously, so a sound played
        // before its load finishes is silent.
        mSoundList = new LinkedList<>();
        final int maxstream = GameConfig.SOUND_RES_ARRAY.length;
        // One stream per sound resource lets every effect play at the same time.
        mSoundPool = new SoundPool.Builder().setMaxStreams(maxstream).build();
        for (int id : GameConfig.SOUND_RES_ARRAY) {
            int loaded = mSoundPool.load(this, id, 1);
            mSoundList.add(loaded);
        }
    }

    /**
     * 初始化GameLogic（游戏逻辑）模块
     */
    private void initGameLogic() {
        // The board view owns the GameLogic; context, callback and level are set before restart so
        // anything restart reports reaches this activity at the chosen level.
        mGameLogic = binding.gameBoard.getGameLogic();
        mGameLogic.setContext(this);
        mGameLogic.setCallback(this);
        mGameLogic.setLevel(mAILevel);
        binding.gameBoard.setPieceTheme(mPieceStyle);
        mGameLogic.restart(mComputerFlip, mHandicapIndex);
        // "win", "lose" and "he" pick the overlay image, and any other string also shows the he
        // image; each waits 1000 ms. The no-argument Handler in the win branch binds to the
        // calling thread's Looper, so that thread needs one, while the other branches first switch
        // to the UI thread.
        mGameLogic.getResult(new GameLogic.WinOrLoss(){
            @Override
            public void resultNow(String result) {
                try {
                    if ("win".equals(result)){
                        //     win     he     lose
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.typeImage.setImageResource(R.mipmap.win);
                                binding.gameResult.setVisibility(View.VISIBLE);
                            }
                        },1000);
                    }else if ("lose".equals(result)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.typeImage.setImageResource(R.mipmap.lose);
                                        binding.gameResult.setVisibility(View.VISIBLE);
                                    }
                                },1000);
                            }
                        });
                    }else if ("he".equals(result)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.typeImage.setImageResource(R.mipmap.he);
                                        binding.gameResult.setVisibility(View.VISIBLE);
                                    }
                                },1000);
                            }
                        });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.typeImage.setImageResource(R.mipmap.he);
                                        binding.gameResult.setVisibility(View.VISIBLE);
                                    }
                                },1000);
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



    }

    /**
     * 播放音效
     */
    @Override
    public void postPlaySound(final int soundIndex) {
        // Nothing plays when sound is off in preferences or the pool was never built; an index
        // outside mSoundList throws.
        if ((mSoundPool != null) && mSoundEnable) {
            final int soundId = mSoundList.get(soundIndex);
            mSoundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    @Override
    public void postShowMessage(String msg) {
        // Posts to the UI thread so callers on any thread can show a Snackbar.
        runOnUiThread(()-> showMessage(msg));
    }

    /**
     * 显示信息提示（来自引擎）
     * @param msg
     */
    private void showMessage(String msg) {
        SnackbarUtils.with(binding.gameBoard).setDuration(SnackbarUtils.LENGTH_LONG).setMessage(msg).show();
    }

    @Override
    public void postShowMessage(int id) {
        postShowMessage(getString(id));
    }


    /**
     *开始推演AI走法，显示进度条
     */
    @Override
    public void postStartThink() {
        // Both think callbacks post to the UI thread; start shows the progress bar and end hides
        // it.
        runOnUiThread(()-> binding.gameProgress.setVisibility(View.VISIBLE));
    }

    @Override
    public void postEndThink() {
        runOnUiThread(()-> binding.gameProgress.setVisibility(View.GONE));
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // The retract runs on every click; the ad step only schedules the switch while it is still
        // false.
        if (vId == R.id.tv_huiqi) {
            if (Interstad_switch){
            }else{
                AdLoding();
            }
            mGameLogic.retract();
        } else if (vId == R.id.tv_chongkai) {
            if (Interstad_switch){
            }else{
                AdLoding();
            }
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
            TipDialog.show(this, getString(R.string.new_game_started), 0, 2);
        } else if (vId == R.id.tv_setting) {
            startActivity(new Intent(this,GameSettingsActivity.class));
        } else if (vId == R.id.mRestart) {
             // Closes this screen, running any shared-element exit transition first.
             supportFinishAfterTransition();
        } else if (vId == R.id.main_menu_bgmusic) {
            // The flag changes before playBgMusic runs, so the same call either stops or starts
            // the music.
            if (bgmusicType == 0){
                Glide.with(getApplicationContext()).load(R.mipmap.turn_off_music).fitCenter().into(binding.bgmusicImg);
                bgmusicType =1;
                playBgMusic();
            }else{
                Glide.with(getApplicationContext()).load(R.mipmap.music).fitCenter().into(binding.bgmusicImg);
                bgmusicType=0;
                playBgMusic();
            }

        }else if (vId == R.id.game_result){
        }else if (vId == R.id.bt_left){
            // Opens the matching screen and finishes this one, so Back does not return to this
            // game.
            startActivity(new Intent(this,PiPeiActivity.class));
            finish();
        }else if (vId == R.id.bt_right){

            // Hides the result overlay and starts a new game with the current settings.
            binding.gameResult.setVisibility(View.GONE);
            mGameLogic.restart(mComputerFlip, mHandicapIndex);
        }else if (vId == R.id.tv_heqi){
            // Every draw request gets the same refusal toast after 2500 ms; onClick runs on the UI
            // thread, so the inner runOnUiThread runs at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ChessUiActivityDZ.this, "对方不同意和棋", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            },2500);
        }else if (vId == R.id.tv_lose){
            // Resigning only shows the lose overlay; no GameLogic call is made.
            binding.typeImage.setImageResource(R.mipmap.lose);
            binding.gameResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 插屏广告逻辑
     */
    private void AdLoding() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //放开后面操作
                Interstad_switch = true;

            }
        },20000);//20秒后放开
    }

    private void loadBook() {
        // book.dat is read off the main thread; the flag is set only after a successful read, so a
        // failure leaves it false and the next creation tries again.
        new Thread(){
            public void run() {
                try {
                    Position.loadBook(getApplicationContext().getAssets().open("book.dat"));
                    mDataLoaded = true;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } }.start();
    }
    private void Dialog_zt(){
        // Tapping 同意 shows the draw overlay; 不同意 has no listener and just closes the dialog.
        new XPopup.Builder(this)
                .asConfirm("对方请求和棋", "是否同意和棋", "不同意", "同意", () -> {
                    binding.typeImage.setImageResource(R.mipmap.he);
                    binding.gameResult.setVisibility(View.VISIBLE);
                }, null, false, 0).show();
    }
    private void Dialog_zt2(){
        // Tapping 确定 shows the win overlay; 取消 has no listener.
        new XPopup.Builder(this)
                .asConfirm("提示", "对方认输", "取消", "确定", () -> {
                    binding.typeImage.setImageResource(R.mipmap.win);
                    binding.gameResult.setVisibility(View.VISIBLE);
                }, null, true, 0).show();
    }
    /**
     * Fires once, 180000 ms (3 minutes) after onCreate, unless the screen is destroyed first. The
     * pick is uniform over the 10 entries of result: 2 of them give a draw offer (20%), 1 gives a
     * resignation (10%), and the other 7 do nothing.
     */
    private void AI_state(){
        Random random = new Random();
        // The outcome is drawn here, during onCreate, and captured by the Runnable, so later moves
        // cannot change it.
        int i = random.nextInt(result.length);
        String type = result[i];
        aiStateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("和棋".equals(type)){
                    Dialog_zt();
                }else if("认输".equals(type)){
                    Dialog_zt2();
                }
            }
        },180000);
    }

}
