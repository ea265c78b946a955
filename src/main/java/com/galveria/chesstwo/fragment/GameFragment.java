/*
 * Game screen with three buttons, each starting a different chess activity with a value under the
 * key 难度. onCreateView binds the views before initView runs, because initView reads grade_linear,
 * which is null until binding. initView then pushes the button block down by a margin computed
 * from the display height.
 */
package com.galveria.chesstwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galveria.chesstwo.R;
import com.renvano.chess.activity.game.ChessUiActivity;
import com.renvano.chess.activity.game.ChessUiActivity2;
import com.renvano.chess.activity.game.ChessUiActivity3;

public class GameFragment extends Fragment implements View.OnClickListener
{

    private Intent intent;

    @BindView(R.id.grade_linear)
    LinearLayout grade_linear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_game, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view)
    {
        //设置模块中对齐问题
        WindowManager wm = getActivity().getWindow().getWindowManager();
        // The top margin is a quarter of the display height minus 200 px: a 2000 px display gives
        // 500 - 200 = 300, and any display below 800 px makes the margin negative.
        int height  = wm.getDefaultDisplay().getHeight() /4;
        int temp = height - 200;
        // The cast needs grade_linear to sit inside a LinearLayout, since its LayoutParams type
        // comes from its parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) grade_linear.getLayoutParams();
        lp.setMargins(0, temp, 0, 0);
        grade_linear.setLayoutParams(lp);
    }

    @Override
    @OnClick({R.id.game_button_one, R.id.game_button_two, R.id.game_button_three})
    public void onClick(View view)
    {
        // Button one sends 0, button two sends 2 and button three sends 4; the intent field is
        // overwritten on each click.
        switch (view.getId())
        {
            case R.id.game_button_one:
                intent = new Intent(getActivity() , ChessUiActivity.class);
                intent.putExtra("难度" , 0);
                startActivity(intent);
                break;
            case R.id.game_button_two:
                intent = new Intent(getActivity() , ChessUiActivity2.class);
                intent.putExtra("难度" , 2);
                startActivity(intent);
                break;
            case R.id.game_button_three:
                intent = new Intent(getActivity() , ChessUiActivity3.class);
                intent.putExtra("难度" , 4);
                startActivity(intent);
                break;
        }
    }

}
