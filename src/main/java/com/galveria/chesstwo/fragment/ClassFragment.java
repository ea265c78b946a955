/*
 * Shows a two-column scrolling grid of entries loaded from the bundled chessscore.json file and
 * opens QiPuActivity for the tapped entry. onCreateView inflates the layout, and initView finds
 * the RecyclerView and loads the data. The click handler reads from the same parsed list the
 * adapter displays, so adapter positions index straight into it.
 */
package com.galveria.chesstwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galveria.chesstwo.R;
import com.galveria.chesstwo.activity.QiPuActivity;
import com.renvano.chess.adapter.ClassAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.StatusBarUtil;

import java.util.List;

public class ClassFragment extends Fragment
{
    private ClassAdapter recAdapter;
    private RecyclerView list_recycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        initView(view);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar),getContext());
        return view;
    }

    private void initView(View view)
    {
        list_recycler = view.findViewById(R.id.list_recycler);
        initData("chessscore.json");
    }

    private void initData(String name)
    {
        String json = LocalJsonUTF8.getJson(name , getContext());
        //数据解析
        final List<ShuJuBean.DataDTO> data = new Gson().fromJson(json, ShuJuBean.class).getData();
        // Span count 2 with vertical orientation gives two columns; for example, five entries fill
        // rows of 2, 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_recycler.setLayoutManager(layoutManager);
        recAdapter = new ClassAdapter(getActivity() , data);
        list_recycler.setAdapter(recAdapter);
        list_recycler.setFocusable(false);
        // Turning off nested scrolling stops the list from dispatching nested scroll events to a
        // scrolling parent.
        list_recycler.setNestedScrollingEnabled(false);
        recAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                Intent intent = new Intent(getActivity() , QiPuActivity.class);
                intent.putExtra("url_image" , data.get(position).getImageUrl());
                intent.putExtra("title" , data.get(position).getTitle());
                startActivity(intent);
            }
        });
    }
}
