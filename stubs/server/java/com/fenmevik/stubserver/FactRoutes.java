// Stand-in server for the app's news platform: reports (爆料): upload policy, uploads, created tips, tip lists, hot list.
package com.fenmevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of FactDataService, seeded from data/fact.json. Uploads (the signed form post to the
 * storage host {server}/oss, and user/fileupload2) are kept with their bytes and served under
 * /oss/{dir}/{name}; a created tip keeps the uploaded files it names and belongs to the user of its
 * token, a user of MineRoutes, under that user's nickname (the user endpoints answer 401 without one).
 */
public final class FactRoutes implements Routes {

    private final List<JsonObject> tips = new CopyOnWriteArrayList<>();
    private final Map<Integer, String> owners = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger lastId = new AtomicInteger();
    private JsonArray hot;
    private String dir;
    private String accessId;
    private String secret;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject data = server.data("fact").getAsJsonObject();
        for (JsonElement tip : data.getAsJsonArray("tips")) {
            tips.add(tip.getAsJsonObject());
            lastId.set(Math.max(lastId.get(), tip.getAsJsonObject().get("id").getAsInt()));
        }
        hot = data.getAsJsonArray("hot");
        JsonObject oss = data.getAsJsonObject("oss");
        dir = oss.get("dir").getAsString();
        accessId = oss.get("accessid").getAsString();
        secret = oss.get("secret").getAsString();

        server.get("/osspolicy", req -> {
            JsonObject doc = new JsonObject();
            doc.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
            doc.add("conditions", JsonParser.parseString("[[\"starts-with\",\"$key\",\"" + dir + "\"]]"));
            String policy = Base64.getEncoder().encodeToString(doc.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject answer = new JsonObject();
            answer.addProperty("dir", dir);
            answer.addProperty("policy", policy);
            answer.addProperty("accessid", accessId);
            answer.addProperty("signature", sign(policy));
            answer.addProperty("host", server.url() + "/oss");
            return answer;
        });
        server.post("/oss", req -> {
            String key = req.form("key");
            String policy = req.form("policy");
            if (key == null || policy == null || !key.startsWith(dir) || req.file("file") == null
                    || !accessId.equals(req.form("OSSAccessKeyId")) || !sign(policy).equals(req.form("signature"))) {
                return StubServer.httpError(403, "AccessDenied");
            }
            uploads.put(key, req.file("file"));
            String status = req.form("success_action_status");
            return new StubServer.Raw(status == null ? 204 : Integer.parseInt(status), "text/plain", new byte[0]);
        });
        server.get("/oss/{dir}/{name}", req -> {
            byte[] bytes = uploads.get(req.path("dir") + "/" + req.path("name"));
            return bytes == null ? StubServer.httpError(404, "NoSuchKey")
                    : StubServer.Raw.file(req.path("name").endsWith(".mp4") ? "video/mp4" : "image/jpeg", bytes);
        });
        server.post("/user/fileupload2", req -> {
            if (user(req).isEmpty()) return StubServer.error(401, "请先登录");
            if (req.files("file").isEmpty()) return StubServer.error(400, "没有文件");
            List<String> urls = new ArrayList<>();
            for (byte[] bytes : req.files("file")) {
                String key = dir + System.nanoTime() + "_" + urls.size() + ".jpg";
                uploads.put(key, bytes);
                urls.add(server.url() + "/oss/" + key);
            }
            return urls;
        });
        server.post("/user/createtip", req -> {
            if (user(req).isEmpty()) return StubServer.error(401, "请先登录");
            String title = req.form("title");
            String content = req.form("content");
            if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
                return StubServer.error(400, "请完善爆料标题和内容");
            }
            JsonArray files = req.form("files") == null ? new JsonArray() : JsonParser.parseString(req.form("files")).getAsJsonArray();
            String image = "";
            for (JsonElement file : files) {
                String url = file.getAsJsonObject().get("url").getAsString();
                if (!uploads.containsKey(url.substring(url.indexOf("/oss/") + 5))) {
                    return StubServer.error(400, "文件未上传: " + url);
                }
                if (image.isEmpty() && "image".equals(file.getAsJsonObject().get("type").getAsString())) image = url;
            }
            JsonObject tip = new JsonObject();
            tip.addProperty("id", lastId.incrementAndGet());
            tip.addProperty("title", title);
            tip.addProperty("content", content);
            tip.addProperty("thumb", image);
            tip.addProperty("image", image);
            tip.addProperty("type", "report");
            tip.addProperty("redirect_url", "");
            tip.addProperty("username", server.routes(MineRoutes.class).nickname(req));
            tip.addProperty("create_at", String.valueOf(System.currentTimeMillis() / 1000));
            tip.add("files", files);
            owners.put(tip.get("id").getAsInt(), user(req));
            tips.add(0, tip);
            return tip;
        });
        server.get("/tip/list", req -> StubServer.page(tips, req.queryInt("page", 1), req.queryInt("per_page", 10)));
        server.get("/tip/{id}", req -> {
            for (JsonObject tip : tips) {
                if (tip.get("id").getAsString().equals(req.path("id"))) return tip;
            }
            return StubServer.error(404, "爆料不存在");
        });
        server.get("/user/baoliaos", req -> user(req).isEmpty() ? StubServer.error(401, "请先登录")
                : StubServer.page(mine(req), req.queryInt("page", 1), req.queryInt("per_page", 10)));
        server.get("/user/tips", req -> {
            if (user(req).isEmpty()) return StubServer.error(401, "请先登录");
            List<JsonObject> rows = new ArrayList<>();
            rows.add(row(1, hot));
            List<JsonObject> mine = mine(req);
            if (!mine.isEmpty()) rows.add(row(2, StubServer.GSON.toJsonTree(mine).getAsJsonArray()));
            return StubServer.page(rows, req.queryInt("page", 1), req.queryInt("per_page", 10));
        });
    }

    /** The tips created with the request's user token, newest first. */
    private List<JsonObject> mine(Request req) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject tip : tips) {
            if (user(req).equals(owners.get(tip.get("id").getAsInt()))) mine.add(tip);
        }
        return mine;
    }

    /** The token of a known user, or "" for a missing or unknown one. */
    private String user(Request req) {
        return server.routes(MineRoutes.class).nickname(req) == null ? "" : req.header("token");
    }

    private static JsonObject row(int type, JsonArray items) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.add("items", items);
        return row;
    }

    private String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }
}
