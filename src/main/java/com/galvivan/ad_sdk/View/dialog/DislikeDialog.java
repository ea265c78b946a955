/*
 * Shows the ad's filter words by name in a ListView from dlg_dislike_custom. A tap dismisses the
 * dialog and hands the FilterWord at that row to the listener. The listener is read at tap time,
 * so setOnDislikeItemClick can be called before or after show.
 */
package com.galvivan.ad_sdk.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.galvivan.ad_sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 dislike 弹窗：列出广告的不感兴趣原因，点选一项后关闭并回调。
 */
public class DislikeDialog extends Dialog {
    private final DislikeInfo mDislikeInfo;
    /**
     * Optional; while it is null, a tap only closes the dialog.
     */
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.mDislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_dislike_custom);
        // One list feeds both the row names and the tap lookup, so a row position maps straight
        // back to its FilterWord.
        List<FilterWord> words = mDislikeInfo.getFilterWords();
        List<String> names = new ArrayList<>();
        for (FilterWord word : words) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.lv_dislike_custom);
        // simple_list_item_1 shows each name in a single text row.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the callback, so it closes even when no listener is
            // set.
            dismiss();
            if (mOnDislikeItemClick != null) {
                mOnDislikeItemClick.onItemClick(words.get(position));
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
