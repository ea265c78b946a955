/*
 * Test helpers shared by the Robolectric tests: a config server or a raw HTTP server on the port
 * taken from the xadmin.url system property, a store reset, a main-looper wait, media registration
 * for raw tracks and a text dump of a view tree. startServer and startRawServer bind the same
 * port, so only one of them can run at a time, and each test must stop its own server before the
 * next test starts. Server replies arrive on other threads and take effect only when the main
 * looper runs, which is why tests wait with idleUntil rather than asserting at once.
 */
package com.renvano.chess;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import xadmin.XAdminServer;

/** Shared test helpers: the app's server replacement on the port the build points the app at, and waiting on the main looper. */
public final class TestSupport {
    /** The port in -Dxadmin.url (pom.xml: -Dxadmin.port). */
    public static final int PORT = java.net.URI.create(System.getProperty("xadmin.url")).getPort();

    private TestSupport() {
    }

    /** Starts the server replacement with the given key/value pairs; stop it in @After. */
    public static XAdminServer startServer(String... keyValues) {
        // keyValues is read in pairs, key at i and value at i+1, so its length must be even;
        // ("a","1","b","2") gives a=1 and b=2, and no arguments gives an empty config.
        Properties config = new Properties();
        for (int i = 0; i < keyValues.length; i += 2) {
            config.setProperty(keyValues[i], keyValues[i + 1]);
        }
        return XAdminServer.start(PORT, config);
    }

    /**
     * A server on the same port that answers each request with answer(its query): that body with
     * HTTP 200, or HTTP 500 for null (answers the replacement never gives, such as an error page).
     */
    public static HttpServer startRawServer(Function<String, String> answer) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", ex -> {
            // getQuery() is null when the URI has no query, and String.valueOf turns that into the
            // text "null", so answer never receives a null argument.
            String body = answer.apply(String.valueOf(ex.getRequestURI().getQuery()));
            byte[] bytes = (body == null ? "server error" : body).getBytes(StandardCharsets.UTF_8);
            // The length must be sent before the body is written; it is the UTF-8 byte count,
            // which differs from the character count for non-ASCII bodies.
            ex.sendResponseHeaders(body == null ? 500 : 200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        // With no executor set, requests are handled on the thread that start() creates, not on
        // the test thread.
        server.start();
        return server;
    }

    /** utilcode keeps its SharedPreferences in a static cache that outlives each test's application. */
    public static void clearStore() {
        // utilcode's clear(true) asks for a synchronous commit instead of apply(), so the store is
        // empty before the test goes on.
        com.blankj.utilcode.util.SPUtils.getInstance().clear(true);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads); false after 10 s. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time; idle() runs only the tasks already due and never moves
        // the looper's simulated clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short sleep gives the server threads time to post their replies between
                // polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see the interruption.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Lets MediaPlayer.create(ctx, R.raw.x) play the app's music under Robolectric: a long track, or the
     * screens' completion listener keeps restarting it.
     */
    public static void registerMusic(int... rawIds) {
        for (int raw : rawIds) {
            // Registers each track under its android.resource URI with a 600,000 ms (ten minute)
            // duration and a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.renvano.chess/" + raw),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
    }

    /** Every text shown in a view tree. */
    public static List<String> texts(View view) {
        // Walks the tree depth first, adding a view's own text before its children's; a tree
        // without TextViews gives an empty list.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
