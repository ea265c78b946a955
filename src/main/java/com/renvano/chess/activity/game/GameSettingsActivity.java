/*
 * Hosts the settings list. The activity inflates its binding, sizes the top bar and wires two back
 * views to finish. The nested fragment loads the preferences XML, and the framework writes each
 * change as it happens.
 */
package com.renvano.chess.activity.game;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import androidx.appcompat.app.AppCompatActivity;

import com.renvano.chess.R;
import com.renvano.chess.databinding.ActivityGameSettingsBinding;
import com.renvano.chess.utils.StatusBarUtil;

/**
 * 游戏设置：音效、让子、电脑先走、棋子风格（res/xml/game_settings.xml），写入默认 SharedPreferences，
 * 对弈界面回到前台时读取。
 */
public class GameSettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameSettingsBinding binding = ActivityGameSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
        // Both views only close the screen; there is nothing to save, because each preference is
        // stored when it changes.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivBacks.setOnClickListener(v -> finish());
    }

    /** 布局里 settings_fragment 所用的设置页 */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keys, defaults and choices all come from the XML.
            addPreferencesFromResource(R.xml.game_settings);
        }
    }
}
