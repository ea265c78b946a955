/*
 * Exercises the lesson parts of MainActivity as a user reaches them: the home tab's list, the
 * three level cards, the lists they open and the video screen. The tests check the intents
 * started, the titles shown and what the video view plays. Expected values come from the same JSON
 * assets the screens read, through lessons(). Robolectric records started intents instead of
 * launching them, so each test builds the next screen from the recorded intent. The package-level
 * helpers are also used by LessonRecordsTest.
 */
package com.renvano.chess.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.DetailsActivity;
import com.renvano.chess.activity.ListActivity;
import com.renvano.chess.utils.SPUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Home tab, level lists and the video screen, each reached from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Before
    public void setUp() {
        // Clears TestSupport's store so VIP and ad switches from another test do not apply.
        TestSupport.clearStore();
    }

    /** The lessons (title, url, number) of a file in src/main/assets. */
    static List<String[]> lessons(String file) throws Exception {
        // Each array holds title, url, number and imageUrl at indexes 0 to 3, taken from the
        // top-level "data" array; getString throws JSONException if a key is missing.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(file)) {
            JSONArray data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
            List<String[]> out = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                out.add(new String[]{o.getString("title"), o.getString("url"), o.getString("number"), o.getString("imageUrl")});
            }
            return out;
        }
    }

    /** The list shows the file's lessons: as many rows as lessons, the laid-out ones in order. */
    static void assertLists(RecyclerView list, List<String[]> lessons) {
        // Idles first so the RecyclerView has laid out its rows. Only attached rows are checked,
        // each against the lesson at its own adapter position, so the check holds whichever row is
        // first on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lessons.size(), list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int pos = list.getChildAdapterPosition(row);
            assertEquals(lessons.get(pos)[0], ((TextView) row.findViewById(R.id.course_d_title)).getText().toString());
        }
    }

    public static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the position must
        // be on screen after idling.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.course_item_container).performClick();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page 0 is the home tab, 1 the records tab and 2 the game tab in these tests; requireView
        // throws if the fragment has no view yet.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).requireView();
    }

    static void assertDetailsIntent(Intent intent, String[] lesson, String file) {
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra keys are spelled exactly as the screens use them.
        assertEquals(lesson[1], intent.getStringExtra("videurl"));
        assertEquals(lesson[0], intent.getStringExtra("title"));
        assertEquals(lesson[2], intent.getStringExtra("number"));
        assertEquals(file, intent.getStringExtra("file"));
    }

    /** The data source the video view handed to its MediaPlayer. */
    static DataSource source(VideoView video) throws Exception {
        // Two private fields share the name mMediaPlayer: the video view's player wrapper, and the
        // android MediaPlayer inside it. This only works while that wrapper is an
        // AndroidMediaPlayer.
        Field player = BaseVideoView.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        Field media = AndroidMediaPlayer.class.getDeclaredField("mMediaPlayer");
        media.setAccessible(true);
        return shadowOf((MediaPlayer) media.get(player.get(video))).getDataSource();
    }

    public static void register(String url) {
        // Gives the shadow player a 60-second duration and no preparation delay for this URL, so a
        // screen playing it can reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void homeLessonOpensDetailsWithItsExtras() throws Exception {
        MainActivity main = main();
        RecyclerView list = page(main, 0).findViewById(R.id.list_recycler);
        List<String[]> lessons = lessons("homedata.json");
        assertLists(list, lessons);
        tap(list, 1);
        assertDetailsIntent(shadowOf(main).getNextStartedActivity(), lessons.get(1), "homedata.json");
    }

    @Test
    public void levelCardsOpenListsOfTheirFiles() throws Exception {
        MainActivity main = main();
        View home = page(main, 0);
        int[] cards = {R.id.chuji_relative, R.id.zhongji_relative, R.id.dashi_relative};
        String[] files = {"chessprimary.json", "chessintermediate.json", "chesssenior.json"};
        String[] titles = {"初触棋盘", "轻车熟练", "精通演练"};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.title)).getText().toString());
            assertLists(list.findViewById(R.id.list_recycler), lessons(files[i]));
        }
    }

    @Test
    public void listLessonOpensDetailsAndBackCloses() throws Exception {
        MainActivity main = main();
        page(main, 0).findViewById(R.id.zhongji_relative).performClick();
        Activity list = Robolectric.buildActivity(ListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(list.findViewById(R.id.list_recycler), 2);
        assertDetailsIntent(shadowOf(list).getNextStartedActivity(), lessons("chessintermediate.json").get(2), "chessintermediate.json");
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void detailsPlaysTheLessonAndATappedOneInstead() throws Exception {
        List<String[]> lessons = lessons("homedata.json");
        // Both URLs are registered before the screen opens, because the lesson tapped later is
        // played in the same screen.
        register(lessons.get(1)[1]);
        register(lessons.get(0)[1]);
        MainActivity main = main();
        tap(page(main, 0).findViewById(R.id.list_recycler), 1);
        Activity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        VideoView video = details.findViewById(R.id.player);
        // Playback starts only after preparation, so the state is polled rather than read once.
        assertTrue(TestSupport.idleUntil(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING));
        assertEquals(DataSource.toDataSource(lessons.get(1)[1]), source(video));
        assertEquals(lessons.get(1)[0], ((TextView) details.findViewById(R.id.execlTitles)).getText().toString());
        // The count text differs by path: here the suffix follows the number directly, while after
        // a tap a space and another suffix are expected.
        assertEquals(lessons.get(1)[2] + "次播放", ((TextView) details.findViewById(R.id.up_vote)).getText().toString());

        RecyclerView others = details.findViewById(R.id.recycler_view);
        // The screen's own list shows the lessons of the file named in the intent, which here is
        // homedata.json.
        assertLists(others, lessons);
        tap(others, 0);
        assertTrue(TestSupport.idleUntil(() -> video.getCurrentPlayState() == VideoView.STATE_PLAYING));
        assertEquals(DataSource.toDataSource(lessons.get(0)[1]), source(video));
        assertEquals(lessons.get(0)[0], ((TextView) details.findViewById(R.id.execlTitles)).getText().toString());
        assertEquals(lessons.get(0)[2] + " 次观看", ((TextView) details.findViewById(R.id.up_vote)).getText().toString());

        details.findViewById(R.id.iv_back).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailsWithoutUrlShowsPlayError() {
        // An empty url with otherwise valid extras: the screen must show its error toast and leave
        // the player idle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("videurl", "").putExtra("title", "t").putExtra("number", "1").putExtra("file", "chessprimary.json");
        VideoView video = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get().findViewById(R.id.player);
        assertEquals("播放错误，请退出重试", ShadowToast.getTextOfLatestToast());
        assertEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());
    }

    /** The third card: the list opens unless the user is not VIP, the ad switch is "1" and the device is Huawei. */
    @Test
    public void seniorCardAsksForVipOnlyWhenNotVipAdsOnAndHuawei() {
        // Each of the first three calls breaks one condition and must open the list; only the last
        // call, with all three conditions met, shows the dialog.
        assertNull(openSenior("是", "1", true));
        assertNull(openSenior("", "0", true));
        assertNull(openSenior("", "1", false));
        Dialog vip = openSenior("", "1", true);
        assertNotNull(vip);
        assertTrue(vip.isShowing());
        // The dialog's title view is found by its tag.
        assertEquals("VIP专属", ((TextView) vip.getWindow().getDecorView().findViewWithTag("title")).getText().toString());
    }

    /** Taps the senior card; null when the senior list opened, else the dialog shown instead. */
    private Dialog openSenior(String vipUse, String adSwitch, boolean huawei) {
        // Runs several times within one test, so the store is cleared and both switches are set
        // again before each MainActivity is built.
        TestSupport.clearStore();
        SPUtils.getInstance().put("vip_use", vipUse);
        SPUtils.getInstance().put("ad_switch", adSwitch);
        // The huawei flag picks which manufacturer value the system property reports.
        ShadowSystemProperties.override("ro.product.manufacturer", huawei ? "HONOR" : "robolectric");
        MainActivity main = main();
        page(main, 0).findViewById(R.id.dashi_relative).performClick();
        // Idles so that a dialog posted by the click is showing before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // No started intent means the click showed something else, so the newest dialog is
        // returned; it may be null.
        if (intent == null) {
            return ShadowDialog.getLatestDialog();
        }
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        // The senior list is identified by this extra value.
        assertEquals("three", intent.getStringExtra("biaoshi"));
        // No dialog may be showing when the list opened. The dialog case is called last in the
        // test, so its dialog cannot be the one found here.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return null;
    }
}
