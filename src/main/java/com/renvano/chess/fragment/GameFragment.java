/*
 * Offers four buttons that start play. The first three launch ChessUiActivity, ChessUiActivity2
 * and ChessUiActivity3, each after saving "普通" under the preference key "type" and passing a "难度"
 * extra. The fourth opens DaZhaoStartActivity with no extras and no preference write. One click
 * handler, the fragment itself, serves all four buttons and tells them apart by view id.
 */
package com.renvano.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvano.chess.R;
import com.renvano.chess.activity.DaZhaoStartActivity;
import com.renvano.chess.activity.game.ChessUiActivity;
import com.renvano.chess.activity.game.ChessUiActivity2;
import com.renvano.chess.activity.game.ChessUiActivity3;
import com.renvano.chess.databinding.FragmentGameBinding;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Class: 对弈页面（开始玩游戏）
 */
public class GameFragment extends Fragment  implements View.OnClickListener{
    private long overTime;
    private long nowTime;
    private String TAG = "GameFragment";
    private int gold;//金币
    private String vip_use;
    private String[] vipList;
    private String vipkey;

    private String video_ad;
    private String video_ad2;
    private Intent intent;
    private Boolean ad_success = false;
    List<String> videoAd = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // View binding inflates the layout and exposes the top bar and buttons as typed fields, so
        // no findViewById calls are needed.
        FragmentGameBinding binding = FragmentGameBinding.inflate(inflater, container, false);
        StatusBarUtil.setMyBarHeight(binding.myTopbar,getContext());

        binding.gameButtonOne.setOnClickListener(this);
        binding.gameButtonTwo.setOnClickListener(this);
        binding.gameButtonThree.setOnClickListener(this);
        binding.gameButtonFour.setOnClickListener(this);


        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through the switch and do nothing; each case stores its new Intent
        // in the shared intent field before starting it.
        switch (v.getId()) {

            case R.id.game_button_one:
                intent = new Intent(getActivity(), ChessUiActivity.class);
                SPUtils.getInstance().put("type","普通");
                // The difficulty extras rise 0, 2, 4 across the three buttons, and "type" is
                // written before startActivity so it is already stored when the new screen starts.
                intent.putExtra("难度",0);
                startActivity(intent);
                break;
            case R.id.game_button_two:
                intent = new Intent(getActivity(), ChessUiActivity2.class);
                SPUtils.getInstance().put("type","普通");
                intent.putExtra("难度",2);
                startActivity(intent);
                break;
            case R.id.game_button_three:
                intent = new Intent(getActivity(), ChessUiActivity3.class);
                SPUtils.getInstance().put("type","普通");
                intent.putExtra("难度",4);
                startActivity(intent);
                break;
            case R.id.game_button_four:
                // This path leaves the stored "type" as whatever an earlier button set.
                intent = new Intent(getActivity(), DaZhaoStartActivity.class);

                startActivity(intent);
                break;


        }
    }

    @Override
    public void onResume() {
        super.onResume();

     

    }


    /**
     * 弹框 提示未获取奖励
     */
    private void AdDialog() {
        // Builds a confirm popup with two button labels and no confirm or cancel listeners, so
        // nothing runs beyond the popup itself.
        new XPopup.Builder(getActivity()).asConfirm("未获取奖励",
                "需要观看完广告才能获取奖励哟~","取消",
                "确定", null, null, true, 0).show();
    }





}
