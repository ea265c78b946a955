/*
 * Video detail screen. It plays the URL passed in the intent and lists further videos read from a
 * local JSON asset named by the intent's "file" extra. The JSON is parsed with Gson into ShuJuBean
 * items and shown through CourseDetailAdapter. Tapping a row calls setDataDetail, which replaces
 * the player's source with that row's video. The player is paused in onPause, resumed in onResume
 * and released in onDestroy. When the stored ad switch is "1", a randomly chosen interstitial ad
 * is also loaded and shown, as in MainActivity.
 */
package com.galveria.chesstwo.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galveria.chesstwo.R;
import com.renvano.chess.adapter.CourseDetailAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.EmptyUtils;
import com.renvano.chess.utils.LocalJson;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.zh.pocket.ads.interstitial.InterstitialAD;
import com.zh.pocket.ads.interstitial.InterstitialADListener;
import com.zh.pocket.error.ADError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class DetailsActivity extends AppCompatActivity {
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;
    @BindView(R.id.iv_back)
    ImageView txtBack;
    @BindView(R.id.lin_details)
    LinearLayout linDetails;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.execlTitles)
    TextView execlTitles;
    @BindView(R.id.up_vote)
    TextView up_vote;
    private int height;
    //宽高
    private int screenHeight;
    private int screenWidth;
    private String TAG = "DetailsActivity";
    private String url;
    private String img;
    private String title;
    private String ceshu;
    private int pageIndex = 1;//当前加载数据
    private int pageSize = 10;//request加载数据
    private int total = 0;
    private int totalPage = 1;
    private boolean loadFlag = true;
    private String categoryId = "";
    private boolean showMore = true;
    private long startTime = 0;
    private PromptDialog promptDialog;
    private CourseDetailAdapter adapter;
    private String type;
    private String file_name;
    private String jsonData;//json 数据
    private List<ShuJuBean.DataDTO> data;
    private String mConfigValue;
    /**
     * Holds -1 before any row has been chosen for playback.
     */
    private int currentPosition = -1;                  //当前播放的

    private String ad_switch;
    private String ad_scree;
    private String ad_scree2;
    private String ad_scree3;
    /**
     * Pool of interstitial IDs. Interstad shuffles it and uses the first entry.
     */
    private List<String> adlist = new ArrayList<>();
    private boolean mHasShowDownloadActive = false;

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.table_cocle)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        // 设置ActionBar
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_details);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        // Binding must follow setContentView so the @BindView fields can find their views.
        // initView below relies on those fields.
        ButterKnife.bind(this);
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = com.blankj.utilcode.util.SPUtils.getInstance().getString("ad_scree3");
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);
        // Only the exact string "1" enables the interstitial.
        if("1".equals(ad_switch)){
            Interstad();

        }
        // Intent extras are read before initView, which shows title and ceshu and plays url.
        url = getIntent().getStringExtra("videurl");
        title = getIntent().getStringExtra("title");
        ceshu = getIntent().getStringExtra("number");
        file_name = getIntent().getStringExtra("file");

        initView();

        promptDialog = new PromptDialog(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, height, 0, 0);
        linDetails.setLayoutParams(params);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The list container is stretched to the full screen width in pixels.
        screenWidth = dm.widthPixels;
        // 屏幕高度
        screenHeight = dm.heightPixels;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) linDetails.getLayoutParams();
        lp.width = screenWidth;
        linDetails.setLayoutParams(lp);

        //RecyclerView 初始化
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(manager);
        //解析本地json数据并设置到bean类以及适配器中
        if ("yyz.json".equals(file_name)) {
            jsonData = LocalJson.getJson(file_name, this);
        } else if ("yyzdata2.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        } else if ("yyzdata3.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        } else {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        }
        // Parses the whole asset into ShuJuBean and keeps its data list. Both the adapter and
        // setDataDetail index this same list.
        data = new Gson().fromJson(jsonData, ShuJuBean.class).getData();
        // 创建Adapter，并指定数据集
        adapter = new CourseDetailAdapter(this, data);
        mRecyclerView.setAdapter(adapter);
        //设置固定大小
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // 设置adapter中item的点击事件的监听器
        adapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row's position indexes the data list directly.
                setDataDetail(position);
            }
        });

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Plays the item at position. The current player is released first, then given the item's URL,
     * a fresh controller titled with the item, and updated labels before starting. Any exception
     * is printed and swallowed. A failure after the release leaves the player stopped.
     */
    public void setDataDetail(int position) {
        try {
            mVideoView.release();
            ShuJuBean.DataDTO dto = data.get(position);
            mVideoView.setUrl(dto.getUrl());
            StandardVideoController controller = new StandardVideoController(DetailsActivity.this);
            controller.addDefaultControlComponent(dto.getTitle(), false);
            mVideoView.setVideoController(controller);
            execlTitles.setText(dto.getTitle());
            up_vote.setText(dto.getNumber() + " 次观看");
            mVideoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the intent's title and play count, then sets up and starts the player. An empty url
     * only shows a toast: no source is set, but the controller is still attached and start is
     * still called.
     */
    private void initView() {
        execlTitles.setText(title);
        up_vote.setText(ceshu + "次播放");

        mVideoView = findViewById(R.id.player);

        // Inside this block, the player is told not to react to audio focus, so other audio does
        // not pause it. Then a controller titled with the intent's title is created and attached
        // before start.
        if (getIntent() != null) {
            if (EmptyUtils.isEmpty(url)) {
                Toast.makeText(DetailsActivity.this, "播放错误，请退出重试", Toast.LENGTH_SHORT).show();
            } else {
                mVideoView.setUrl(url);
            }

            //关闭后台自动暂停
            mVideoView.setEnableAudioFocus(false);
            //创建控制条
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent(title, false);

            //VideoView和控制条关联起来
            mVideoView.setVideoController(controller);
            //播放器开始工作
            mVideoView.start();
        }
    }

    /**
     * Logs the video's width and height once playback reaches the playing state. Other player
     * states are ignored.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    // getVideoSize returns {width, height}.
                    int[] size = mVideoView.getVideoSize();
                    L.d("视频宽：" + size[0]);
                    L.d("视频高：" + size[1]);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // onResume plays on from here; the player is released when the screen is destroyed.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continues from where onPause stopped the player.
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen is destroyed.
        mVideoView.release();
    }


    private void Interstad() {
        // Shuffling, then taking index 0, picks one of the three stored IDs at random.
        Collections.shuffle(adlist);
        String adId=adlist.get(0);
        InterstitialAD mInterstitialAD = new InterstitialAD(this, adId);

        mInterstitialAD.setInterstitialADListener(new InterstitialADListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onFailed(ADError adError) {
            }

            @Override
            public void onADLoaded() {
                // Shows the ad as soon as it has loaded. All other callbacks do nothing.
                mInterstitialAD.showAD();
            }
        });

        mInterstitialAD.load();
    }

}
