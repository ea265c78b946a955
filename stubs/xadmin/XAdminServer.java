/**
 * Replacement for the app's own server (ConfigKey.XADMIN_URL, "自己服务器", which is not shipped): a small
 * HTTP server on the JDK's com.sun.net.httpserver that answers the endpoints the app calls.
 * GET api/index/switch and api/index/value look the "key" parameter up in the config
 * ({"code":2000,"data":{"data":VALUE}}, an unknown key {"code":4004,"msg":"no such key"});
 * POST api/index/saveSuggestion stores the JSON feedback it gets and answers {"code":2000}.
 * Start from the command line: java xadmin.XAdminServer PORT CONFIG_FILE (serves until killed).
 */
package xadmin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class XAdminServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final List<Map<String, String>> suggestions = new CopyOnWriteArrayList<>();
    private volatile boolean failing;

    private XAdminServer(int port, Properties config) throws IOException {
        for (String key : config.stringPropertyNames()) {
            values.put(key, config.getProperty(key));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1:port and serves the values of config. */
    public static XAdminServer start(int port, Properties config) {
        try {
            return new XAdminServer(port, config);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** args: port, path of a config file (see config.properties beside this file). */
    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(args[1]), StandardCharsets.UTF_8)) {
            config.load(in);
        }
        System.out.println("XAdminServer serving at " + start(Integer.parseInt(args[0]), config).url());
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }

    /** While true, every request answers HTTP 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** The fields of each stored feedback, oldest first. */
    public List<Map<String, String>> suggestions() {
        return new ArrayList<>(suggestions);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        if (failing) {
            status = 500;
            answer.put("code", 5000);
            answer.put("msg", "server failing");
        } else if ("GET".equals(method) && (path.equals("/api/index/switch") || path.equals("/api/index/value"))) {
            String value = values.get(query(ex.getRequestURI().getRawQuery()).getOrDefault("key", ""));
            if (value != null) {
                Map<String, String> data = new HashMap<>();
                data.put("data", value);
                answer.put("code", 2000);
                answer.put("data", data);
            } else {
                answer.put("code", 4004);
                answer.put("msg", "no such key");
            }
        } else if ("POST".equals(method) && path.equals("/api/index/saveSuggestion")) {
            try (Reader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                Map<String, String> fields = GSON.fromJson(in, new TypeToken<Map<String, String>>() { }.getType());
                if (fields == null) throw new IllegalArgumentException("empty body");
                suggestions.add(fields);
                answer.put("code", 2000);
            } catch (RuntimeException e) {
                status = 400;
                answer.put("code", 4000);
                answer.put("msg", "bad feedback: " + e.getMessage());
            }
        } else {
            status = 404;
            answer.put("code", 4040);
            answer.put("msg", "no such endpoint");
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
