package com.renvano.chess.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.QiPuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Records tab: the grid from chessscore.json, a record's screen and its full-screen viewer. */
@RunWith(RobolectricTestRunner.class)
public class LessonRecordsTest {

    @Before
    public void setUp() {
        TestSupport.clearStore();
    }

    @Test
    public void recordsGridOpensRecordAndItsViewer() throws Exception {
        MainActivity main = LessonTest.main();
        RecyclerView grid = LessonTest.page(main, 1).findViewById(R.id.list_recycler);
        List<String[]> records = LessonTest.lessons("chessscore.json");
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        LessonTest.assertLists(grid, records);
        LessonTest.tap(grid, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QiPuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(records.get(1)[3], intent.getStringExtra("url_image"));
        assertEquals(records.get(1)[0], intent.getStringExtra("title"));

        Activity qipu = Robolectric.buildActivity(QiPuActivity.class, intent).setup().get();
        assertEquals(records.get(1)[0], ((TextView) qipu.findViewById(R.id.title_tv)).getText().toString());
        qipu.findViewById(R.id.qipu_image).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewGroup content = viewer.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ImageViewerPopupView);
        qipu.findViewById(R.id.back).performClick();
        assertTrue(qipu.isFinishing());
    }
}
