/*
 * Settings page listing five rows and a version label. onCreateView binds the annotated fields
 * first, then initView creates the shared PromptDialog and fills the version text, and then the
 * top bar is sized. Every row click arrives in onClick, which either shows a prompt through the
 * dialog or opens another screen. The two document rows both open WebViewActivity and differ only
 * in their configKey and title extras.
 */
package com.galveria.chesstwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galveria.chesstwo.R;
import com.galveria.chesstwo.activity.FeedBackActivity;
import com.renvano.chess.activity.WebViewActivity;
import com.renvano.chess.utils.StatusBarUtil;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class MyFragment extends Fragment implements View.OnClickListener
{

    @BindView(R.id.gengxin)
    LinearLayout gengxin;
    @BindView(R.id.yijian)
    LinearLayout yijian;
    @BindView(R.id.yonghu)
    LinearLayout yonghu;
    @BindView(R.id.yinsi)
    LinearLayout yinsi;
    @BindView(R.id.clean)
    LinearLayout clean;

    /**
     * Created once in initView and reused by every prompt, so onClick relies on onCreateView
     * having run first.
     */
    private PromptDialog promptDialog;
    @BindView(R.id.version)
    TextView version;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Must come before initView, which writes to version; that field is null until binding.
        ButterKnife.bind(this, view);
        initView(view);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar) , getContext());
        return view;
    }

    private void initView(View view)
    {
        promptDialog = new PromptDialog(getActivity());
        version.setText("1.0.0");
    }

    @Override
    @OnClick({R.id.gengxin, R.id.yijian, R.id.yonghu, R.id.yinsi, R.id.clean})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.gengxin:
                // The alert has a single 确定 button whose listener only dismisses the same dialog.
                promptDialog.showWarnAlert("已是最新版本", new PromptButton("确定", new PromptButtonListener()
                {
                    @Override
                    public void onClick(PromptButton button)
                    {
                        promptDialog.dismiss();
                    }
                }));
                break;
            case R.id.yijian:
                // Opens the feedback screen with no extras.
                Intent intent = new Intent(getActivity() , FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.yonghu:
                Intent intent1 = new Intent(getActivity() , WebViewActivity.class);
                // WebViewActivity receives a config key rather than a URL; the yinsi branch below
                // passes app.privacy.url the same way.
                intent1.putExtra("configKey" , "app.protocol.url");
                intent1.putExtra("title" , "用户协议");
                startActivity(intent1);
                break;
            case R.id.yinsi:
                Intent intent2 = new Intent(getActivity(),WebViewActivity.class);
                intent2.putExtra("configKey", "app.privacy.url");
                intent2.putExtra("title" , "隐私政策");
                startActivity(intent2);
                break;
            case R.id.clean:
                promptDialog.showSuccess("清理成功");
                break;
        }
    }

}
