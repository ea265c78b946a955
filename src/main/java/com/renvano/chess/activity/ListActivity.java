/*
 * Shows one course list read from a local JSON file through LocalJsonUTF8 and opens a detail
 * screen for a tapped entry. The launching intent's title extra names the screen, and its biaoshi
 * extra selects the file. The file is parsed with Gson into ShuJuBean, and its data list feeds
 * CourseDetailAdapter. The chosen file name and the tapped entry's url, title and number are
 * passed on to DetailsActivity.
 */
package com.renvano.chess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvano.chess.R;
import com.renvano.chess.adapter.CourseDetailAdapter;
import com.renvano.chess.bean.ShuJuBean;
import com.renvano.chess.utils.LocalJsonUTF8;
import com.renvano.chess.utils.StatusBarUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class ListActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "ListActivity";
    private ImageView back;
    private TextView title;
    private RecyclerView list_recycler;
    private PromptDialog promptDialog;
    private String jsonData;
    private CourseDetailAdapter recAdapter;
    private String typeId;
    /**
     * Set in initView and passed to DetailsActivity, so the detail screen is told the same file
     * the list came from.
     */
    private String fileName;
    private String title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configured before setContentView: colors the status bar and switches it to dark icons.
        ImmersionBar.with(this) //设置状态栏和虚拟键盘颜色
                .statusBarColor(R.color.table_cocle)
                .statusBarDarkFont(true)
                .init();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_list);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        initView();
    }

    private void initView() {
        title_tv = getIntent().getStringExtra("title");
        String biaoshi = getIntent().getStringExtra("biaoshi");
        typeId = getIntent().getStringExtra("typeId");
        promptDialog = new PromptDialog(this);
        list_recycler = findViewById(R.id.list_recycler);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText(title_tv);
        back.setOnClickListener(this);
        // "one", "two" and "three" pick the primary, intermediate and senior files. Any other
        // value falls back to the senior file, a missing extra included, because equals is called
        // on the literal and a null biaoshi simply fails each test.
        if ("one".equals(biaoshi)) {
            fileName = "chessprimary.json";
            jsonData = LocalJsonUTF8.getJson("chessprimary.json", this);
        } else if ("two".equals(biaoshi)) {
            fileName = "chessintermediate.json";
            jsonData = LocalJsonUTF8.getJson("chessintermediate.json", this);
        } else if ("three".equals(biaoshi)) {
            fileName = "chesssenior.json";
            jsonData = LocalJsonUTF8.getJson("chesssenior.json", this);
        } else {
            fileName = "chesssenior.json";
            jsonData = LocalJsonUTF8.getJson("chesssenior.json", this);
        }

        Gson gson = new Gson();
        ShuJuBean parsMemberUserBean = gson.fromJson(jsonData, ShuJuBean.class);
        // The list is also read by the click listener below, so a position from the adapter
        // indexes the same entries the rows show.
        List<ShuJuBean.DataDTO> list = parsMemberUserBean.getData();
        LinearLayoutManager foodExpertManager = new LinearLayoutManager(this);
        list_recycler.setLayoutManager(foodExpertManager);
        recAdapter = new CourseDetailAdapter(ListActivity.this, list);
        list_recycler.setAdapter(recAdapter);
        list_recycler.setFocusable(false);
        list_recycler.setNestedScrollingEnabled(false);
        // Each tap starts DetailsActivity on top of this screen without finishing it, so back
        // returns to the list.
        recAdapter.setOnItemClickListener(new CourseDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ListActivity.this, DetailsActivity.class);
                intent.putExtra("videurl", list.get(position).getUrl());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("number", list.get(position).getNumber());
                intent.putExtra("file", fileName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the custom back view is handled, as it is the only view given this listener.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
