/*
 * Builds the home screen from three parts: a banner of two bundled images stretched to screen
 * width, a horizontal card list parsed from homedata.json, and three level tiles. Card taps open
 * DetailsActivity with the entry's URL, title, number and source file name. Tile taps open
 * ListActivity with a title and a "biaoshi" tag of one, two or three. The third tile is gated on
 * three preference values, which are read once when the view is created and kept in fields for
 * onClick.
 */
package com.renvano.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.renvano.chess.R;
import com.renvano.chess.activity.DetailsActivity;
import com.renvano.chess.activity.ListActivity;
import com.renvano.chess.adapter.HomeAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.GlideImageLoader;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.SPUtils;
import com.renvano.chess.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Class: 首页页面
 */
public class HomeFragment extends Fragment implements View.OnClickListener{
    private Intent intent;
    private RecyclerView list_recycler;
    private HomeAdapter recAdapter;
    private RelativeLayout chuji_relative;
    private RelativeLayout zhongji_relative;
    private RelativeLayout dashi_relative;

    private String vip_use;//该功能是否已解锁(是否内购VIP成功)
    private String ad_switch;
    private boolean isHuawei;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_home, container, false);
        initView(mRoot);

        StatusBarUtil.setMyBarHeight(mRoot.findViewById(R.id.my_topbar),getContext());
        // Read once per view creation: a preference changed while this view exists takes effect
        // only after the view is rebuilt.
        vip_use = SPUtils.getInstance().getString("vip_use");
        ad_switch = SPUtils.getInstance().getString("ad_switch");
        isHuawei = SPUtils.getInstance().getBoolean("isHuawei");
        return mRoot;
    }

    private void initView(View mRoot) {
        Banner mBanner = mRoot.findViewById(R.id.home_banner);
        list_recycler = mRoot.findViewById(R.id.list_recycler);
        chuji_relative = mRoot.findViewById(R.id.chuji_relative);
        zhongji_relative = mRoot.findViewById(R.id.zhongji_relative);
        dashi_relative = mRoot.findViewById(R.id.dashi_relative);

        chuji_relative.setOnClickListener(this);
        zhongji_relative.setOnClickListener(this);
        dashi_relative.setOnClickListener(this);

        setBannerData(mBanner);//轮播图
        initData("homedata.json");//初始化获取该json,数据
    }

    //    设置轮播图持数据
    private void setBannerData(Banner mBanner) {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_one);
        list.add(R.mipmap.banner_two);


        // The banner's existing LayoutParams are reused and only their width is replaced, keeping
        // height and the other layout values from the XML.
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams params; //获取 banner 的 LayoutParams
        params = mBanner.getLayoutParams();
        // 重新赋值
        params.width = screenWidth;

        // 重新设置 LayoutParams
        mBanner.setLayoutParams(params);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(list);
        mBanner.setIndicatorGravity(7);
        // start() is called last, after the loader and images are set, so it begins with the full
        // image list.
        mBanner.start();
    }


    /**
     *初始化数据
     */
    private void initData(String fileName) {
        String json = LocalJsonUTF8.getJson(fileName, getContext());
        Gson gson = new Gson();
        ShuJuBean shuJuBean = gson.fromJson(json,ShuJuBean.class);
        List<ShuJuBean.DataDTO> data = shuJuBean.getData();

        // With a horizontal orientation the span count counts rows, so a span of 1 gives a single
        // row that scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(getContext(),1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        list_recycler.setLayoutManager(manager);
        recAdapter = new HomeAdapter(getActivity(), data);
        list_recycler.setAdapter(recAdapter);
        list_recycler.setFocusable(false);
        list_recycler.setNestedScrollingEnabled(false);

        recAdapter.setOnItemClickListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getActivity(), DetailsActivity.class);
                // The URL goes under the key "videurl" as spelled, and the receiving screen must
                // read the same key.
                intent.putExtra("videurl", data.get(position).getUrl());
                intent.putExtra("title", data.get(position).getTitle());
                intent.putExtra("number", data.get(position).getNumber());
                // The file name is passed along so DetailsActivity gets the same source file this
                // list was built from.
                intent.putExtra("file", fileName);
                startActivity(intent);
            }
        });



    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chuji_relative:
                intent = new Intent(getActivity(), ListActivity.class);
                intent.putExtra("title","初触棋盘");
                intent.putExtra("biaoshi","one");
                startActivity(intent);
                break;
            case R.id.zhongji_relative:
                intent = new Intent(getActivity(), ListActivity.class);
                intent.putExtra("title","轻车熟练");
                intent.putExtra("biaoshi","two");
                startActivity(intent);
                break;
            case R.id.dashi_relative:
                // The popup shows only when all three hold: not unlocked, ad_switch equal to "1",
                // and isHuawei true. Example: if vip_use was never saved it is null, and
                // "是".equals(null) is false, so with "1" and true the popup shows. If vip_use is
                // "是", or ad_switch is "0", or isHuawei is false, the list opens instead.
                if (!"是".equals(vip_use)&&"1".equals(ad_switch)&&isHuawei){
                    // The popup has no cancel label and no listeners, so it only informs.
                    new XPopup.Builder(getContext())
                            .asConfirm("VIP专属", "请先开通VIP", null, "确定", null, null, true, 0).show();

                }else {
                    intent = new Intent(getActivity(), ListActivity.class);
                    intent.putExtra("title","精通演练");
                    intent.putExtra("biaoshi","three");
                    startActivity(intent);
                }

                break;

        }
    }


}
