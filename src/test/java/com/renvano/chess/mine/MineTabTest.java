/*
 * Drives MainActivity's mine tab under Robolectric, clicking each row as a user would and checking
 * the prompts, started intents, stored values and what reaches the XAdminServer that setUp starts.
 * Each test begins from a cleared store and a server that answers the protocol and privacy config
 * keys. tearDown stops that server. mineTab must run first in a test, because it sets the shared
 * field main that clickRow reads. prompt reads the newest showing dialog's "message"-tagged text,
 * and submit fills and sends the feedback form; both are public static so other tests can reuse
 * them.
 */
package com.renvano.chess.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvano.chess.MainActivity;
import com.renvano.chess.R;
import com.renvano.chess.TestSupport;
import com.renvano.chess.activity.FeedBackActivity;
import com.renvano.chess.activity.SplashActivity;
import com.renvano.chess.activity.VipActivity;
import com.renvano.chess.activity.WebViewActivity;
import com.renvano.chess.system.DeviceUuidFactory;
import com.renvano.chess.utils.SPUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import xadmin.XAdminServer;

/** The mine tab (MyFragment) of MainActivity, each row clicked as a user would, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The agreement test expects the WebView to load exactly these addresses, which proves the
     * pages come from the server's answer for their config key.
     */
    private static final String PROTOCOL = "https://example.org/protocol.html";
    private static final String PRIVACY = "https://example.org/privacy.html";
    private XAdminServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // The store is cleared before the server starts, so values put by an earlier test, such as
        // isNoPayVersion or vip_use, do not carry into this one.
        TestSupport.clearStore();
        server = TestSupport.startServer("app.protocol.url", PROTOCOL, "app.privacy.url", PRIVACY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts MainActivity and selects the "me" item; returns the mine tab's view. */
    private View mineTab() {
        // setup() runs create, start, postCreate, resume and visible, so the tab bar is laid out
        // and clickable.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.me).performClick();
        // The tab click can post work to the main Looper; idling runs it, so the fragment has a
        // view before requireView below (requireView throws when there is none).
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page 3 of the ViewPager is the mine tab; instantiateItem is used to reach that page's
        // Fragment through the adapter.
        return ((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 3)).requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the showing prompt (PromptDialog replacement), or null. */
    public static String prompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as no prompt, so a caller polling with idleUntil sees
        // null until the new prompt shows.
        if (d == null || !d.isShowing()) return null;
        // The prompt dialog tags its message view "message" and its button "button"; lookups go by
        // tag because these tests hold no ids for them.
        TextView m = d.getWindow().getDecorView().findViewWithTag("message");
        return m == null ? null : m.getText().toString();
    }

    private Intent clickRow(View tab, int id) {
        tab.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own start; it gives null when the row started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void versionUpdateAndCleanPrompts() {
        View tab = mineTab();
        assertEquals("2.3.8", ((TextView) tab.findViewById(R.id.version)).getText().toString());
        tab.findViewById(R.id.gengxin).performClick();
        // The prompt is read right after the click with no idle, so gengxin shows its prompt
        // within the click itself.
        assertEquals("已是最新版本", prompt());
        Dialog alert = ShadowDialog.getLatestDialog();
        // The prompt's button must dismiss it; otherwise the clean prompt below would be checked
        // while this one still shows.
        alert.getWindow().getDecorView().findViewWithTag("button").performClick();
        assertFalse(alert.isShowing());
        tab.findViewById(R.id.clean).performClick();
        assertEquals("清理成功", prompt());
    }

    private FeedBackActivity feedback() {
        Intent next = clickRow(mineTab(), R.id.yijian);
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the very intent the row started, so any extras the row put in
        // reach FeedBackActivity.
        return Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
    }

    public static void submit(Activity a, String contact, String opinion) {
        ((EditText) a.findViewById(R.id.feedback_contact)).setText(contact);
        ((EditText) a.findViewById(R.id.feedback_comment)).setText(opinion);
        a.findViewById(R.id.feedback_submit).performClick();
        // Advancing the main Looper clock 500 ms runs whatever the submit click posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void feedbackReachesServerAndShowsSuccess() {
        FeedBackActivity a = feedback();
        submit(a, "13812345678", "悔棋按钮太小");
        // The server answers asynchronously, so the success prompt is polled for rather than read
        // right after submit.
        assertTrue(TestSupport.idleUntil(() -> "反馈成功".equals(prompt())));
        assertEquals(1, server.suggestions().size());
        Map<String, String> s = server.suggestions().get(0);
        assertEquals("chess_two", s.get("appId"));
        assertEquals("13812345678", s.get("phone"));
        assertEquals("悔棋按钮太小", s.get("opinion"));
        // imei carries the device UUID from DeviceUuidFactory, and phone carries whatever was
        // typed as contact.
        assertEquals(DeviceUuidFactory.getInstance(a).getDeviceUuid().toString(), s.get("imei"));
        assertEquals("应用无分类", s.get("username"));
    }

    @Test
    public void feedbackRefusalsWarnAndSendNothing() throws InterruptedException {
        FeedBackActivity a = feedback();
        submit(a, "", "意见");
        // Three refusals are checked in order: empty contact, a contact in no accepted format,
        // then a valid email contact with an empty opinion, which shows an email passes the
        // contact check.
        assertEquals("联系方式不能为空", prompt());
        // Three seconds of Looper time pass between submits; each check then reads the prompt
        // raised by the newest submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        submit(a, "not-a-contact", "意见");
        assertEquals("联系方式格式不正确", prompt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        submit(a, "player@example.org", "");
        assertEquals("意见描述不能为空", prompt());
        // A real-time pause gives any request sent from a background thread time to reach the
        // server; advancing the Looper clock would not move such a thread.
        Thread.sleep(300);
        assertTrue(server.suggestions().isEmpty());
    }

    @Test
    public void feedbackFailsWhenServerFailsOrIsDownOrAnswersNoJson() throws IOException {
        FeedBackActivity a = feedback();
        // Three failures in turn, each expected to end in the same failure prompt: the server
        // answers with failure, then the server is stopped, then a raw server answers HTML that is
        // not JSON.
        server.setFailing(true);
        submit(a, "player@example.org", "意见");
        assertTrue(TestSupport.idleUntil(() -> "反馈失败".equals(prompt())));
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        submit(a, "player@example.org", "意见");
        assertTrue(TestSupport.idleUntil(() -> "反馈失败".equals(prompt())));
        // Neither the failing answer nor the stopped server recorded a suggestion.
        assertTrue(server.suggestions().isEmpty());
        HttpServer page = TestSupport.startRawServer(query -> "<html>502 Bad Gateway</html>");
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            submit(a, "player@example.org", "意见");
            assertTrue(TestSupport.idleUntil(() -> "反馈失败".equals(prompt())));
        } finally {
            // Stopping in finally frees the raw server even when the assertion inside throws.
            page.stop(0);
        }
    }

    @Test
    public void agreementAndPrivacyPagesLoadTheServersAddress() {
        View tab = mineTab();
        // The three arrays run in step: index 0 is the user agreement row, title and address,
        // index 1 the privacy ones.
        int[] rows = {R.id.yonghu, R.id.yinsi};
        String[] titles = {"用户协议", "隐私政策"};
        String[] urls = {PROTOCOL, PRIVACY};
        for (int i = 0; i < 2; i++) {
            Intent next = clickRow(tab, rows[i]);
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.web_view_title)).getText().toString());
            WebView view = web.findViewById(R.id.web_common_view);
            // The URL is copied to a local so the lambda below can capture it.
            String url = urls[i];
            // The loaded URL arrives once the server has answered, so it is polled for.
            assertTrue(TestSupport.idleUntil(() -> url.equals(shadowOf(view).getLastLoadedUrl())));
            web.findViewById(R.id.iv_back).performClick();
            assertTrue(web.isFinishing());
        }
    }

    @Test
    public void consentDialogLinksOpenTheSamePages() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc);
        Spanned text = (Spanned) desc.getText();
        // Exactly two links are expected in the consent text: the agreement and the privacy
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        ShadowActivity shadow = shadowOf(splash);
        for (ClickableSpan link : links) {
            // Calling onClick directly does what a tap on that span would.
            link.onClick(desc);
            Intent next = shadow.getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // Each link's label is its title extra wrapped in 《 》, which ties the span to the page
            // it opens.
            assertEquals("《" + next.getStringExtra("title") + "》", label);
            // The page is given a config key, not an address, so it resolves the same server value
            // the mine tab's rows load.
            assertEquals(label.equals("《用户协议》") ? "app.protocol.url" : "app.privacy.url",
                    next.getStringExtra("configKey"));
        }
    }

    @Test
    public void vipPurchaseOnHuaweiEndsUnpaidAndOnlyAPaidOneUnlocks() {
        // HONOR as manufacturer with isNoPayVersion "0" is the case where the VIP image shows.
        ShadowSystemProperties.override("ro.product.manufacturer", "HONOR");
        SPUtils.getInstance().put("isNoPayVersion", "0");
        View vip = mineTab().findViewById(R.id.vip_image);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // The pay dialog's title shows the product id of the purchase.
        assertEquals("xqdzb_xh_001", ((TextView) pay.findViewById(R.id.title_text)).getText().toString());
        pay.findViewById(R.id.ok_text).performClick();
        assertFalse(pay.isShowing());
        ShadowActivity.IntentForResult r = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2, r.requestCode);
        // receiveResult hands the result back to MainActivity as if the purchase activity had
        // returned with it, here as cancelled.
        shadowOf(main).receiveResult(r.intent, Activity.RESULT_CANCELED, r.intent);
        idle();
        // A cancelled purchase must leave vip_use unset in blankj's SPUtils store.
        assertFalse(com.blankj.utilcode.util.SPUtils.getInstance().contains("vip_use"));

        // Only after this call does the next purchase end paid, so the RESULT_OK round below is
        // the one that unlocks.
        com.huawei.hms.iap.Iap.setNextPurchasePaidForTest(true);
        vip.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_text).performClick();
        r = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(r.intent, Activity.RESULT_OK, r.intent);
        idle();
        // The unlock is read through the app's own SPUtils.
        assertEquals("是", SPUtils.getInstance().getString("vip_use"));
    }

    @Test
    public void vipImageHiddenOnOtherDevicesAndOnTheFreeVersion() {
        SPUtils.getInstance().put("isNoPayVersion", "0");
        ShadowSystemProperties.override("ro.product.manufacturer", "Xiaomi");
        // Each mineTab call builds a new MainActivity: Xiaomi on the paid version hides the image,
        // and so does HONOR on the free version ("1").
        assertEquals(View.GONE, mineTab().findViewById(R.id.vip_image).getVisibility());
        ShadowSystemProperties.override("ro.product.manufacturer", "HONOR");
        SPUtils.getInstance().put("isNoPayVersion", "1");
        assertEquals(View.GONE, mineTab().findViewById(R.id.vip_image).getVisibility());
    }

    @Test
    public void purchaseCentreStrikesOldPriceAndCopiesServiceId() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        TextView old = vip.findViewById(R.id.old_money);
        // The old price's paint must carry the strike-through flag.
        assertNotEquals(0, old.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        vip.findViewById(R.id.cope).performClick();
        ClipboardManager clip = (ClipboardManager) vip.getSystemService(Context.CLIPBOARD_SERVICE);
        // The service id copied is checked together with the toast confirming the copy.
        assertEquals("demo_service_id", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已成功复制", ShadowToast.getTextOfLatestToast());
    }
}
