/*
 * Plays one video from the intent's videurl extra and lists related videos parsed from a local
 * JSON file named by the file extra. Tapping a list row switches the player to that row's URL,
 * title and view count. The VideoView is set up in initView during onCreate and then follows the
 * activity lifecycle: it pauses in onPause, resumes in onResume and is released in onDestroy.
 * Three ad IDs are read from SPUtils into adlist.
 */
package com.renvano.chess.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import com.renvano.chess.R;
import com.renvano.chess.adapter.CourseDetailAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.databinding.ActivityDetailsBinding;
import com.renvano.chess.utils.EmptyUtils;
import com.renvano.chess.utils.LocalJson;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 视频打开
 */
public class DetailsActivity extends AppCompatActivity {
    private VideoView mVideoView;
    private StandardVideoController controller;
    private PromptDialog promptDialog;
    private String url, type, title, ceshu, ad_switch;
    private int screenHeight;
    private int screenWidth;
    private ActivityDetailsBinding binding;
    private int height;
    private String jsonData;
    private CourseDetailAdapter adapter;
    private List<ShuJuBean.DataDTO> data;
    private String TAG = "DetailsActivity";
    private String mConfigValue;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private String img;
    private String ad_scree, ad_scree2, ad_scree3;
    private String file_name;
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;// 数据总条数
    private int totalPage = 1;//总页数(默认为1页)
    private boolean loadFlag = true;//允许加载标识为
    private String categoryId = "";// 视频类别
    private boolean showMore = true;// 展示类别
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.table_cocle)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding = ActivityDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight( findViewById(R.id.my_topbar), this);
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        ad_scree = SPUtils.getInstance().getString("ad_scree");
        ad_scree2 = SPUtils.getInstance().getString("ad_scree2");
        ad_scree3 = SPUtils.getInstance().getString("ad_scree3");

        // adlist is initialised by its field declaration further down the class, which runs at
        // construction, so it is non-null here even though it appears later in the source.
        adlist.add(ad_scree);
        adlist.add(ad_scree2);
        adlist.add(ad_scree3);
        if ("1".equals(ad_switch)) {
            int delayMillis = 20000;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, delayMillis);
        }

        // The extras are read before initView, which needs url and title to configure the player.
        url = getIntent().getStringExtra("videurl");
        title = getIntent().getStringExtra("title");
        ceshu = getIntent().getStringExtra("number");
        file_name = getIntent().getStringExtra("file");
        initView();
        promptDialog = new PromptDialog(this);
        // These params are set first so that the cast below gets a RelativeLayout.LayoutParams,
        // whose width is then widened from WRAP_CONTENT to the full screen width.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, height, 0, 0);
        binding.linDetails.setLayoutParams(lp);
        //获取屏幕宽高获取
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.

                linDetails.getLayoutParams();
        params.width = screenWidth;
        binding.

                linDetails.setLayoutParams(params);
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(manager);
        // Only yyz.json is read through LocalJson; every other name, including the two listed,
        // goes through LocalJsonUTF8.
        if ("yyz.json".equals(file_name)) {
            jsonData = LocalJson.getJson(file_name, this);
        } else if ("yyzdata2.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        } else if ("yyzdata3.json".equals(file_name)) {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        } else {
            jsonData = LocalJsonUTF8.getJson(file_name, this);
        }
        // The parsed list is kept in data so setDataDetail can look rows up by adapter position.
        data = new Gson().fromJson(jsonData, ShuJuBean.class).getData();
        adapter = new CourseDetailAdapter(this, data);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setDataDetail(position);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Releases the current player before setting the new URL, then attaches a fresh controller
     * titled for the row and starts playback, with the header text switched to the row's title and
     * count. Any exception, such as a position outside data, is printed and ignored; if it is
     * thrown after release, the player stays released.
     */
    public void setDataDetail(int position) {
        try {
            mVideoView.release();
            ShuJuBean.DataDTO dto = data.get(position);
            mVideoView.setUrl(dto.getUrl());
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent(dto.getTitle(), false);
            mVideoView.setVideoController(controller);
            binding.execlTitles.setText(dto.getTitle());
            binding.upVote.setText(dto.getNumber() + " 次观看");
            mVideoView.start();
            int delayMillis = 20000;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the video from playing while the screen is
        // hidden, and onDestroy releases it.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
    }

    /**
     * An empty url only shows a toast; the controller is still attached and start is still called.
     * Audio focus is disabled, so the player does not request audio focus when it starts.
     */
    private void initView() {
        binding.execlTitles.setText(title);
        binding.upVote.setText(ceshu + "次播放");
        mVideoView = findViewById(R.id.player);
        if (null != getIntent()) {
            if (EmptyUtils.isEmpty(url)) {
                Toast.makeText(this, "播放错误，请退出重试", Toast.LENGTH_SHORT).show();
            } else {
                mVideoView.setUrl(url);
            }
            mVideoView.setEnableAudioFocus(false);
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent(title, false);
            mVideoView.setVideoController(controller);
            mVideoView.start();
        }
    }

    private int currentPosition = -1;
    private List<String> adlist = new ArrayList<>();

    /**
     * When playback reaches STATE_PLAYING, logs the video's width and height, read from
     * getVideoSize as [width, height].
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_PLAYING) {
                int[] videoSize = mVideoView.getVideoSize();
                L.d("视频宽：" + videoSize[0]);
                L.d("视频高：" + videoSize[1]);
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };
}
