// Stand-in server for the app's news platform: common pages (article detail, comments, favourites, visits, likes, complaints, web columns).
package com.fenmevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of CommonPageService and CollectDataService, seeded from data/commonpage.json. Posted
 * comments, favourites, likes, visits and complaints are kept; writing needs the token (header
 * "token") of a user of MineRoutes, without it the answer is code 401. /commentList/{id}.html is the
 * web page of an item's comments.
 */
public final class CommonPageRoutes implements Routes {

    private final Map<String, JsonObject> news = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> columns = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> visits = new ConcurrentHashMap<>();
    private final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    private final AtomicInteger lastCommentId = new AtomicInteger();
    private JsonArray reasons;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject data = server.data("commonpage").getAsJsonObject();
        for (JsonElement item : data.getAsJsonArray("news")) {
            news.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("comments").entrySet()) {
            List<JsonObject> list = new CopyOnWriteArrayList<>();
            for (JsonElement c : entry.getValue().getAsJsonArray()) {
                list.add(c.getAsJsonObject());
                lastCommentId.set(Math.max(lastCommentId.get(), c.getAsJsonObject().get("id").getAsInt()));
            }
            comments.put(entry.getKey(), list);
        }
        for (JsonElement column : data.getAsJsonArray("columns")) {
            columns.put(column.getAsJsonObject().get("id").getAsString(), column.getAsJsonObject());
        }
        reasons = data.getAsJsonArray("report_reasons");

        server.get("/news/{id}", req -> {
            JsonObject item = news.get(req.path("id"));
            if (item == null) return StubServer.error(404, "新闻不存在");
            JsonObject answer = item.deepCopy();
            answer.addProperty("comments", commentsOf(req.path("id")).size());
            String user = user(req);
            answer.addProperty("is_favourite", user != null && favouritesOf(user).contains(req.path("id")));
            return answer;
        });
        server.get("/comments/{id}", req -> commentsOf(req.path("id")));
        server.get("/commentList/{page}", req -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ul>");
            for (JsonObject comment : commentsOf(req.path("page").replace(".html", ""))) {
                html.append("<li><b>").append(text(comment.get("nickname"))).append("</b> ").append(text(comment.get("content"))).append("</li>");
            }
            return StubServer.Raw.file("text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.post("/comments", req -> {
            String user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            String content = req.form("content");
            if (content == null || content.trim().isEmpty()) return StubServer.error(400, "评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", lastCommentId.incrementAndGet());
            comment.addProperty("nickname", server.routes(MineRoutes.class).nickname(req));
            comment.addProperty("content", content);
            comment.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            commentsOf(req.form("id")).add(0, comment);
            return ok("评论成功");
        });
        server.post("/user/favorites", req -> {
            String user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            favouritesOf(user).add(req.form("id"));
            return ok("收藏成功");
        });
        server.delete("/user/favorites", req -> {
            String user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            favouritesOf(user).remove(req.query("id"));
            return ok("取消收藏");
        });
        server.post("/media_assets/like", req -> {
            String user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            Set<String> liked = likes.computeIfAbsent(req.form("id"), k -> ConcurrentHashMap.newKeySet());
            boolean nowLiked = liked.add(user);
            if (!nowLiked) liked.remove(user);
            JsonObject answer = new JsonObject();
            answer.addProperty("type", nowLiked ? 1 : 0);
            return answer;
        });
        server.post("/visit", req -> {
            if (req.form("id") == null) return StubServer.error(400, "缺少id");
            visits.computeIfAbsent(req.form("id"), k -> new AtomicInteger()).incrementAndGet();
            return null;
        });
        server.get("/report/list", req -> reasons);
        server.post("/report/add", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("id", req.form("id"));
            report.addProperty("type", req.form("type"));
            reports.add(report);
            return ok("投诉成功");
        });
        server.get("/columns/{id}", req -> {
            JsonObject column = columns.get(req.path("id"));
            return column == null ? StubServer.error(404, "栏目不存在") : column;
        });
    }

    /** Publishes an article (as the editors would), found by GET /news/{id} from now on. */
    public void addNews(JsonObject item) {
        news.put(item.get("id").getAsString(), item);
    }

    /** The comments of an item, newest first (stored list). */
    public List<JsonObject> commentsOf(String id) {
        return comments.computeIfAbsent(String.valueOf(id), k -> new CopyOnWriteArrayList<>());
    }

    /** The ids the user has favoured. */
    public Set<String> favouritesOf(String user) {
        return favourites.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
    }

    /** How often an item was reported as visited. */
    public int visitsOf(String id) {
        AtomicInteger count = visits.get(id);
        return count == null ? 0 : count.get();
    }

    /** The complaints received, in order. */
    public List<JsonObject> reports() {
        return reports;
    }

    /** The token of a known user, or null for a missing or unknown one. */
    private String user(Request req) {
        return server.routes(MineRoutes.class).nickname(req) == null ? null : req.header("token");
    }

    private static String text(JsonElement value) {
        return value.getAsString().replace("&", "&amp;").replace("<", "&lt;");
    }

    private static StubServer.Raw ok(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", msg);
        return StubServer.Raw.json(answer);
    }
}
