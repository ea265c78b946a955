/*
 * Plays a timed matching sequence before a game: drum and ripple animations with looping music,
 * and a background network check. It then shows either a VS reveal leading into ChessUiActivityDZ,
 * or a warning and an exit. Every step is a Handler callback timed from onCreate: ripples at 250
 * and 500 ms, the result at 6000 ms, the VS scene at 7000 ms, its second layer 600 ms later and
 * the game launch 1000 ms after that. The network result is shared through the isOnline field.
 * onCreate also picks random piece images for both players and a random variant name saved under
 * Blacktype.
 */
package com.renvano.chess.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.R;
import com.renvano.chess.activity.game.ChessUiActivityDZ;
import com.renvano.chess.databinding.ActivityPipeiBinding;
import com.renvano.chess.utils.AnimationUtil;
import com.renvano.chess.utils.IntentUtil;
import com.renvano.chess.utils.SPUtils;

import java.util.Random;

public class PiPeiActivity extends AppCompatActivity {
    private Intent intent;
    /**
     * Written by the background thread started in initView and read by the 6000 and 7000 ms
     * callbacks; it stays false if the check has not finished by then, so a slow check is handled
     * like no network.
     */
    private boolean isOnline;
    private MediaPlayer mediaPlayer;

    private int user_image;
    private int host_image;


    /**
     * Fourteen piece images; initImage draws both indices with nextInt(14), which spans exactly
     * this array.
     */
    private int[] chessoieces = {
            R.mipmap.wr1, R.mipmap.wr2, R.mipmap.wr3,
            R.mipmap.wr4, R.mipmap.wr5, R.mipmap.wr6,
            R.mipmap.wr7, R.mipmap.wb1, R.mipmap.wb2,
            R.mipmap.wb3, R.mipmap.wb4, R.mipmap.wb5,
            R.mipmap.wb6, R.mipmap.wb7
    };
    private String[] DZms = {
            "普通", "马", "兵", "炮", "七车", "五车",
    };

    private ActivityPipeiBinding binding;
    // The views as PiPeiActivity_ViewBinding (butterknife) fills them; this screen reads binding.
    ImageView left_rr, right_rr, drum, yy, yy2, pp, left_e, right_e, user_image_view, host_image_view;
    RelativeLayout relative_vs;
    LinearLayout user_vs_linear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding=ActivityPipeiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initImage();
        // One of the six names, chosen uniformly, overwrites the value kept under Blacktype each
        // time this screen opens.
        int random = new Random().nextInt(DZms.length);
        String blackType = DZms[random];
        SPUtils.getInstance().put("Blacktype", blackType);
    }

    private void initImage() {
        Random random = new Random();
        // The two draws are independent, so both players may get the same image.
        int i = random.nextInt(14);
        int j = random.nextInt(14);

        user_image = chessoieces[i];
        host_image = chessoieces[j];


        binding.userImage.setImageResource(user_image);
        binding.hostImage.setImageResource(host_image);

    }

    private void initView() {
        //锣动画
        AnimationUtil.Scale(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f, true,
                300L, false, true, 600L, 10,
                null, binding.drum, null);
        //左锣锤动画
        AnimationUtil.Rotate(0, 15, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, true, 300,
                false, true, 500, 10, null,
                binding.leftRr, null);

        // The right hammer starts 500 ms after the left one, and the second ripple, at 250 ms,
        // begins before the first one at 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //右锣锤动画
                AnimationUtil.Rotate(0, -15, Animation.RELATIVE_TO_SELF, 1,
                        Animation.RELATIVE_TO_SELF, 1, true, 300,
                        false, true, 500, 10, null,
                        binding.rightRr, null);
                //震动动画
                AnimationUtil.Scale(1.0f, 1.8f, 1.0f, 1.8f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f, true,
                        900L, false, true, 0L, 10,
                        null, binding.yy, null);
            }
        }, 500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //震动动画2
                AnimationUtil.Scale(1.0f, 2.2f, 1.0f, 2.2f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f, true,
                        900L, false, true, 0L, 10,
                        null, binding.yy2, null);

            }
        }, 250);

        // Looping music runs until onPause stops it; nothing here starts it again, so the music
        // does not come back if the screen returns.
        mediaPlayer = MediaPlayer.create(this, R.raw.gumusic);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        //判断在线
        new Thread(){
            @Override
            public void run() {
                super.run();
                isOnline = IntentUtil.isOnline();
            }
        }.start();
        //出结果
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isOnline){
                    binding.pp.setImageResource(R.mipmap.ppsuccess);
                }else {
                    Toast.makeText(PiPeiActivity.this, "当前网络不可用，请检查网络配置",Toast.LENGTH_SHORT).show();
                    //返回
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 888);
                }

            }
        }, 6000);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same flag gates the VS scene, so the offline path that is already finishing
                // never starts it; online, the two side images slide in from offsets of -200 and
                // 200 over 500 ms.
                if (isOnline){
                    binding.relativeVs.setVisibility(View.VISIBLE);
                    AnimationUtil.Translate(-200, 0, 0, 0, true, 500L,
                            true, true, binding.leftE);
                    AnimationUtil.Translate(200, 0, 0, 0, true, 500L,
                            true, true, binding.rightE);
                    // pipei_over and go_game chain two more delays of 600 and 1000 ms, so the game
                    // opens about 8600 ms after onCreate.
                    pipei_over();
                }
            }
        }, 7000);

    }

    private void pipei_over() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.userVsLinear.setVisibility(View.VISIBLE);
                go_game();
            }
        }, 600);
    }

    private void go_game() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A user who pressed back meanwhile has left the matching: no game opens.
                if (!isFinishing()) {
                    go_to_game();
                    finish();
                }
            }
        }, 1000);
    }
    private void go_to_game() {
        // Passes the two image resource ids drawn in initImage and a fixed 2 under the 难度 key.
        intent = new Intent(PiPeiActivity.this, ChessUiActivityDZ.class);
        intent.putExtra("user", user_image);
        intent.putExtra("host", host_image);
        intent.putExtra("难度",2);
        startActivity(intent);
    }
    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in initView; onPause has already stopped it on the way out.
        mediaPlayer.release();
    }
}
