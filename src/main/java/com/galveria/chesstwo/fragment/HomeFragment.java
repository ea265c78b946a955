/*
 * Home screen combining an image banner, a horizontal row of lessons from the bundled
 * homedata.json file, and three level tiles. onCreateView inflates the layout, and initView looks
 * up every view before setting listeners, filling the banner and loading the data. Tapping a
 * lesson opens DetailsActivity with that entry's fields plus the source file name. Tapping a tile
 * opens ListActivity with a title and a one/two/three tag in the extra biaoshi. The fragment
 * itself listens for the tile clicks, so onClick switches on the view id.
 */
package com.galveria.chesstwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.galveria.chesstwo.R;
import com.galveria.chesstwo.activity.DetailsActivity;
import com.galveria.chesstwo.activity.ListActivity;
import com.renvano.chess.adapter.HomeAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.GlideImageLoader;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.StatusBarUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener
{
    private RecyclerView list_recycler;
    private RelativeLayout chuji_relative;
    private RelativeLayout zhongji_relative;
    private RelativeLayout dashi_relative;
    private HomeAdapter recAdapter;
    /**
     * Shared by the tile clicks and replaced on each one; the lesson click uses its own local
     * intent instead.
     */
    private Intent intent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        initView(view);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar) , getContext());
        return view;
    }

    private void initView(View view)
    {
        Banner banner = view.findViewById(R.id.home_banner);
        list_recycler = view.findViewById(R.id.list_recycler);
        chuji_relative = view.findViewById(R.id.chuji_relative);
        zhongji_relative = view.findViewById(R.id.zhongji_relative);
        dashi_relative = view.findViewById(R.id.dashi_relative);
        chuji_relative.setOnClickListener(this);
        zhongji_relative.setOnClickListener(this);
        dashi_relative.setOnClickListener(this);

        setBannerData(banner);
        initData("homedata.json");
    }

    private void setBannerData(Banner banner)
    {
        // The banner images are two local drawables passed as resource ids and loaded through
        // GlideImageLoader.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.banner_one);
        list.add(R.mipmap.banner_two);
        int width = ScreenUtils.getScreenWidth();  //屏幕总宽度
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Forces the banner to the full screen width from ScreenUtils, whatever width the layout
        // gave it.
        layoutParams.width = width;
        banner.setLayoutParams(layoutParams);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setIndicatorGravity(7);
        // start() comes last so it runs with the loader, images and indicator already set.
        banner.start();
    }

    private void initData(String file)
    {
        String json = LocalJsonUTF8.getJson(file , getContext());
        //数据解析
        final List<ShuJuBean.DataDTO> data = new Gson().fromJson(json, ShuJuBean.class).getData();
        // A span count of 1 with horizontal orientation lays the grid out as one row that scrolls
        // sideways, with each entry taking a column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_recycler.setLayoutManager(layoutManager);
        recAdapter = new HomeAdapter(getActivity() , data);
        list_recycler.setAdapter(recAdapter);
        list_recycler.setFocusable(false);
        list_recycler.setNestedScrollingEnabled(false);
        recAdapter.setOnItemClickListener(new HomeAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                Intent intent = new Intent(getActivity() , DetailsActivity.class);
                intent.putExtra("videurl" , data.get(position).getUrl());
                intent.putExtra("title" , data.get(position).getTitle());
                intent.putExtra("number",data.get(position).getNumber());
                // file is the name passed to initData, here homedata.json, so the details screen
                // receives the data file the entry came from.
                intent.putExtra("file" , file);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Each tile passes its own title and tag: chuji_relative gives one, zhongji_relative gives
        // two and dashi_relative gives three.
        switch (v.getId())
        {
            case R.id.chuji_relative:
                intent = new Intent(getActivity() , ListActivity.class);
                intent.putExtra("title" , "初触棋盘");
                intent.putExtra("biaoshi" , "one");
                startActivity(intent);
                break;
            case R.id.zhongji_relative:
                intent = new Intent(getActivity() , ListActivity.class);
                intent.putExtra("title" , "轻车熟练");
                intent.putExtra("biaoshi" , "two");
                startActivity(intent);
                break;
            case R.id.dashi_relative:
                intent = new Intent(getActivity() , ListActivity.class);
                intent.putExtra("title" , "大师教程");
                intent.putExtra("biaoshi" , "three");
                startActivity(intent);
                break;
        }
    }

}
