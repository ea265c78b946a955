/*
 * Shows the classic game-record screen: on view creation it reads the local JSON file
 * chessscore.json, parses it with Gson into ShuJuBean and fills a two-column grid through
 * ClassAdapter. Tapping a cell opens QiPuActivity with that entry's image URL and title, read from
 * the same list the adapter was given, so positions line up.
 */
package com.renvano.chess.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvano.chess.R;
import com.renvano.chess.activity.QiPuActivity;
import com.renvano.chess.adapter.ClassAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.StatusBarUtil;
import com.google.gson.Gson;

import java.util.List;

/**
 *
 * Class: 经典棋谱页面
 */
public class ClassFragment extends Fragment {

  private RecyclerView list_recycler;
  private ClassAdapter recAdapter;




  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
    // The root is inflated with attachToRoot false, since a fragment's view is attached by the
    // fragment manager after onCreateView returns.
    View mRoot = inflater.inflate(R.layout.fragment_class, container, false);
    initView(mRoot);

    StatusBarUtil.setMyBarHeight(mRoot.findViewById(R.id.my_topbar),getContext());
    return mRoot;
  }

  private void initView(View mRoot) {
    list_recycler = mRoot.findViewById(R.id.list_recycler);

    initData("chessscore.json");//初始化棋谱列表数据
  }



  /**
   *初始化棋谱列表数据
   */
  private void initData(String fileName) {
    // LocalJsonUTF8 resolves the file name with the fragment's context, so this must run while the
    // fragment is attached, which holds inside onCreateView.
    String json = LocalJsonUTF8.getJson(fileName, getContext());
    Gson gson = new Gson();
    ShuJuBean shuJuBean = gson.fromJson(json,ShuJuBean.class);
    List<ShuJuBean.DataDTO> data = shuJuBean.getData();

    // Two spans in a vertical grid give two columns, so entries fill row by row: positions 0 and 1
    // share the first row, 2 and 3 the next.
    GridLayoutManager manager = new GridLayoutManager(getContext(),2);
    manager.setOrientation(RecyclerView.VERTICAL);
    list_recycler.setLayoutManager(manager);
    recAdapter = new ClassAdapter(getActivity(), data);
    list_recycler.setAdapter(recAdapter);
    list_recycler.setFocusable(false);
    list_recycler.setNestedScrollingEnabled(false);

    recAdapter.setOnItemClickListener(new ClassAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        Intent intent=new Intent(getActivity(), QiPuActivity.class);
        intent.putExtra("url_image", data.get(position).getImageUrl());
        intent.putExtra("title", data.get(position).getTitle());
        startActivity(intent);
      }
    });



  }










}
