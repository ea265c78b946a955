/*
 * Shows a list of lessons read from a bundled JSON file and opens DetailsActivity for the tapped
 * one. The intent extra "biaoshi" picks the file: "one", "two" and "three" each choose a course
 * file, and any other value, including a missing extra, falls back to the same file as "three".
 * The JSON is parsed into ShuJuBean, its data list feeds CourseDetailAdapter, and the click
 * listener reads from that same list, so the position the adapter reports indexes straight into
 * it.
 */
package com.galveria.chesstwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galveria.chesstwo.R;
import com.renvano.chess.adapter.CourseDetailAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.StatusBarUtil;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class ListActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "ListActivity";
    private RecyclerView list_recycler;
    private CourseDetailAdapter recAdapter;
    /**
     * fileName is kept once the list is loaded so that each item click can pass it on to
     * DetailsActivity.
     */
    private String jsonData,fileName,title,typeId;
    private PromptDialog promptDialog;
    private ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.table_cocle)     //状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the up arrow
        // is only enabled when one exists.
        if (supportActionBar!=null){
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_list);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar),this);
        initView();
    }
    private void initView(){
        title = getIntent().getStringExtra("title");
        String biaoshi = getIntent().getStringExtra("biaoshi");
        typeId = getIntent().getStringExtra("typeId");
        promptDialog = new PromptDialog(this);
        list_recycler = findViewById(R.id.list_recycler);
        back = findViewById(R.id.back);
        TextView title_tv = findViewById(R.id.title);
        title_tv.setText(title);
        back.setOnClickListener(this);
        // equals is called on the constant, so a null extra reaches the final else branch instead
        // of throwing.
        if ("one".equals(biaoshi)){
            fileName = "chessprimary.json";
            jsonData = LocalJsonUTF8.getJson(fileName,this);
        }else if ("two".equals(biaoshi)){
            fileName = "chessintermediate.json";
            jsonData = LocalJsonUTF8.getJson(fileName,this);
        }else if ("three".equals(biaoshi)){
            fileName = "chesssenior.json";
            jsonData = LocalJsonUTF8.getJson(fileName,this);
        }else {
            fileName = "chesssenior.json";
            jsonData = LocalJsonUTF8.getJson(fileName,this);
        }
        // The order and size of the list come straight from the JSON file's data array.
        ShuJuBean shuJuBean = new Gson().fromJson(jsonData,ShuJuBean.class);
        List<ShuJuBean.DataDTO> data = shuJuBean.getData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        list_recycler.setLayoutManager(manager);
        recAdapter = new CourseDetailAdapter(this, data);
        list_recycler.setAdapter(recAdapter);
        list_recycler.setFocusable(false);
        // With nested scrolling off, the RecyclerView does not pass its scroll events on to a
        // scrolling parent.
        list_recycler.setNestedScrollingEnabled(false);
        recAdapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each extra comes from the tapped item: "videurl" carries its url, "number" its
                // number, and "file" names the course file the list was built from.
                Intent intent = new Intent(ListActivity.this, DetailsActivity.class);
                intent.putExtra("videurl", data.get(position).getUrl());
                intent.putExtra("title", data.get(position).getTitle());
                intent.putExtra("number", data.get(position).getNumber());
                intent.putExtra("file", fileName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:{
                finish();
                break;
            }
            default:{
                break;
            }
        }
    }
}
