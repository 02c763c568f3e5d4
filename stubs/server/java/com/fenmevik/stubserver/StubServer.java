// Stand-in server for the app's news platform: a small HTTP server on a free loopback port.
package com.fenmevik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The platform's HTTP server. Each area's {@link Routes} class is listed in {@link #ROUTES}; at start
 * one instance of each is made and registered. A handler's return value is wrapped in the envelope
 * {"code":200,"msg":"success","data":...}, except a {@link Raw}, which is sent as it is.
 */
public final class StubServer {

    /** The route classes, one per area (one line each). */
    static final Class<?>[] ROUTES = {
            AppRoutes.class,
            FactRoutes.class,
            NavRoutes.class,
            CommonPageRoutes.class,
            MineRoutes.class,
            SpecialRoutes.class,
            NewsRoutes.class,
            LiveRoutes.class,
    };

    /** Answers one request; return a payload for the envelope, or a {@link Raw}. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** A body sent as it is: status, content type and bytes. */
    public static final class Raw {
        public final int status;
        public final String contentType;
        public final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        /** Plain JSON without the envelope (HTTP 200). */
        public static Raw json(Object body) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        /** File bytes (HTTP 200). */
        public static Raw file(String contentType, byte[] bytes) {
            return new Raw(200, contentType, bytes);
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.parts = split(template);
            this.handler = handler;
        }

        /** The path parameters when the path fits the template, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> routeObjects = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() {
    }

    /** Binds 127.0.0.1 on a free port, registers every class of {@link #ROUTES} and starts serving. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::serve);
        for (Class<?> type : ROUTES) {
            try {
                Routes r = (Routes) type.getDeclaredConstructor().newInstance();
                server.routeObjects.put(type, r);
                r.register(server);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + type, e);
            }
        }
        server.http.start();
        return server;
    }

    /** http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The registered instance of a route class, for tests that change its state. */
    public <T extends Routes> T routes(Class<T> type) {
        return type.cast(routeObjects.get(type));
    }

    public void get(String pathTemplate, Handler handler) {
        routes.add(new Route("GET", pathTemplate, handler));
    }

    public void post(String pathTemplate, Handler handler) {
        routes.add(new Route("POST", pathTemplate, handler));
    }

    public void delete(String pathTemplate, Handler handler) {
        routes.add(new Route("DELETE", pathTemplate, handler));
    }

    /** Seed data stubs/server/data/&lt;area&gt;.json, with {server} replaced by {@link #url()}. */
    public JsonElement data(String area) {
        File file = new File(System.getProperty("stubs.data", "stubs/server/data"), area + ".json");
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{server}", url()));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file.getAbsolutePath(), e);
        }
    }

    /** The slice of page {@code page} (counted from 1) of {@code size} items; empty past the end. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size() || size <= 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The platform's error answer: HTTP 200 with {"code":code,"msg":msg}. */
    public static Raw error(int code, String msg) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        return Raw.json(body);
    }

    /** A real HTTP error status with a plain-text body. */
    public static Raw httpError(int status, String msg) {
        return new Raw(status, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String[] path = split(ex.getRequestURI().getPath());
            Raw answer = null;
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    answer = answer(route.handler, new Request(ex, params));
                    break;
                }
            }
            if (answer == null) {
                System.err.println("stub server: no route for " + method + " " + ex.getRequestURI());
                answer = httpError(404, "no route");
            }
            ex.getResponseHeaders().set("Content-Type", answer.contentType);
            ex.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer.bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static Raw answer(Handler handler, Request req) {
        try {
            Object payload = handler.handle(req);
            if (payload instanceof Raw) return (Raw) payload;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 200);
            body.put("msg", "success");
            body.put("data", payload);
            return Raw.json(body);
        } catch (Exception e) {
            System.err.println("stub server: " + req.method() + " " + req.uri() + " failed");
            e.printStackTrace();
            return httpError(500, String.valueOf(e));
        }
    }

    private static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) parts.add(s);
        }
        return parts.toArray(new String[0]);
    }

    /** Starts the server for manual runs and prints its URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }
}
