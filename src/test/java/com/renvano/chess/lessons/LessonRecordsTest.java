/*
 * Walks the records tab of MainActivity. The grid shows the entries of chessscore.json, tapping a
 * card starts QiPuActivity with the record's picture and title, and tapping the picture there
 * opens a full-screen viewer dialog. Page lookup, JSON reading and taps reuse LessonTest's
 * helpers. Picture checks poll the main looper, because images finish loading asynchronously.
 */
package com.renvano.chess.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
        // Clears TestSupport's store so no setting left by another test changes the tab.
        TestSupport.clearStore();
    }

    /** For two records, the card, the record's screen and its viewer each show the record's picture. */
    @Test
    public void recordsGridOpensRecordAndItsViewer() throws Exception {
        MainActivity main = LessonTest.main();
        RecyclerView grid = LessonTest.page(main, 1).findViewById(R.id.list_recycler);
        List<String[]> records = LessonTest.lessons("chessscore.json");
        // The records grid lays its cards out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        LessonTest.assertLists(grid, records);
        for (int i = 0; i < 2; i++) {
            assertShows(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.course_d_img));
            LessonTest.tap(grid, i);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(QiPuActivity.class.getName(), intent.getComponent().getClassName());
            // Index 3 of a record is its imageUrl and index 0 its title, in the order
            // LessonTest.lessons builds them.
            assertEquals(records.get(i)[3], intent.getStringExtra("url_image"));
            assertEquals(records.get(i)[0], intent.getStringExtra("title"));

            // Robolectric does not launch the recorded intent, so the record screen is built from
            // it here.
            Activity qipu = Robolectric.buildActivity(QiPuActivity.class, intent).setup().get();
            assertEquals(records.get(i)[0], ((TextView) qipu.findViewById(R.id.title_tv)).getText().toString());
            assertShows(qipu.findViewById(R.id.qipu_image));
            qipu.findViewById(R.id.qipu_image).performClick();
            // The viewer is the newest dialog: its content's first child is the popup, and the
            // popup's first child holds the picture.
            Dialog viewer = ShadowDialog.getLatestDialog();
            assertTrue(viewer.isShowing());
            ViewGroup content = viewer.findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof ImageViewerPopupView);
            assertShows(((ViewGroup) content.getChildAt(0)).getChildAt(0));
            // The back view finishes the record screen before the next record is tried.
            qipu.findViewById(R.id.back).performClick();
            assertTrue(qipu.isFinishing());
        }
    }

    /** Glide decodes off the main thread: the image is set once the main looper has run its answer. */
    private static void assertShows(View image) {
        assertTrue(TestSupport.idleUntil(() -> ((ImageView) image).getDrawable() != null));
    }
}
